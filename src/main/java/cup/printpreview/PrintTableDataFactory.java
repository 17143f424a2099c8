/*
 * Feeds the report engine its data by query name: "default" returns the whole cup table, and
 * "competitionintro" returns the six-column competition list for the serie passed in the report's
 * parameters. The engine copies the factory through derive. The lifecycle methods do nothing,
 * since both tables are already in memory when the factory is built.
 */
package cup.printpreview;

import javax.swing.table.TableModel;

import org.apache.log4j.Logger;
import org.pentaho.reporting.engine.classic.core.DataFactory;
import org.pentaho.reporting.engine.classic.core.DataRow;
import org.pentaho.reporting.engine.classic.core.ReportDataFactoryException;
import org.pentaho.reporting.engine.classic.core.ResourceBundleFactory;
import org.pentaho.reporting.libraries.base.config.Configuration;
import org.pentaho.reporting.libraries.resourceloader.ResourceKey;
import org.pentaho.reporting.libraries.resourceloader.ResourceManager;

/*
 * Table data source for preview printing (raw data) of TallavoCup
 * 
 *
  */
public class PrintTableDataFactory implements DataFactory, Cloneable
{
    private CupTableModel masterTable;

    private CompetitionIntroDataTable competitionIntro;
    private static Logger logger = Logger.getLogger(PrintTableDataFactory.class);

    public PrintTableDataFactory(CupTableModel masterData, CompetitionIntroDataTable intro)
    {
        masterTable = masterData; 
        competitionIntro = intro;
      
    }

    public TableModel queryData(final String query, final DataRow parameters)
            throws ReportDataFactoryException
    {
        if ("default".equals(query))
        {
            return masterTable;
        }
        
            if ("competitionintro".equals(query))
        {
            
            // The parameter must be a String or the cast throws ClassCastException; a null value
            // matches no row and yields the single blank row.
            String serieID = (String)parameters.get("Serie"); 
            return competitionIntro.getCompetitionSubReportTable(serieID);
        }
        
        // Any other query name fails here, matching the names that isQueryExecutable and
        // getQueryNames report, so all three must change together.
        throw new ReportDataFactoryException("TallavoCup: Invalid query or invalid parameter value");
    }

    @Override
    public Object clone()
    {
        try
        {
            // Object.clone copies fields only, so every derived factory shares the same two table
            // models.
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }

    public DataFactory derive()
    {
        return (DataFactory) this.clone();
    }

    /**
     * Queries just return in-memory models, so there is nothing to cancel.
     */
    public void cancelRunningQuery()
    {
    }

    public void initialize(final Configuration c, final ResourceManager rm,
            final ResourceKey rk, final ResourceBundleFactory rbf)
    {

    }

    public void open() throws ReportDataFactoryException
    {

    }

    public void close()
    {

    }

    public boolean isQueryExecutable(final String query, final DataRow parameters)
    {
        return "default".equals(query) || "competitionintro".equals(query);
    }

    public String[] getQueryNames()
    {
        return new String[]
                {
                    "default",
                    "competitionintro"
                };
    }


}
