/*
 * Replacement for the jwordpress library (net.bican.wordpress), with only the members this program calls.
 */
package net.bican.wordpress;

/**
 * A post that is not in the form the blog expects.
 */
public class InvalidPostFormatException extends Exception {
}
