/*
 * Renders one feed ad as a list item with a title, description, source, icon, three images and an
 * optional action button, and forwards the ad SDK's click and show callbacks to an
 * AdEventListener. The caller must use bindAdData as the entry point. It stores the activity and
 * looks up each child view by id before bindAdView and bindDislike read those fields. Images are
 * fetched asynchronously with Glide, using the stored activity as context.
 */
package app.ad.feed.item;

import app.listener.AdEventListener;
import app.ui.overlay.OverlayView;
import com.quasavia.lrx.live.R;
import app.ids.ResourceIds;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

public class GroupPicItemView extends OverlayView {


    /**
     * These view fields stay null until bindAdData assigns them from the layout, so any method
     * that touches them must run after that lookup.
     */
    public ImageView iconView;
    public ImageView image1View; 
    public ImageView image2View; 
    public ImageView image3View; 
    public TextView sourceView; 
    public TextView descriptionView; 
    public TextView titleView; 
    public ImageView dislikeView;
    public Button creativeButton; 
    /**
     * Host for the dislike dialog and context for every Glide load; bindAdData sets it before
     * anything reads it.
     */
    public Activity activity;

    public GroupPicItemView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.listitem_ad_group_pic;
    }

    @Override
    public void setup() {

    }

    /**
     * 点击dislike按钮时显示dislike弹窗
     */
    public final void bindDislike(View dislikeView,
                             TTFeedAd ad) {
        // The dialog may be null, in which case no callback is attached and the click handler
        // below does nothing.
        TTAdDislike dislikeDialog = ad.getDislikeDialog(activity);
        if (dislikeDialog != null) {
            // All three callbacks are empty, so choosing, cancelling or refusing in the dialog
            // triggers nothing in this view.
            ad.getDislikeDialog(activity).setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value) {
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onRefuse() {

                }
            });
        }
        // The handler is installed even without a dialog, and the null check runs on each click.
        dislikeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dislikeDialog != null) {
                    dislikeDialog.showDislikeDialog();
                }
            }
        });
    }


    public final void bindAdView(final TTFeedAd ad,final AdEventListener listener) {
        bindDislike(dislikeView, ad);
        List<View> clickViews = new ArrayList<>();
        // The whole item is the click area, so a tap anywhere reaches onAdClicked and then
        // listener.onAdClick.
        clickViews.add(this);
        List<View> creativeViews = new ArrayList<>();
        // onAdCreativeClick is empty below, so taps on this button are not reported to the
        // listener.
        creativeViews.add(creativeButton);
        List<View> imageViews = new ArrayList<>();
        imageViews.add(image1View);
        imageViews.add(image2View);
        imageViews.add(image3View);
        // The listener may be null, and each forwarding callback checks it before use.
        ad.registerViewForInteraction(this,imageViews, clickViews, creativeViews,dislikeView, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (listener != null) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {

            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
        titleView.setText(ad.getTitle());
        descriptionView.setText(ad.getDescription());
        // A null source falls back to "Ad Source", while title and description are shown exactly
        // as returned.
        sourceView.setText(ad.getSource() == null ? "Ad Source" : ad.getSource());

        TTImage icon = ad.getIcon();
        // An invalid or missing icon is skipped, so iconView keeps whatever it showed before.
        if (icon != null && icon.isValid()) {
            Glide.with(activity).load(icon.getImageUrl()).into(iconView);
        }
        // Creative button label depends on the interaction type
        // Types 4 and 5 label the button "Download" and "call", 2 and 3 label it "view", and any
        // other type hides it.
        switch (ad.getInteractionType()) {
            case 4:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText("Download");
                break;
            case 5:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText("call");
                break;
            case 3:
            case 2:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText("view");
                break;
            default:
                creativeButton.setVisibility(GONE);
                break;
        }

    }

    public void bindAdData(TTFeedAd ad, Activity activity,AdEventListener listener) {
        this.activity = activity;
        titleView = findViewById(ResourceIds.tv_listitem_ad_title);
        sourceView = findViewById(ResourceIds.tv_listitem_ad_source);
        descriptionView = findViewById(ResourceIds.tv_listitem_ad_desc);
        image1View = findViewById(ResourceIds.iv_listitem_image1);
        image2View = findViewById(ResourceIds.iv_listitem_image2);
        image3View = findViewById(ResourceIds.iv_listitem_image3);
        iconView = findViewById(ResourceIds.iv_listitem_icon);
        dislikeView = findViewById(ResourceIds.iv_listitem_dislike);
        creativeButton = findViewById(ResourceIds.tt_creative_btn);

        // Must follow the lookups above, because bindAdView reads titleView, creativeButton and
        // the image views.
        bindAdView(ad, listener);

        // The images load only when the list holds at least three entries. A list of two loads
        // none of them, and entries past the third are ignored.
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            TTImage image1 = ad.getImageList().get(0);
            TTImage image2 = ad.getImageList().get(1);
            TTImage image3 = ad.getImageList().get(2);
            // Each image is checked on its own, so one invalid entry leaves only its slot empty.
            if (image1 != null && image1.isValid()) {
                Glide.with(this.activity).load(image1.getImageUrl()).into(image1View);
            }
            if (image2 != null && image2.isValid()) {
                Glide.with(this.activity).load(image2.getImageUrl()).into(image2View);
            }
            if (image3 != null && image3.isValid()) {
                Glide.with(this.activity).load(image3.getImageUrl()).into(image3View);
            }
        }
    }

    @Override
    public boolean canClose() {
        // Reporting false keeps this item from being closed as an overlay.
        return false;
    }
}
