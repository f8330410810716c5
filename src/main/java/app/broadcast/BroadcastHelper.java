/*
 * Process-wide singleton that hands receiver registration, unregistration and broadcast sending
 * straight to the given Android context with no state or logic of its own; registering and
 * unregistering take an Activity, sending takes any Context.
 */
package app.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class BroadcastHelper {

    private static final BroadcastHelper instance = new BroadcastHelper();

    public static BroadcastHelper getInstance() {
        return instance;
    }

    public void unregisterReceiver(Activity context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

    public void registerReceiver(Activity context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter);
    }

    public void sendBroadcast(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }

}
