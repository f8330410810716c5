/*
 * Shows long toasts through one shared Toast, so a new message replaces the current text instead
 * of queuing another toast.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
    private static Toast instance;

    public static void show(Context context, String text) {
        if (instance == null) {
            // The Toast built here keeps the first call's context for all later calls.
            instance = Toast.makeText(context, text, Toast.LENGTH_LONG);
        } else {
            instance.setText(text);
        }
        instance.show();
    }
}
