/*
 * Feeds a RecyclerView of full wallpaper pages and puts a native ad at regular positions. The
 * constructor reads the ad cadence and starts an ad load. getItemViewType marks a position as an
 * ad only while a loaded ad is held, and onCreateViewHolder picks the layout from that type.
 * onBindViewHolder either binds the wallpaper with its close and arrow buttons or shows the ad.
 * Showing an ad clears the held ad and starts the next load, so at most one ad is kept at a time.
 */
package app.slide;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.AdHolder;
import app.ad.loader.AdLoaderBase;
import app.adapter.StaticWallpaperViewHolder;
import app.model.WallpaperImage;
import app.util.AdHelper;
import app.util.Prefs;

import com.quasavia.lrx.live.R;

import java.util.List;

public class SlideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int AD_ITEM_TYPE = 37;

    /**
     * Position that never turns into an ad, whatever the cadence.
     */
    private final int adPosition;
    private final Activity activity;
    private final LinearLayoutManager layoutManager;
    private List<WallpaperImage> items;
    private final int adInterval;
    private OnCloseClickListener closeListener;
    /**
     * Ad waiting to be shown: null until a load succeeds and again after each ad is shown, which
     * turns ad slots off in between.
     */
    private AdLoaderBase nativeAd;
    private boolean initialized = false;
    /**
     * Position of the first wallpaper bound, 0 until then; ad slots are counted from it.
     */
    private int firstPosition;
    private OnPrevListener prevListener;
    private OnNextListener nextListener;

    public SlideAdapter(Activity activity, int adPosition, LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.adPosition = adPosition;
        this.activity = activity;
        // Adding 1 makes the cadence count the ad slot itself. For example, a stored 4 gives
        // adInterval 5, so slots fall at firstPosition, +5, +10 when the other conditions hold. A
        // stored 0 or less, or none, gives 0: no ad slots.
        int count = Prefs.getInt("SLIDE_AD_INTERNAL_COUNT");
        adInterval = count > 0 ? count + 1 : 0;
        loadAd();
    }

    /**
     * Only a successful load changes state, and a failure leaves nativeAd null so no ad slots
     * appear; the adapter is not notified when an ad arrives, so it only affects positions whose
     * type is asked for afterwards.
     */
    public void loadAd() {
        AdHelper.loadAd(activity, 600003, 2
                , new AdHelper.AdListener() {
                    @Override
                    public void onAdLoaded(AdHolder ad) {
                        if (ad instanceof AdLoaderBase) {
                            nativeAd = ((AdLoaderBase) ad);
                        }
                    }

                    @Override
                    public void onAdFailed() {
                    }

                    @Override
                    public void onAdFinished() {
                    }

                    @Override
                    public void onAdClose() {
                    }
                });
    }

    public void setCloseListener(OnCloseClickListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setPrevListener(OnPrevListener prevListener) {
        this.prevListener = prevListener;
    }

    public void setNextListener(OnNextListener nextListener) {
        this.nextListener = nextListener;
    }

    /**
     * Keeps the given list itself and redraws everything; ad slots still follow positions, not
     * list contents.
     */
    public void setItems(List<WallpaperImage> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Ads do not add to the count, so a position chosen as an ad shows the ad in place of that
        // item's wallpaper.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An ad slot every adInterval items, counted from the first bound position, once an ad is loaded
        int actualPosition = position - firstPosition;
        // The position in adPosition never gets an ad. The adInterval check keeps % away from
        // zero, which switches ads off. Positions before firstPosition give negative
        // remainders, but those are still 0 at multiples.
        boolean shouldInsertAd = position != adPosition && adInterval != 0
                && position >= adInterval - 2
                && actualPosition % adInterval == 0
                && nativeAd != null;
        // For example, with adInterval 5, firstPosition 2 and an ad loaded, position 2 is below
        // the floor of 3, while position 7 gives actualPosition 5 and becomes an ad, and 12 would
        // be next.
        if (shouldInsertAd) {
            return AD_ITEM_TYPE;
        } else {
            // The default type is 0, distinct from AD_ITEM_TYPE.
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StaticWallpaperViewHolder) {
            // Only the first wallpaper bind sets firstPosition, so later binds, even after
            // setItems, keep the same base.
            if (!initialized) {
                initialized = true;
                firstPosition = position;
            }
            StaticWallpaperViewHolder viewHolder = (StaticWallpaperViewHolder) holder;
            viewHolder.bind(items, position);
            // Listeners are read when clicked, not when bound, so setting them later still takes
            // effect.
            viewHolder.getCloseIcon().setOnClickListener(e -> {
                if (closeListener != null)
                    closeListener.onCloseClick();
            });
            // The lambdas capture the bound position, so at position 0 onPrev receives -1 and at
            // the last position onNext receives one past the end.
            viewHolder.getArrowLeft().setOnClickListener(e -> {
                if (prevListener != null)
                    prevListener.onPrev(position - 1);
            });
            viewHolder.getArrowRight().setOnClickListener(e -> {
                if (nextListener != null)
                    nextListener.onNext(position + 1);
            });
        } else if (holder instanceof AdViewHolder) {
            AdViewHolder viewHolder = (AdViewHolder) holder;
            // Shows the held ad if there is one; with none, the ad holder stays as inflated.
            viewHolder.bindAd(nativeAd);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than AD_ITEM_TYPE, including the default 0, gets the wallpaper layout.
        if (viewType == AD_ITEM_TYPE)
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.by, parent, false));
        return new StaticWallpaperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.c_, parent, false), activity, layoutManager);
    }

    /**
     * Inner rather than static, because bindAd clears the adapter's nativeAd and calls its loadAd.
     */
    private class AdViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout adView;

        public AdViewHolder(View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.ba);
        }

        public void bindAd(AdLoaderBase adLoaderBase) {
            if (adLoaderBase == null) return;
            // The container is made visible before the ad is placed in it.
            adView.setVisibility(View.VISIBLE);
            adLoaderBase.showIn(adView);
            // The shown ad is used up, so fetch the next one
            nativeAd = null;
            loadAd();
        }
    }

    public interface OnCloseClickListener {
        void onCloseClick();
    }

    public interface OnPrevListener {
        void onPrev(int position);
    }

    public interface OnNextListener {
        void onNext(int position);
    }
}
