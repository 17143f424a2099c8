/*
 * Stand-in for the Pentaho Reporting engine (org.pentaho.reporting), with only the members this program calls.
 */
package org.pentaho.reporting.libraries.resourceloader;

/**
 * Loads report resources. Reports built in code load none; data factories only receive it in
 * initialize.
 */
public class ResourceManager {
}
