/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core;

import java.awt.print.PageFormat;

import org.pentaho.reporting.engine.classic.core.function.Expression;
import org.pentaho.reporting.engine.classic.core.function.ExpressionCollection;
import org.pentaho.reporting.libraries.base.config.ModifiableConfiguration;

/**
 * The report that is previewed and printed. Its name serves as its title.
 */
public class MasterReport extends AbstractReportDefinition {
    private SimplePageDefinition pageDefinition = new SimplePageDefinition(new PageFormat());
    private PageHeader pageHeader = new PageHeader();
    private PageFooter pageFooter = new PageFooter();
    private final ExpressionCollection expressions = new ExpressionCollection();
    private final ModifiableConfiguration reportConfiguration = new ModifiableConfiguration();

    public String getTitle() {
        return getName();
    }

    public SimplePageDefinition getPageDefinition() {
        return pageDefinition;
    }

    public void setPageDefinition(SimplePageDefinition pageDefinition) {
        this.pageDefinition = pageDefinition;
    }

    public void setPageHeader(PageHeader pageHeader) {
        this.pageHeader = pageHeader;
    }

    public void setPageFooter(PageFooter pageFooter) {
        this.pageFooter = pageFooter;
    }

    /**
     * Only stored in this stub; Pentaho evaluates the report's expressions as it runs.
     */
    public void addExpression(Expression expression) {
        expressions.add(expression);
    }

    public ModifiableConfiguration getReportConfiguration() {
        return reportConfiguration;
    }
}
