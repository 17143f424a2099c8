/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.function;

/**
 * Shows the named element on every other row.
 */
public class RowBandingFunction extends Expression {
    private String element;

    public void setElement(String element) {
        this.element = element;
    }
}
