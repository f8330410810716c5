/*
 * Single-method callback, onDismiss, taking no arguments and returning nothing.
 */
package app.callback;

public interface OnDismissListener {
    void onDismiss();
}
