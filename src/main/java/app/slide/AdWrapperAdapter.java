/*
 * Pages through wallpapers in a RecyclerView, putting an ad row in place of the wallpaper at
 * regular positions. The constructor reads the interval pref and starts an ad request, and a
 * loaded ad is held in adData. getItemViewType marks a row as an ad only while adData is set.
 * Binding an ad row shows the ad, clears adData and requests the next one, so ad rows appear only
 * as fast as ads load. Wallpaper rows pass their close, previous and next taps to listeners the
 * caller sets.
 */
package app.slide;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.AdHolder;
import app.ad.loader.AdLoaderBase;
import app.adapter.LiveWallpaperViewHolder;
import app.model.WallpaperImage;
import app.util.AdHelper;
import app.util.Prefs;

import com.quasavia.lrx.live.R;

import java.util.List;

public class AdWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final Activity activity;
  private List<WallpaperImage> items;
  /**
   * A single position that is never turned into an ad row.
   */
  private final int adPosition;
  // 0: no ad; otherwise the spacing between ads
  private final int adInterval;
  /**
   * The loaded ad waiting to be shown; null until a request succeeds and again after each ad bind.
   */
  private AdLoaderBase adData;
  private ConstraintLayout adLayout;
  private OnCloseClickListener closeListener;
  private OnPrevClickListener prevListener;
  private OnNextClickListener nextListener;
  /**
   * firstPosition is the position of the first bound wallpaper row and stays 0 until then; ad
   * spacing is counted from it.
   */
  private boolean initialized = false;
  private int firstPosition;

  public ConstraintLayout getAdLayout() {
    return adLayout;
  }

  public void setCloseListener(OnCloseClickListener listener) {
    this.closeListener = listener;
  }

  public void setPrevListener(OnPrevClickListener listener) {
    this.prevListener = listener;
  }

  public void setNextListener(OnNextClickListener listener) {
    this.nextListener = listener;
  }

  public interface OnCloseClickListener {
    void onCloseClick();
  }

  public interface OnPrevClickListener {
    void onPrevClick(int position);
  }

  public interface OnNextClickListener {
    void onNextClick(int position);
  }

  public AdWrapperAdapter(Activity activity, int adPosition) {
    this.activity = activity;
    this.adPosition = adPosition;
    // Stored as the pref plus 1, so a pref of 4 gives an interval of 5; a pref of 0 or less, or
    // none, gives 0.
    int count = Prefs.getInt("SLIDE_AD_INTERNAL_COUNT");
    this.adInterval = count > 0 ? count + 1 : 0;
    loadAd();
  }

  public void loadAd() {
    // Only holders of type AdLoaderBase are kept; failure, finish and close leave adData as it
    // was.
    AdHelper.loadAd(activity, 600003, 2, new AdHelper.AdListener() {
      @Override
      public void onAdLoaded(AdHolder adHolder) {
        if (adHolder instanceof AdLoaderBase) {
          adData = (AdLoaderBase) adHolder;
        }
      }

      @Override
      public void onAdFinished() {

      }

      @Override
      public void onAdFailed() {

      }

      @Override
      public void onAdClose() {

      }
    });
  }

  public void setItems(List<WallpaperImage> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Example with an interval of 5 and firstPosition 7: position 12 gives actual 5 and, unless it
    // is adPosition, becomes an ad row once an ad is loaded, while 13 does not. Position 2 gives
    // -5, whose remainder is 0 in Java, but it fails the at-least-3 test. Because getItemCount
    // counts only items, an ad row takes the place of the wallpaper at its position.
    int actualPosition = position - firstPosition;
    if (position != adPosition
        && adInterval != 0
        && position >= adInterval - 2
        && actualPosition % adInterval == 0
        && adData != null) {
      return AdViewHolder.TYPE_AD;
    }
    // The base type is 0, which onCreateViewHolder turns into a wallpaper row.
    return super.getItemViewType(position);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
    if (viewHolder instanceof LiveWallpaperViewHolder) {
      if (!initialized) {
        initialized = true;
        firstPosition = position;
      }
      LiveWallpaperViewHolder liveWallpaperViewHolder = (LiveWallpaperViewHolder) viewHolder;
      // Overwritten on every wallpaper bind, so getAdLayout returns the layout of the most
      // recently bound row.
      adLayout = liveWallpaperViewHolder.getLoadingLayout();
      liveWallpaperViewHolder.bind(items, position);

      liveWallpaperViewHolder.getCloseIcon().setOnClickListener(v -> {
        if (closeListener != null) {
          closeListener.onCloseClick();
        }
      });

      liveWallpaperViewHolder.getLeftArrow().setOnClickListener(v -> {
        if (prevListener != null) {
          // The position captured at bind is passed on unchecked, so at position 0 the listener
          // gets -1.
          prevListener.onPrevClick(position - 1);
        }
      });

      liveWallpaperViewHolder.getRightArrow().setOnClickListener(v -> {
        if (nextListener != null) {
          nextListener.onNextClick(position + 1);
        }
      });

    } else if (viewHolder instanceof AdViewHolder) {
      AdViewHolder itemViewHolder = (AdViewHolder) viewHolder;
      itemViewHolder.bindAd(adData);
    }
  }

  private class AdViewHolder extends RecyclerView.ViewHolder {
    private final RelativeLayout adContainer;
    public static final int TYPE_AD = 0x25;

    public AdViewHolder(View itemView) {
      super(itemView);
      this.adContainer = itemView.findViewById(R.id.ba);
    }

    public void bindAd(AdLoaderBase adData) {
      if (adData != null) {
        adContainer.setVisibility(View.VISIBLE);
        // After an ad is attached, another is requested for later ad rows; adData is set again when
        // it arrives.
        adData.showIn(adContainer);
        // Clearing it makes getItemViewType report plain rows until a new ad loads.
        AdWrapperAdapter.this.adData = null;
        loadAd();
      }
    }

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == AdViewHolder.TYPE_AD) {
      return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.by, parent, false));

    } else {
      return new LiveWallpaperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.c4, parent, false), activity);
    }
  }

}
