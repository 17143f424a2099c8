/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.event;

import java.util.EventObject;

/**
 * Tells a listener which report processor the progress is about.
 */
public class ReportProgressEvent extends EventObject {

    public ReportProgressEvent(Object source) {
        super(source);
    }
}
