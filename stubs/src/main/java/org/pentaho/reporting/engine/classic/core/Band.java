/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A band of a report: the elements and sub-reports it holds.
 */
public class Band extends Element {
    private final List<Element> elements = new ArrayList<>();
    private final List<SubReport> subReports = new ArrayList<>();
    private boolean pagebreakAfterPrint;

    public void addElement(Element element) {
        elements.add(element);
    }

    /** The sub-report is run each time this band is printed. */
    public void addSubReport(SubReport subReport) {
        subReports.add(subReport);
    }

    public SubReport[] getSubReports() {
        return subReports.toArray(new SubReport[0]);
    }

    public void setPagebreakAfterPrint(boolean pagebreakAfterPrint) {
        this.pagebreakAfterPrint = pagebreakAfterPrint;
    }
}
