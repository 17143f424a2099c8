/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core;

/**
 * Horizontal and vertical alignments of an element's content.
 */
public enum ElementAlignment {
    /**
     * Pentaho's ElementAlignment also has TOP, BOTTOM and JUSTIFY, which this stub lacks.
     */
    LEFT, CENTER, RIGHT, MIDDLE
}
