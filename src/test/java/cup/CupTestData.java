package cup;

import cup.util.TallavoCupInternalPath;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import tallavo.klpdatapackage.Hyppaaja;
import tallavo.klpdatapackage.KilpailunTallennus;
import tallavo.klpdatapackage.Sarja;
import tallavo.klpsaver.KlpSaver;

/**
 * Test data: a user home with the program's default files and saved competitions (.klp) written
 * the way the results program saves them.
 */
class CupTestData {

    /**
     * Points the user home to a new folder and lets the program create its folder there from the
     * default files shipped in the resources, as at the first start in a working directory
     * holding them.
     */
    static File startInNewHome() throws Exception {
        File home = Files.createTempDirectory("cuphome").toFile();
        File workDir = Files.createTempDirectory("cupwork").toFile();
        // The defaults are copied into a temporary working directory because the internal folder
        // is created from files found there.
        for (String name : new String[] {"cupbasic.properties", "cuppoints.xml"}) {
            try (InputStream in = CupTestData.class.getResourceAsStream("/" + name)) {
                Files.copy(in, new File(workDir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        String userDir = System.getProperty("user.dir");
        // user.home stays pointed at the new folder for the rest of the JVM. Only user.dir is
        // restored.
        System.setProperty("user.home", home.getPath());
        System.setProperty("user.dir", workDir.getPath());
        try {
            TallavoCupInternalPath.createInternalDirectory();
        } finally {
            // Restored even if creating the folder fails, so later code sees the real working
            // directory.
            System.setProperty("user.dir", userDir);
        }
        return home;
    }

    /**
     * A cup made as the main window makes it, with the ski jumping cup series "Yleinen (SJ)".
     */
    static Cup newCupWithSerie() {
        Cup cup = CupMain.createNewCup();
        cup.getCupData().addCupSerie("Yleinen (SJ)").setSportType(SportType.SKIJUMPING);
        return cup;
    }

    /**
     * Writes a ski jumping competition of the series "Yleinen"; the jumpers are given in their
     * final order, so the n:th name gets rank n.
     */
    static File writeKlp(File dir, String competition, String date, String... names) throws Exception {
        KilpailunTallennus saved = new KilpailunTallennus();
        // Index 0 gets the competition name and index 2 the date.
        saved.otaKilpaDataNonStatic().Aseta_kilpailun_yleistieto(0, competition);
        saved.otaKilpaDataNonStatic().Aseta_kilpailun_yleistieto(2, date);
        Sarja sarja = new Sarja();
        sarja.AsetaSarjanNimi("Yleinen");
        saved.otaKilpaDataNonStatic().LisaaSarja(sarja);
        for (int i = 0; i < names.length; i++) {
            // The start number i + 1 follows the given order.
            Hyppaaja hyp = new Hyppaaja(names[i], "Club " + names[i], "Yleinen", i + 1, false, 1, "", "");
            // Every value falls as i grows, so a later name never scores more than an earlier one.
            hyp.AsetaPisteet(1, 90.0 - i, 600 - 10 * i, 1100 - 10 * i, new double[] {17, 17, 17});
            hyp.AsetaMaenSijanro(i + 1);
            saved.lisaaKilpailija(hyp);
        }
        // "Kisa 1" becomes "Kisa_1.klp". A later call with the same name overwrites the file.
        File file = new File(dir, competition.replace(' ', '_') + ".klp");
        KlpSaver.save(saved, file.getPath());
        return file;
    }

    /**
     * The standings rows of the cup series as "name:rank:points".
     */
    static String standings(Cup cup) {
        java.util.ArrayList<CupCompetitor> rows = new java.util.ArrayList<CupCompetitor>();
        // Column 1 is the rank, 2 the name and 4 the points, read in table order.
        javax.swing.table.TableModel model = CupMain.createTableModel(cup, null, SportType.SKIJUMPING, rows);
        StringBuilder sb = new StringBuilder();
        for (int row = 0; row < model.getRowCount(); row++) {
            sb.append(sb.length() == 0 ? "" : " ").append(model.getValueAt(row, 2)).append(':')
              .append(model.getValueAt(row, 1)).append(':').append(model.getValueAt(row, 4));
        }
        return sb.toString();
    }
}
