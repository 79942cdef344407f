/*
 * Two exit types are defined: EXIT and EXIT_FOREVERMORE.
 */
package sj;

public enum ExitType {
    EXIT, EXIT_FOREVERMORE
}
