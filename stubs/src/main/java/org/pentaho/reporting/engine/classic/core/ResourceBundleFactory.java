/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core;

/**
 * Gives a report its resource bundles; data factories only receive it in initialize.
 */
public interface ResourceBundleFactory {
}
