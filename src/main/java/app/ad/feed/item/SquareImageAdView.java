/*
 * Shows one feed ad as a list item built around a square picture, along with the title,
 * description, source, icon, logo and call-to-action button. bind stores the Activity, finds the
 * child views, loads the logo, and resizes the picture into a square based on the screen width. It
 * then registers the views through bindInteraction and loads the ad's first image. The helper
 * methods read the fields bind fills, so they depend on bind's lookups having run first.
 */
package app.ad.feed.item;

import app.devmenu.DisplayUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quasavia.lrx.live.R;
import app.ids.ResourceIds;
import app.listener.AdEventListener;
import app.ui.overlay.OverlayView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

public class SquareImageAdView extends OverlayView {
    public TextView titleView;
    public TextView descView;
    public TextView sourceView;
    public Button creativeButton;
    public ImageView dislikeView;
    public ImageView logoView;
    public ImageView squareImageView;
    public ImageView iconView;
    /**
     * Context for the dislike dialog, the Glide loads and the screen-width measurement in bind.
     */
    public Activity activity;

    public SquareImageAdView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setup() {
    }

    /**
     * Shows the SDK's dislike dialog when the close icon is tapped; with no dialog, the tap is
     * ignored.
     */
    public final void bindDislikeView(View dislikeView, TTFeedAd ad) {
        final TTAdDislike dislikeDialog = ad.getDislikeDialog(activity);
        if (dislikeDialog != null) {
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
            public void onClick(View v) {
                if (dislikeDialog != null) {
                    dislikeDialog.showDislikeDialog();
                }
            }
        });
    }

    /**
     * Registration sends SDK clicks and impressions to the optional listener through onAdClick and
     * onAdShow. Taps on the creative button are not forwarded, and a null listener is allowed.
     */
    public final void bindInteraction(TTFeedAd ad, AdEventListener listener) {
        bindDislikeView(dislikeView, ad);
        List<View> clickViews = new ArrayList<>();
        clickViews.add(this);
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(creativeButton);
        ArrayList<View> detailViews = new ArrayList<>();
        detailViews.add(squareImageView);
        ad.registerViewForInteraction(this, detailViews, clickViews, creativeViews, dislikeView, new TTNativeAd.AdInteractionListener() {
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
        descView.setText(ad.getDescription());
        // "Ad Source" replaces only a null source.
        sourceView.setText(ad.getSource() == null ? "Ad Source":ad.getSource());
        TTImage icon = ad.getIcon();
        if (icon != null && icon.isValid()) {
            Glide.with(activity).load(icon.getImageUrl()).into(iconView);
        }
        // Button label depends on the ad's interaction type
        switch (ad.getInteractionType()) {
            case 4:
                creativeButton.setVisibility(VISIBLE);
                creativeButton.setText("Download");
                break;
            case 2:
            case 3:
                creativeButton.setVisibility(VISIBLE);
                creativeButton.setText("view");
                break;
            case 5:
                creativeButton.setVisibility(VISIBLE);
                creativeButton.setText("call");
                break;
            // For instance, type 4 shows "Download" and type 5 shows "call". Any type with no case
            // hides the button.
            default:
                creativeButton.setVisibility(GONE);
        }
    }

    /**
     * The steps run in a fixed order: activity first, then the view lookups, the logo, the square
     * sizing, the SDK registration and the image load. Nothing is caught, so a failure stops
     * binding and reaches the caller.
     */
    public void bind(TTFeedAd item, Activity activity, AdEventListener listener) {
        this.activity = activity;
        titleView = findViewById(ResourceIds.tv_listitem_ad_title);
        descView = findViewById(ResourceIds.tv_listitem_ad_desc);
        sourceView = findViewById(ResourceIds.tv_listitem_ad_source);
        squareImageView = findViewById(ResourceIds.iv_listitem_square_image);
        iconView = findViewById(ResourceIds.iv_listitem_icon);
        dislikeView = findViewById(ResourceIds.iv_listitem_dislike);
        logoView = findViewById(ResourceIds.tt_ad_logo);
        creativeButton = findViewById(ResourceIds.tt_creative_btn);
        Bitmap logo = item.getAdLogo();
        if (logo != null) {
            Glide.with(this.activity).load(logo).into(logoView);
        }
        // Square image: screen width minus 20dp on each side of the square
        ViewGroup.LayoutParams params = squareImageView.getLayoutParams();
        // The subtraction happens once, so the margin is 20dp in total, not on each side. For
        // example, on a 1080px-wide screen where 20dp comes to 60px, both sides become 1020px; the
        // cast drops any fraction.
        int width = (int) (DisplayUtils.getScreenWidth(this.activity) - DisplayUtils.dp2px(this.activity, 20.0F));
        // Width and height are set on the existing params object in place, which keeps the picture
        // area square.
        params.height = width;
        params.width = width;
        bindInteraction(item, listener);
        // Only the first valid image is loaded; a null or empty list skips the load.
        if (item.getImageList() != null && !item.getImageList().isEmpty()) {
            TTImage image = item.getImageList().get(0);
            if (image != null && image.isValid()) {
                Glide.with(this.activity).load(image.getImageUrl()).into(squareImageView);
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.listitem_ad_square_pic_layout;
    }

    @Override
    public boolean canClose() {
        // Fixed at false for this item.
        return false;
    }
}
