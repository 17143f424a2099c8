/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core;

/**
 * The header band printed at the start of each group.
 */
public class GroupHeader extends Band {
}
