/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core;

/**
 * Starts the reporting engine once per program.
 */
public class ClassicEngineBoot {
    private static ClassicEngineBoot instance;

    private ClassicEngineBoot() {
    }

    public static synchronized ClassicEngineBoot getInstance() {
        if (instance == null) {
            instance = new ClassicEngineBoot();
        }
        return instance;
    }

    /** The stand-in has no modules or configuration files to load, so there is nothing to do. */
    public void start() {
    }
}
