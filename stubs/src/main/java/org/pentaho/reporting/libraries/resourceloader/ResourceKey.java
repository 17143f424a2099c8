/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.libraries.resourceloader;

/**
 * Identifies a resource a report was loaded from. Reports built in code have none; data factories
 * only receive it in initialize.
 */
public class ResourceKey {
}
