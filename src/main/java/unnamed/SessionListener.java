/*
 * Callback contract with one hook for a session starting and one for it stopping.
 */
package unnamed;

public interface SessionListener {
    void onStart();

    void onStop();
}
