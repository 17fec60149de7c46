/*
 * Unchecked exception carrying a message and a cause, so callers need not declare it.
 */
package unnamed;

public final class AppException extends RuntimeException {
    public AppException(String str, Throwable th) {
        super(str, th);
    }
}
