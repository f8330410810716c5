/*
 * Subclasses supply a layout and a setup step, while canClose and the do-nothing close-listener
 * setter let a host screen ask whether and how the view can be closed.
 */
package app.ui.overlay;

import android.content.Context;
import android.widget.FrameLayout;

import app.listener.CompletionListener;

/**
 * A view built from its own layout: the constructor inflates getLayoutRes() into it and then calls
 * setup(), before a subclass's own fields are set.
 */
public abstract class OverlayView extends FrameLayout {

    public OverlayView(Context context) {
        super(context);
        // Passing this as the root attaches the inflated layout as children of this view.
        inflate(context, getLayoutRes(), this);
        setup();
    }

    public abstract int getLayoutRes();

    public abstract void setup();

    /**
     * Whether the screen showing this view may offer to close it.
     */
    public abstract boolean canClose();

    /**
     * Views without a close control ignore the listener.
     */
    public void setOnClickCloseListener(CompletionListener listener) {
    }
}
