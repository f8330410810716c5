/*
 * Callback with a single no-argument notice that some work has finished.
 */
package app.listener;

public interface CompletionListener {
    void onFinished();
}
