/*
 * Renders one feed ad as a list item with a single large image, an icon, the ad's logo, text
 * fields and an optional action button, and forwards the ad SDK's click and show callbacks to an
 * AdEventListener. bindAdData is the entry point. It stores the activity, looks up each child
 * view, loads the logo, sizes the large image and then calls bindAdView, which reads those fields.
 * Images are fetched asynchronously with Glide, using the stored activity as context.
 */
package app.ad.feed.item;

import app.listener.AdEventListener;
import app.ui.overlay.OverlayView;
import app.devmenu.DisplayUtils;
import com.quasavia.lrx.live.R;
import app.ids.ResourceIds;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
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

public class LargePicItemView extends OverlayView {


    /**
     * These view fields are null until bindAdData assigns them, so bindAdView and bindDislike
     * depend on it running first.
     */
    public ImageView iconView; 
    public ImageView largeImageView;
    public TextView sourceView; 
    public TextView descriptionView; 
    public TextView titleView; 
    public ImageView dislikeView;
    public Button creativeButton; 
    public ImageView logoView;
    /**
     * Host for the dislike dialog and context for Glide loads and the display measurements.
     */
    public Activity activity;

    public LargePicItemView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.listitem_ad_large_pic_layout;
    }

    @Override
    public void setup() {

    }

    /**
     * 点击dislike按钮时显示dislike弹窗
     */
    public final void bindDislike(View dislikeView,
                             TTFeedAd ad) {
        // A null dialog leaves no callback attached and makes the click handler below a no-op.
        TTAdDislike dislikeDialog = ad.getDislikeDialog(activity);
        if (dislikeDialog != null) {
            // The callbacks are empty, so dialog choices have no effect inside this view.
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
        // Taps anywhere on the item are reported through onAdClicked to listener.onAdClick.
        clickViews.add(this);
        List<View> creativeViews = new ArrayList<>();
        // onAdCreativeClick is empty, so taps on the button are not forwarded to the listener.
        creativeViews.add(creativeButton);
        List<View> imageViews = new ArrayList<>();
        // Only the large image is registered as an image view.
        imageViews.add(largeImageView);

        // Each forwarding callback checks the listener for null before calling it.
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
        // A null source is replaced with "Ad Source", while title and description are shown as
        // returned.
        sourceView.setText(ad.getSource() == null ? "Ad Source" : ad.getSource());

        TTImage icon = ad.getIcon();
        // A missing or invalid icon leaves iconView unchanged.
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
        descriptionView = findViewById(ResourceIds.tv_listitem_ad_desc);
        sourceView = findViewById(ResourceIds.tv_listitem_ad_source);
        largeImageView = findViewById(ResourceIds.iv_listitem_large_image);
        iconView = findViewById(ResourceIds.iv_listitem_icon);
        dislikeView = findViewById(ResourceIds.iv_listitem_dislike);
        logoView = findViewById(ResourceIds.tt_ad_image_logo);
        creativeButton = findViewById(ResourceIds.tt_creative_btn);
        Bitmap logoBitmap = ad.getAdLogo();
        // Without a logo bitmap, logoView is left as the layout defines it.
        if (logoBitmap != null) {
            Glide.with(activity).load(logoBitmap).into(logoView);
        }

        // Image spans the screen width minus margins, at a 1.91:1 ratio
        ViewGroup.LayoutParams layoutParams = largeImageView.getLayoutParams();
        // For example, if getScreenWidth returns 1080 and dp2px returns 60, the width becomes 1020
        // and the height becomes (int) (1020 / 1.91) = 534.
        layoutParams.width = (int) (DisplayUtils.getScreenWidth(this.activity) - DisplayUtils.dp2px(this.activity, 20.0F));
        layoutParams.height = (int) (layoutParams.width / 1.91f);
        // Runs after the lookups, because bindAdView reads the fields they set.
        bindAdView(ad, listener);

        // Only the first image is shown, and an empty or null list leaves the large image
        // unloaded.
        if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
            TTImage image = ad.getImageList().get(0);
            if (image != null && image.isValid()) {
                Glide.with(this.activity).load(image.getImageUrl()).into(largeImageView);
            }
        }
    }

    @Override
    public boolean canClose() {
        // Reporting false keeps this item from being closed as an overlay.
        return false;
    }

}
