/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.function;

import java.util.ArrayList;
import java.util.List;

/**
 * The expressions of a report.
 */
public class ExpressionCollection {
    private final List<Expression> expressions = new ArrayList<>();

    public void add(Expression expression) {
        expressions.add(expression);
    }
}
