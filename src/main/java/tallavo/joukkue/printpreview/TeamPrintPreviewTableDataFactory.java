/*
 * Serves prepared team print-preview tables to a Pentaho report engine, chosen by query name. The
 * master table is given at construction, and the jumper, disqualified and no-performance tables
 * are attached afterwards through the add methods, which must run before queries that use them.
 * queryData matches the query string, reads the "Sarja" or "Joukkue" parameter where needed, and
 * hands it to that table's filtering method. Clones share the same table objects.
 */
package tallavo.joukkue.printpreview;

import javax.swing.table.TableModel;

import org.apache.log4j.Logger;
import org.pentaho.reporting.engine.classic.core.DataFactory;
import org.pentaho.reporting.engine.classic.core.DataRow;
import org.pentaho.reporting.engine.classic.core.ReportDataFactoryException;
import org.pentaho.reporting.engine.classic.core.ResourceBundleFactory;
import org.pentaho.reporting.libraries.base.config.Configuration;
import org.pentaho.reporting.libraries.resourceloader.ResourceKey;
import org.pentaho.reporting.libraries.resourceloader.ResourceManager;

public class TeamPrintPreviewTableDataFactory implements DataFactory, Cloneable {
    /**
     * Answers both the "default" and "allekirjoitus" queries, and is the only table set when the
     * factory is built.
     */
    private TeamTeamsPrintPreviewDataTable masterTable;
    private TeamJumpersPrintPreviewDataTable jumpersTable;
    private TeamDisqualifiedJumpersPrintPreviewDataTable hylatytTableData;
    private TeamNoPerformanceJumpersPrintPreviewDataTable eiStartannutTableData;
    private static Logger logger = Logger.getLogger(TeamPrintPreviewTableDataFactory.class);

    public TeamPrintPreviewTableDataFactory(TeamTeamsPrintPreviewDataTable masterData) {
        this.masterTable = masterData;
        this.jumpersTable = null;
        this.hylatytTableData = null;
        // These start as null, so "teammembers", "disqualified" and "noperformance" each need
        // their add method called first.
        this.eiStartannutTableData = null;
    }

    public void addTeamJumpersData(TeamJumpersPrintPreviewDataTable jumpersTableIn) {
        this.jumpersTable = jumpersTableIn;
    }

    public void addHylatytUrheilijatData(TeamDisqualifiedJumpersPrintPreviewDataTable hylatytData) {
        this.hylatytTableData = hylatytData;
    }

    public void addEiSuoritustaUrheilijatData(TeamNoPerformanceJumpersPrintPreviewDataTable eiSuoritustaData) {
        this.eiStartannutTableData = eiSuoritustaData;
    }

    /**
     * Queries are matched by exact, case-sensitive string equality; parameter values are cast to
     * String, so a non-String value raises ClassCastException.
     */
    public TableModel queryData(String query, DataRow parameters) throws ReportDataFactoryException {
        String sarjaID;
        String joukkueNimi;

        if ("default".equals(query)) {
            return this.masterTable;
        }
        if ("allekirjoitus".equals(query)) {
            sarjaID = (String) parameters.get("Sarja");
            logger.debug("queryData: masterTable allekirjoitus Sarja: " + sarjaID);
            return this.masterTable.getAllekirjoituksetDataTable(sarjaID);
        }
        if ("teammembers".equals(query)) {
            joukkueNimi = (String) parameters.get("Joukkue");
            return this.jumpersTable.getTeamMembersDataTable(joukkueNimi);
        }

        if ("disqualified".equals(query)) {
            joukkueNimi = (String) parameters.get("Joukkue");
            return this.hylatytTableData.getTeamMembersDataTable(joukkueNimi);
        }

        if ("noperformance".equals(query)) {
            joukkueNimi = (String) parameters.get("Joukkue");
            // The no-performance table returns null for a null team name and a single "-"
            // placeholder row when no row matches the name.
            return this.eiStartannutTableData.getTeamMembersDataTable(joukkueNimi);
        }

        // Reached by any query name outside the five that isQueryExecutable and getQueryNames
        // list.
        throw new ReportDataFactoryException("Tallavo: Invalid query or invalid parameter value");
    }

    /**
     * Makes a shallow clone of this data-factory.
     *
     * @see Object#clone()
     */
    @Override
    public Object clone() {
        try {
            // Object.clone copies only the field references, so a derived factory reads the same
            // table instances as this one.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public DataFactory derive() {
        return (DataFactory) this.clone();
    }

    public void cancelRunningQuery() {
    }

    public void initialize(Configuration c, ResourceManager rm, ResourceKey rk, ResourceBundleFactory rbf) {
    }

    public void open() throws ReportDataFactoryException {
    }

    public void close() {
    }

    /**
     * Must accept the same five names that queryData handles, or the engine may skip a valid query
     * or send one that throws.
     */
    public boolean isQueryExecutable(String query, DataRow parameters) {
        return "default".equals(query) ||
                "teammembers".equals(query) ||
                "disqualified".equals(query) ||
                "noperformance".equals(query) ||
                "allekirjoitus".equals(query);
    }

    public String[] getQueryNames() {
        return new String[]{"default", "teammembers", "disqualified", "noperformance", "allekirjoitus"};
    }
}
