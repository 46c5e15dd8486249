/*
 * Access levels a dialog can have: full use or read-only.
 */
package obvatia.bl.applicationaccess.webX;

public enum AccessLevel {
    FULL,
    READ_ONLY
}
