package tallavo.joukkue.printpreview;

import java.awt.geom.Point2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;

import javax.swing.JFrame;

import org.apache.log4j.Logger;
import org.pentaho.reporting.engine.classic.core.Band;
import org.pentaho.reporting.engine.classic.core.ElementAlignment;
import org.pentaho.reporting.engine.classic.core.ItemBand;
import org.pentaho.reporting.engine.classic.core.MasterReport;
import org.pentaho.reporting.engine.classic.core.PageHeader;
import org.pentaho.reporting.engine.classic.core.RelationalGroup;
import org.pentaho.reporting.engine.classic.core.ReportProcessingException;
import org.pentaho.reporting.engine.classic.core.SimplePageDefinition;
import org.pentaho.reporting.engine.classic.core.SubReport;
import org.pentaho.reporting.engine.classic.core.elementfactory.LabelElementFactory;
import org.pentaho.reporting.engine.classic.core.elementfactory.TextFieldElementFactory;
import org.pentaho.reporting.engine.classic.core.modules.gui.base.PreviewFrame;
import org.pentaho.reporting.engine.classic.core.modules.gui.commonswing.SwingUtil;
import org.pentaho.reporting.engine.classic.core.modules.gui.print.PrintUtil;
import org.pentaho.reporting.engine.classic.core.util.PageFormatFactory;
import org.pentaho.reporting.engine.classic.core.util.PageSize;
import org.pentaho.reporting.libraries.base.util.FloatDimension;

/**
 * Builds the team report: one group per team, its row in the group header followed by the
 * sub-reports of its members (and of its disqualified and no-performance members when those
 * tables are given), and the signatures after each series. Then shows it or prints it, like the
 * main window's print manager.
 */
public class TeamPrintDataManager {

    private static final Logger logger = Logger.getLogger(TeamPrintDataManager.class);

    private final TeamPrintPreviewTableDataFactory dataFactory;
    private final MasterReport report;

    public TeamPrintDataManager(TeamTeamsPrintPreviewDataTable joukkueet, TeamJumpersPrintPreviewDataTable jasenet,
            TeamDisqualifiedJumpersPrintPreviewDataTable hylatyt, TeamNoPerformanceJumpersPrintPreviewDataTable eiSuoritusta,
            String otsikko) {
        dataFactory = new TeamPrintPreviewTableDataFactory(joukkueet);
        dataFactory.addTeamJumpersData(jasenet);
        dataFactory.addHylatytUrheilijatData(hylatyt);
        dataFactory.addEiSuoritustaUrheilijatData(eiSuoritusta);

        report = new MasterReport();
        report.setName(otsikko);
        PageFormatFactory fact = PageFormatFactory.getInstance();
        Paper paper = fact.createPaper(PageSize.A4);
        fact.setBordersMm(paper, 10, 10, 10, 10);
        report.setPageDefinition(new SimplePageDefinition(fact.createPageFormat(paper, PageFormat.PORTRAIT)));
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

        RelationalGroup sarjaGroup = new RelationalGroup();
        sarjaGroup.setName("SerieGroup");
        sarjaGroup.addField("Sarja");
        sarjaGroup.getFooter().addSubReport(aliraportti("allekirjoitus", "Sarja", new Object[][] {
            {"Jury", "JuryNimet", 250, 0, "", "LEFT"}, {"Tuomarit", "TuomaritNimet", 250, 260, "", "LEFT"}}));
        report.addGroup(sarjaGroup);

        RelationalGroup joukkueGroup = new RelationalGroup();
        joukkueGroup.setName("TeamGroup");
        joukkueGroup.addField("Sarja");
        joukkueGroup.addField("Joukkue");
        lisaaKentat(joukkueGroup.getHeader(), joukkueet.getTeamControlTableForColumnFields());
        joukkueGroup.getHeader().addSubReport(aliraportti("teammembers", "Joukkue", jasenet.getJumperControlTableForColumnFields()));
        if (hylatyt != null) {
            joukkueGroup.getHeader().addSubReport(aliraportti("disqualified", "Joukkue", hylatyt.getJumperControlTableForColumnFields()));
        }
        if (eiSuoritusta != null) {
            joukkueGroup.getHeader().addSubReport(aliraportti("noperformance", "Joukkue", eiSuoritusta.getJumperControlTableForColumnFields()));
        }
        report.addGroup(joukkueGroup);
        report.setItemBand(new ItemBand());
    }

    private SubReport aliraportti(String kysely, String parametri, Object[][] ohjaus) {
        SubReport sub = new SubReport();
        sub.setDataFactory(dataFactory);
        sub.setQuery(kysely);
        sub.addInputParameter(parametri, parametri);
        ItemBand rivi = new ItemBand();
        lisaaKentat(rivi, ohjaus);
        sub.setItemBand(rivi);
        return sub;
    }

    /** One text field per control table entry: [1] field, [2] width, [3] x, [5] alignment. */
    private static void lisaaKentat(Band band, Object[][] ohjaus) {
        TextFieldElementFactory factory = new TextFieldElementFactory();
        for (Object[] sarake : ohjaus) {
            factory.setName(sarake[1].toString());
            factory.setFieldname(sarake[1].toString());
            factory.setAbsolutePosition(new Point2D.Float(Integer.parseInt(sarake[3].toString()), 1));
            factory.setMinimumSize(new FloatDimension(Integer.parseInt(sarake[2].toString()), 10));
            factory.setHorizontalAlignment("RIGHT".equals(sarake[5]) ? ElementAlignment.RIGHT : ElementAlignment.LEFT);
            factory.setNullString("");
            band.addElement(factory.createElement());
        }
    }

    public TeamPrintPreviewTableDataFactory getDataFactory() {
        return dataFactory;
    }

    public MasterReport getReport() {
        return report;
    }

    public void showPrintPreview(JFrame tallavoMainFrame) {
        PreviewFrame frame = new PreviewFrame(report);
        frame.pack();
        if (tallavoMainFrame != null) {
            frame.setIconImage(tallavoMainFrame.getIconImage());
        }
        SwingUtil.positionFrameRandomly(frame);
        frame.setVisible(true);
        frame.requestFocus();
    }

    /** true shows the print dialog first, false prints straight away. Failures are only logged. */
    public void printSilently(boolean showDialog) {
        try {
            if (showDialog) {
                PrintUtil.print(report);
            } else {
                PrintUtil.printDirectly(report);
            }
        } catch (PrinterException e) {
            logger.error("Error: " + e.getMessage());
        } catch (ReportProcessingException rpe) {
            logger.error(rpe);
        }
    }
}
