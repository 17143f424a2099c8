/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core;

import java.util.ArrayList;
import java.util.List;

/**
 * What a master report and a sub-report share: the data factory and query giving the rows, the
 * groups, and the bands.
 */
public abstract class AbstractReportDefinition {
    private String name;
    private DataFactory dataFactory;
    private String query;
    private final List<RelationalGroup> groups = new ArrayList<>();
    private ItemBand itemBand = new ItemBand();
    private final ReportHeader reportHeader = new ReportHeader();
    private final ReportFooter reportFooter = new ReportFooter();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DataFactory getDataFactory() {
        return dataFactory;
    }

    public void setDataFactory(DataFactory dataFactory) {
        this.dataFactory = dataFactory;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /** Groups are added outermost first. */
    public void addGroup(RelationalGroup group) {
        groups.add(group);
    }

    public List<RelationalGroup> getGroups() {
        return groups;
    }

    /** Returns the first group with the given name, or null. */
    public RelationalGroup getGroupByName(String groupName) {
        for (RelationalGroup group : groups) {
            if (groupName.equals(group.getName())) {
                return group;
            }
        }
        return null;
    }

    public void setItemBand(ItemBand itemBand) {
        this.itemBand = itemBand;
    }

    public ReportHeader getReportHeader() {
        return reportHeader;
    }

    public ReportFooter getReportFooter() {
        return reportFooter;
    }
}
