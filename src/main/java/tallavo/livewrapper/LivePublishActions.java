/*
 * Builds a class's final result lists by running the result calculators in a fixed order over the
 * shared static LoppuList, which is cleared first so earlier entries do not leak in. The nordic
 * combined action publishes right away through LivePublisherWrapper, while the multi-item action
 * only stores the list in a ClassResultItem for a later batch send.
 */
package tallavo.livewrapper;

import tallavo.LoppuList;
import tallavo.klpdatapackage.Sarja;
import tallavo.nordiccombined.HiihtoTulosLaskija;
import tallavo.nordiccombined.YhMakiosuudenLaskija;
import tallavo.nordiccombined.YhTulosLaskija;
import tallavo.skijumping.MakiTulosLaskija;

public class LivePublishActions {

    public static void actionPublishNordicCombinedFinal(Sarja sarjaObj) {
        LoppuList.TyhjaaLoppuList();
        // Ski and jump-portion results are calculated and the jump portion is stored on the class
        // before the combined totals are added to LoppuList.
        HiihtoTulosLaskija.laske(sarjaObj.OtaSarjanNimi());
        YhMakiosuudenLaskija.laske(sarjaObj.OtaSarjanNimi());
        YhMakiosuudenLaskija.lisaaLoppuListiinMakiosuus(sarjaObj.OtaSarjanNimi());
        // tallenna myös makiosuus taulukkoon
        sarjaObj.setNcSkijumpingResults(LoppuList.getArrayList());
        // vielä yhd. tulos Lopputuloslistaan
        YhTulosLaskija.laske(sarjaObj.OtaSarjanNimi());
        YhTulosLaskija.lisaaLoppuListiinYhTulokset(sarjaObj.OtaSarjanNimi(), true);

        LivePublisherWrapper.sendAsNordicCombinedFinal(sarjaObj, LoppuList.getArrayList());
    }

    public static void actionPublishMultiResultItemFinal(ClassResultItem item, Sarja sarjaObj) {
        LoppuList.TyhjaaLoppuList();
        // Only classes flagged by OtaOnkoPelkkaYH take the combined sequence; all others run only
        // the ski jumping calculator.
        if (sarjaObj.OtaOnkoPelkkaYH()) {
            HiihtoTulosLaskija.laske(sarjaObj.OtaSarjanNimi());
            YhMakiosuudenLaskija.laske(sarjaObj.OtaSarjanNimi());
            YhMakiosuudenLaskija.lisaaLoppuListiinMakiosuus(sarjaObj.OtaSarjanNimi());
             // tallenna makiosuus taulukkoon
            sarjaObj.setNcSkijumpingResults(LoppuList.getArrayList());
            // vielä yhd. tulos Lopputuloslistaan
            YhTulosLaskija.laske(sarjaObj.OtaSarjanNimi());
            YhTulosLaskija.lisaaLoppuListiinYhTulokset(sarjaObj.OtaSarjanNimi(), true);
        } else {
            MakiTulosLaskija.laske(sarjaObj.OtaSarjanNimi());
        }
        // Stores only the LoppuList entries fetched by this class's name, in the form
        // sendAsFinalMultiple later reads.
        item.setResultList(LoppuList.getArrayList(sarjaObj.OtaSarjanNimi()));
    }
}
