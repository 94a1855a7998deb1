/*
 * Checked exception for badge failures, built from a message and optionally a wrapped cause.
 */
package app.badge;

public class BadgeException extends Exception {

    public BadgeException(String msg) {
        super(msg);
    }

    public BadgeException(String msg, Exception exception) {
        super(msg, exception);
    }
}
