/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.elementfactory;

/**
 * Makes elements that show the value of a data field.
 */
public class TextFieldElementFactory extends TextElementFactory {

    public TextFieldElementFactory() {
        this("text-field");
    }

    protected TextFieldElementFactory(String type) {
        super(type);
    }

    public void setFieldname(String fieldname) {
        setProperty("field", fieldname);
    }

    /** The text shown when the field's value is null. */
    public void setNullString(String nullString) {
        setProperty("null-string", nullString);
    }
}
