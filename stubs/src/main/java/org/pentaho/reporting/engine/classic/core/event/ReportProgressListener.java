/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.event;

/**
 * Is told when a report processor starts and finishes.
 */
public interface ReportProgressListener {

    /**
     * Pentaho's listener also has reportProcessingUpdate; this stub has none.
     */
    void reportProcessingStarted(ReportProgressEvent event);

    void reportProcessingFinished(ReportProgressEvent event);
}
