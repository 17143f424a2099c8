/*
 * Checks table rows against a set of required column headers. AsetaPakollinenOtsikko must run
 * first, since every other method reads its arrays. Cells are lowercased and compared exactly, so
 * surrounding spaces break a match. onkoRiviOtsikko accepts a row naming any required header,
 * onkoRiviValidiOtsikko requires all of them, and onkoRivillaPakollisetTiedot checks that a data
 * row has a non-blank value under each. The last two share pakollisiaLoytyi and reset it on entry.
 */
package tallavo.util;

import java.util.Vector;

public class TaulukkoTiedostoLataaja {

  String[] pakollinenOtsikko;
  /**
   * Parallel to pakollinenOtsikko: entry j is set once required header j has been found in the
   * current check.
   */
  boolean[] pakollisiaLoytyi;


  protected void AsetaPakollinenOtsikko(String[] line)
  {
    pakollinenOtsikko = new String[line.length];
    pakollisiaLoytyi = new boolean[line.length];

    for (int i=0; i<line.length; i++) {
      pakollinenOtsikko[i] = line[i].toLowerCase();
      pakollisiaLoytyi[i] = false;
    }
  }

  /**
   * Joins the required headers with ", ", so {"a", "b"} gives "a, b"; with none it returns an
   * empty string.
   */
  protected String OtaKaikkiPakollisetOtsikotStr()
  {
      String retStr = "";

      for (int i=0; i<pakollinenOtsikko.length; i++) {
          if (i == 0) {
              retStr = retStr + pakollinenOtsikko[i];
          } else {
              retStr = retStr + ", " +  pakollinenOtsikko[i];
          }
      }

      return retStr;
  }

  protected void AlustaPakollisiaLoytyi()
  {
        for (int i=0; i<pakollisiaLoytyi.length; i++) {
           pakollisiaLoytyi[i] = false;
        }
  }

  protected Vector lueRivi(String[] line)
  {
    Vector riviLista;
    riviLista = new Vector();

    for (int i=0; i<line.length; i++) {
      riviLista.addElement(line[i].toLowerCase());
    }

    return riviLista;
  }

  protected boolean onkoRiviTyhja(String[] riviLista)
  {
    boolean onTyhja = true;
    int i = 0;

    for (i=0; i<riviLista.length; i++)
    {
        // Only an exact "" counts as empty, so a cell holding just spaces makes the row non-empty.
        if (! riviLista[i].equals(""))
        {
            onTyhja = false;
            break;
        }
    }

    return onTyhja;
  }

  protected boolean onkoRiviOtsikko(String[] rivitaulukko)
  {
    boolean palautettavaArvo = false;
    int i = 0;
    int j = 0;
    Vector riviLista = lueRivi(rivitaulukko);

    for (i=0; i<riviLista.size(); i++)
    {
        String otsikko = (String)riviLista.elementAt(i);

        for (j=0; j<pakollinenOtsikko.length; j++)
        {
          // One matching cell is enough; the break leaves only the inner loop, so the outer loop
          // still runs to the end.
          if (otsikko.equals(pakollinenOtsikko[j]))
          {
                palautettavaArvo = true;
                break;
          }
        }

    }

    return palautettavaArvo;
  }

  protected boolean onkoRiviValidiOtsikko(Vector otsikkoLista)
  {
      boolean palautettavaArvo = false;
      int i = 0;
      int j = 0;

      AlustaPakollisiaLoytyi();

      // otsikkoLista is compared as given, so it must already be lowercased, as lueRivi returns
      // it.
      for (i=0; i<otsikkoLista.size(); i++)
      {
        String otsikko = (String)otsikkoLista.elementAt(i);

        for (j=0; j<pakollinenOtsikko.length; j++)
        {
              if (otsikko.equals(pakollinenOtsikko[j]))
              {
                    pakollisiaLoytyi[j] = true;
              }
        }

      }

      // The result turns true only if every flag is set; with no required headers the loop does
      // not run and the result is false.
      for (i=0; i<pakollisiaLoytyi.length; i++)
        {
            if (true != pakollisiaLoytyi[i])
            {
                palautettavaArvo = false;
                break;
            } else
            {
                palautettavaArvo = true;
            }
        }

      return palautettavaArvo;
  }

  protected boolean onkoRivillaPakollisetTiedot(Vector otsikkoLista, String[] line)
  {
     boolean palautettavaArvo = false;

     AlustaPakollisiaLoytyi();

     int i=0;
     int j=0;

     // Column i of the header row is matched to cell i of line; a missing, null or whitespace-only
     // cell leaves the flag unset, so headers [a, b] with line ["x", " "] give false.
     for (i=0; i<otsikkoLista.size(); i++)
      {
        String otsikko = (String)otsikkoLista.elementAt(i);

        for (j=0; j<pakollinenOtsikko.length; j++)
        {
              if (pakollinenOtsikko[j].equals(otsikko))
              {
                    if (i < line.length)
                    {
                        if (line[i] != null && ! line[i].trim().equals(""))
                        {
                            pakollisiaLoytyi[j] = true;
                        }
                    }
              }
        }

      }

      for (i=0; i<pakollisiaLoytyi.length; i++)
      {
            if (true != pakollisiaLoytyi[i])
            {
                palautettavaArvo = false;
                break;
            } else
            {
                palautettavaArvo = true;
            }
      }

    return palautettavaArvo;
  }
}
