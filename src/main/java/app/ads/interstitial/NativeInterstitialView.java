/*
 * Presents an interstitial layout with a close button and a container into which an externally
 * built ad view is inserted. setup attaches the close handler, which reports through whichever
 * CompletionListener is stored at click time. The view reports that it can be closed.
 */
package app.ads.interstitial;

import app.listener.CompletionListener;
import app.ui.overlay.OverlayView;
import com.quasavia.lrx.live.R;
import app.ids.ResourceIds;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public class NativeInterstitialView extends OverlayView {

    public CompletionListener closeListener;

    public NativeInterstitialView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mp_activity_native_interstitial;
    }

    @Override
    public void setup() {
        // If the layout has no close view, no handler is attached and closing cannot be triggered
        // from here.
        View closeBtn = findViewById(ResourceIds.close);
        if (null != closeBtn) {
            closeBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at click time, so a listener set after setup still
                    // receives the event.
                    CompletionListener listener = closeListener;
                    if (null != listener){
                        listener.onFinished();
                    }
                }
            });
        }
    }

    @Override
    public boolean canClose() {
        return true;
    }

    public void setMopubAdView(View mopubAdView){
        // The container is looked up on every call. Each call appends another child rather than
        // replacing the previous one.
        RelativeLayout mopubContainer = findViewById(ResourceIds.mopub_container);
        mopubContainer.addView(mopubAdView);
    }

    @Override
    public void setOnClickCloseListener(CompletionListener listener){
        closeListener  = listener;
    }
}
