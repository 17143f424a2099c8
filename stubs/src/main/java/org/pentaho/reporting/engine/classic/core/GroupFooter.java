/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core;

/**
 * The footer band printed after each group.
 */
public class GroupFooter extends Band {
}
