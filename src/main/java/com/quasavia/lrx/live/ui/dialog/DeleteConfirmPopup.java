/*
 * Shows a full-screen confirmation popup with cancel and delete buttons through one lazily created
 * shared instance. Cancel only dismisses; delete logs an analytics event, dismisses, then calls
 * the listener stored by setListener, so setListener has to run before the delete button is
 * tapped. Each show call inflates a fresh layout and replaces the popup field, so both handlers
 * dismiss the popup created by the latest show.
 */
package com.quasavia.lrx.live.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.Analytics;

import com.quasavia.lrx.live.R;

public class DeleteConfirmPopup {
    /**
     * Volatile so a thread that skips the lock in getInstance still sees a fully constructed
     * object.
     */
    private static volatile DeleteConfirmPopup instance;
    private DeleteClickListener listener;
    private PopupWindow popup;

    private DeleteConfirmPopup() {
    }

    /**
     * Double-checked locking: the outer check avoids locking once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static DeleteConfirmPopup getInstance() {
        if (instance == null) {
            synchronized (DeleteConfirmPopup.class) {
                if (instance == null) {
                    instance = new DeleteConfirmPopup();
                }
            }
        }
        return instance;
    }

    public void show(Activity activity) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.c1, null);

        TextView cancel = contentView.findViewById(R.id.in);
        TextView delete = contentView.findViewById(R.id.io);
        cancel.setOnClickListener(v -> popup.dismiss());

        // The popup is dismissed before the listener runs, so the listener works with the popup
        // already closing.
        delete.setOnClickListener(v -> {
            Analytics.getInstance().logEvent("delete_wallpapers_from_mylike");
            popup.dismiss();
            listener.onClick(v);
        });

        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setAnimationStyle(R.style.tq);
        popup.isClippingEnabled();
        popup.setOutsideTouchable(false);
        popup.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void setListener(DeleteClickListener listener) {
        this.listener = listener;
    }

    public interface DeleteClickListener {
        void onClick(View v);
    }
}
