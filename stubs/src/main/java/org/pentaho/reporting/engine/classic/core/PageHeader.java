/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core;

/**
 * The band printed at the top of each page.
 */
public class PageHeader extends Band {
    private boolean displayOnFirstPage = true;
    private boolean displayOnLastPage = true;

    public void setDisplayOnFirstPage(boolean displayOnFirstPage) {
        this.displayOnFirstPage = displayOnFirstPage;
    }

    public void setDisplayOnLastPage(boolean displayOnLastPage) {
        this.displayOnLastPage = displayOnLastPage;
    }
}
