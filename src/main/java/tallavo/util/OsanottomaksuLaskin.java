/*
 * Totals the participation fees owed by one club. Each participant returned by
 * PisteList.haeSeuranOsanottajat is charged the fee of its series, read from KilpailuDatat, and
 * charged it once more when OtaSarjanYhTieto is true for that series and OtaOsallistuukoYH is true
 * for the participant; the sum is returned as text.
 */
package tallavo.util;

import java.util.Vector;

import tallavo.PisteList;
import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;

public class OsanottomaksuLaskin {

  public OsanottomaksuLaskin() {

  }

  public String otaOsanottomaksutSeuralle( String seuraNimi)
  {
      Vector vOsanottajat = PisteList.haeSeuranOsanottajat(seuraNimi);
      Hyppaaja jumperSeura;
      double yhdenSarjanOsanottomaksut;


      double osanottomaksut = 0;
      Sarja sarjaObj;
      for(int i=0;i<vOsanottajat.size();i++)
      {
           // Every element is cast to Hyppaaja, so any other type in the vector raises
           // ClassCastException.
           jumperSeura = (Hyppaaja) vOsanottajat.elementAt(i);
           yhdenSarjanOsanottomaksut = KilpailuDatat.Ota_sarjan_osanottomaksu_double(jumperSeura.OtaSarja());
           osanottomaksut += yhdenSarjanOsanottomaksut;
           sarjaObj = KilpailuDatat.OtaSarja(jumperSeura.OtaSarja());

           // The null check on sarjaObj only skips the second charge; the first fee was already
           // added above. For example with a fee of 10.0 and two participants, one charged twice,
           // the total is 30.0.
           if(sarjaObj != null && sarjaObj.OtaSarjanYhTieto() && jumperSeura.OtaOsallistuukoYH()== true)
           {
               // yhdistettyyn osallistuvalta peritään sarjan osanottomaksu toiseen kertaan.
               osanottomaksut += yhdenSarjanOsanottomaksut;
           }
      }

      // String.valueOf of a double gives a form such as "30.0", with a decimal point even for
      // whole sums.
      return String.valueOf(osanottomaksut).toString();
  }

}
