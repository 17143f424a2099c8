/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.elementfactory;

/**
 * Makes elements that show a date field formatted with a java.text.SimpleDateFormat pattern.
 */
public class DateFieldElementFactory extends TextFieldElementFactory {

    public DateFieldElementFactory() {
        super("date-field");
    }

    public void setFormatString(String formatString) {
        setProperty("format", formatString);
    }
}
