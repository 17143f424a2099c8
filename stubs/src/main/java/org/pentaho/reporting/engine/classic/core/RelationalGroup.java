/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of consecutive rows whose grouping fields have equal values, with a header and a footer.
 */
public class RelationalGroup {
    private String name;
    private final List<String> fields = new ArrayList<>();
    private final GroupHeader header = new GroupHeader();
    private GroupFooter footer = new GroupFooter();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void addField(String field) {
        fields.add(field);
    }

    public List<String> getFields() {
        return fields;
    }

    public GroupHeader getHeader() {
        return header;
    }

    public GroupFooter getFooter() {
        return footer;
    }

    public void setFooter(GroupFooter footer) {
        this.footer = footer;
    }
}
