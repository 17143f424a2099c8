/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.function;

/**
 * The current page number.
 */
public class PageFunction extends Expression {

    public PageFunction() {
    }

    public PageFunction(String name) {
        setName(name);
    }
}
