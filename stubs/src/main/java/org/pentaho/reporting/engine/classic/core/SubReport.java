/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A report run inside a band of another report, with its own query. Its parameters are taken from
 * the fields of the enclosing report's current row.
 */
public class SubReport extends AbstractReportDefinition {
    private final Map<String, String> inputParameters = new LinkedHashMap<>();

    /** The enclosing report's field outerName is passed to this report's query as innerName. */
    public void addInputParameter(String outerName, String innerName) {
        inputParameters.put(innerName, outerName);
    }

    /** Maps each parameter name of this report to the enclosing report's field it is taken from. */
    public Map<String, String> getInputParameters() {
        return inputParameters;
    }
}
