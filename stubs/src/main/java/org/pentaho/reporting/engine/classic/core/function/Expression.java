/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.function;

/**
 * A named value computed while a report is processed.
 */
public abstract class Expression {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
