package tallavo;

import java.util.Collections;

import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailuDatat;
import tallavo.klpdatapackage.Sarja;
import tallavo.util.CompetitionType;
import tallavo.util.sorters.SortBySkijumpingStartNumber;

/**
 * A competition for the tests, built the way the main window builds it: settings reset, series
 * added, jumpers added to the competitor list and their series' start list, jumps scored with the
 * series' meter value.
 */
public class TestiKilpailu {

    /** Empties the static holders (competitors, result list, settings and series) and the mode, as at start. */
    public static void nollaa() {
        PisteList.TyhjaaPisteList();
        LoppuList.TyhjaaLoppuList();
        KilpailuDatat.Nollaa_kaikki_tiedot_kilpasarjoista();
        KilpailuDatat.Init_kilpailu_data();
        KilpailuDatat.AsetaMode(CompetitionType.NONE);
    }

    public static Sarja sarja(String nimi, int kPiste) {
        Sarja sarja = KilpailuDatat.Lisaa_kilpa_sarja(nimi);
        sarja.AsetaSarjanKPiste(kPiste);
        return sarja;
    }

    /**
     * A Nordic combined series: 10 km (15 points a minute in the default table), skiing starts at
     * 10:00:00, one jump round, ski numbers from 1 in jump order.
     */
    public static Sarja yhSarja(String nimi, int kPiste) {
        Sarja sarja = sarja(nimi, kPiste);
        sarja.AsetaSarjanYhTieto(true);
        sarja.AsetaSarjanHiihtomatka("10");
        sarja.AsetaSarjanHiihtoLahtoaika("10:00:00");
        KilpailuDatat.Aseta_yhmakikilpailunkierrokset(1);
        KilpailuDatat.Aseta_onko_uudet_ainaYksiEkanaSijoituskilpailunrot_hiihtoosuudella_bool(true);
        return sarja;
    }

    /** As the add-participant button does it. */
    public static Hyppaaja lisaa(String nimi, String seura, String sarja, int nro, boolean yh) {
        // Draw group 1, with empty strings for the license and the last field.
        Hyppaaja h = new Hyppaaja(nimi, seura, sarja, nro, yh, 1, "", "");
        PisteList.Lisaa(h);
        Sarja sarjaObj = KilpailuDatat.OtaSarja(sarja);
        sarjaObj.getStartList().add(h);
        // The start list is sorted again after each add, so it stays in start-number order.
        Collections.sort(sarjaObj.getStartList(), new SortBySkijumpingStartNumber());
        return h;
    }

    /** A jump of the round with five judges giving the same mark. */
    public static void hyppy(Hyppaaja h, int kierros, double metrit, double tyyli) {
        // With five equal marks it does not matter which ones the scoring drops: 18 each gives 54.
        double[] tyylit = { tyyli, tyyli, tyyli, tyyli, tyyli };
        // The judge count comes from the settings, and the points per metre come from the jumper's
        // series.
        PisteList.LisaaPist(h, kierros, metrit, KilpailuDatat.Ota_tuomareiden_maara(),
                KilpailuDatat.getPointsPerKPoint(KilpailuDatat.OtaSarja(h.OtaSarja())), tyylit);
    }
}
