/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.function;

import java.util.ArrayList;
import java.util.List;

/**
 * Text built from a java.text.MessageFormat pattern whose argument {i} is the value of field i.
 */
public class TextFormatExpression extends Expression {
    private String pattern;
    private final List<String> fields = new ArrayList<>();

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setField(int index, String field) {
        while (fields.size() <= index) {
            fields.add(null);
        }
        fields.set(index, field);
    }
}
