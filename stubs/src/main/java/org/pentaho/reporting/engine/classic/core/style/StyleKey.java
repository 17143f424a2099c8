/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.style;

/**
 * The name of a style property.
 */
public final class StyleKey {
    private final String name;

    StyleKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
