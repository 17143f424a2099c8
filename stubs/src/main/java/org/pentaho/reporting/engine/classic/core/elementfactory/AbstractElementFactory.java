/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.engine.classic.core.elementfactory;

import java.awt.Color;
import java.awt.geom.Dimension2D;
import java.awt.geom.Point2D;
import java.util.LinkedHashMap;
import java.util.Map;

import org.pentaho.reporting.engine.classic.core.Element;
import org.pentaho.reporting.engine.classic.core.ElementAlignment;
import org.pentaho.reporting.engine.classic.core.style.BorderStyle;

/**
 * Collects the properties of an element; createElement makes a new element with the properties
 * set so far. The factory keeps them, so it can be changed and used again.
 */
public abstract class AbstractElementFactory {
    private final String type;
    private String name;
    private final Map<String, Object> properties = new LinkedHashMap<>();

    protected AbstractElementFactory(String type) {
        this.type = type;
    }

    protected void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    /**
     * In this stub every property, including position, size, alignment and colours, becomes a
     * plain attribute and the element's style sheet stays empty, unlike Pentaho, whose element
     * factories write these values to the element's style sheet.
     */
    public Element createElement() {
        Element element = new Element();
        element.setName(name);
        element.setAttribute("type", type);
        for (Map.Entry<String, Object> property : properties.entrySet()) {
            element.setAttribute(property.getKey(), property.getValue());
        }
        return element;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAbsolutePosition(Point2D position) {
        setProperty("position", position);
    }

    public void setMinimumSize(Dimension2D size) {
        setProperty("minimum-size", size);
    }

    public void setHorizontalAlignment(ElementAlignment alignment) {
        setProperty("horizontal-alignment", alignment);
    }

    public void setVerticalAlignment(ElementAlignment alignment) {
        setProperty("vertical-alignment", alignment);
    }

    public void setDynamicHeight(Boolean dynamicHeight) {
        setProperty("dynamic-height", dynamicHeight);
    }

    public void setBackgroundColor(Color color) {
        setProperty("background-color", color);
    }

    public void setBorderColor(Color color) {
        setProperty("border-color", color);
    }

    public void setBorderStyle(BorderStyle style) {
        setProperty("border-style", style);
    }

    public void setKeepAspectRatio(Boolean keepAspectRatio) {
        setProperty("keep-aspect-ratio", keepAspectRatio);
    }

    public void setScale(Boolean scale) {
        setProperty("scale", scale);
    }
}
