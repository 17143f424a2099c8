/*
 * Assembles a Pentaho master report for the team print preview from the team table and up to three
 * member tables. The constructor registers the tables with one data factory, puts a bold title in
 * the page header, and nests a team group inside a series group. The master query feeds the team
 * rows: each team header prints its row and then runs member sub-reports keyed on the team name,
 * and each series footer runs the signature sub-report keyed on the series name. The inherited
 * report is complete once the constructor returns.
 */
package tallavo.joukkue.printpreview;

import java.awt.geom.Point2D;

import org.pentaho.reporting.engine.classic.core.ItemBand;
import org.pentaho.reporting.engine.classic.core.MasterReport;
import org.pentaho.reporting.engine.classic.core.PageHeader;
import org.pentaho.reporting.engine.classic.core.RelationalGroup;
import org.pentaho.reporting.engine.classic.core.SubReport;
import org.pentaho.reporting.engine.classic.core.elementfactory.LabelElementFactory;
import org.pentaho.reporting.libraries.base.util.FloatDimension;

import tallavo.printpreview.PrintDataManager;

/**
 * Builds the team report: one group per team, its row in the group header followed by the
 * sub-reports of its members (and of its disqualified and no-performance members when those
 * tables are given), and the signatures after each series, on the A4 page of the main window's
 * print manager, which shows or prints it.
 */
public class TeamPrintDataManager extends PrintDataManager {

    /**
     * Shared by the master report and every sub-report, so every query is answered from the same
     * tables.
     */
    private final TeamPrintPreviewTableDataFactory dataFactory;

    public TeamPrintDataManager(TeamTeamsPrintPreviewDataTable joukkueet, TeamJumpersPrintPreviewDataTable jasenet,
            TeamDisqualifiedJumpersPrintPreviewDataTable hylatyt, TeamNoPerformanceJumpersPrintPreviewDataTable eiSuoritusta,
            String otsikko) {
        dataFactory = new TeamPrintPreviewTableDataFactory(joukkueet);
        dataFactory.addTeamJumpersData(jasenet);
        dataFactory.addHylatytUrheilijatData(hylatyt);
        dataFactory.addEiSuoritustaUrheilijatData(eiSuoritusta);

        // The title serves as both the report name and the page header label, which repeats on
        // each page.
        report.setName(otsikko);
        PageHeader header = new PageHeader();
        LabelElementFactory label = new LabelElementFactory();
        label.setText(otsikko);
        label.setAbsolutePosition(new Point2D.Float(0, 0));
        label.setMinimumSize(new FloatDimension(500, 14));
        label.setBold(Boolean.TRUE);
        header.addElement(label.createElement());
        report.setPageHeader(header);
        report.setDataFactory(dataFactory);
        report.setQuery("default");

        // Outer group whose footer follows the last team of each run of equal Sarja values, so the
        // signatures print once per series run.
        RelationalGroup sarjaGroup = new RelationalGroup();
        sarjaGroup.setName("SerieGroup");
        sarjaGroup.addField("Sarja");
        sarjaGroup.getFooter().addSubReport(aliraportti("allekirjoitus", "Sarja", new Object[][] {
            {"Jury", "JuryNimet", 250, 0, "", "LEFT"}, {"Tuomarit", "TuomaritNimet", 250, 260, "", "LEFT"}}));
        report.addGroup(sarjaGroup);

        RelationalGroup joukkueGroup = new RelationalGroup();
        joukkueGroup.setName("TeamGroup");
        // The team group repeats Sarja so that its fields include those of the series group it
        // nests in; a team name reused in two series still starts a new group.
        joukkueGroup.addField("Sarja");
        joukkueGroup.addField("Joukkue");
        addFields(joukkueGroup.getHeader(), joukkueet.getTeamControlTableForColumnFields());
        joukkueGroup.getHeader().addSubReport(aliraportti("teammembers", "Joukkue", jasenet.getJumperControlTableForColumnFields()));
        // The disqualified and no-performance sub-reports are added only when their tables are
        // given, and they follow the members in this order.
        if (hylatyt != null) {
            joukkueGroup.getHeader().addSubReport(aliraportti("disqualified", "Joukkue", hylatyt.getJumperControlTableForColumnFields()));
        }
        if (eiSuoritusta != null) {
            joukkueGroup.getHeader().addSubReport(aliraportti("noperformance", "Joukkue", eiSuoritusta.getJumperControlTableForColumnFields()));
        }
        report.addGroup(joukkueGroup);
        // The item band is empty because each team row already prints in the group header; a
        // detail band would only repeat it.
        report.setItemBand(new ItemBand());
    }

    /**
     * Builds a sub-report on the shared factory: kysely names the query, and parametri passes the
     * master's field of that name under the same name, so the query receives the current team or
     * series. Each returned row prints one item band laid out from ohjaus.
     */
    private SubReport aliraportti(String kysely, String parametri, Object[][] ohjaus) {
        SubReport sub = new SubReport();
        sub.setDataFactory(dataFactory);
        sub.setQuery(kysely);
        sub.addInputParameter(parametri, parametri);
        ItemBand rivi = new ItemBand();
        addFields(rivi, ohjaus);
        sub.setItemBand(rivi);
        return sub;
    }

    public TeamPrintPreviewTableDataFactory getDataFactory() {
        return dataFactory;
    }

    public MasterReport getReport() {
        return report;
    }
}
