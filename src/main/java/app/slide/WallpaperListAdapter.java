/*
 * Lists wallpaper previews with one native ad row at position 3 and a title row after the last
 * wallpaper. getItemViewType chooses among three view type codes, and onCreateViewHolder inflates
 * the matching holder. onBindViewHolder fills the preview and title rows and leaves the ad row to
 * its own holder. Tapping a preview reports its position to the listener.
 */
package app.slide;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NativeAdViewHolder;
import app.adapter.PreviewViewHolder;
import app.adapter.TitleViewHolder;
import app.model.WallpaperImage;

import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.base.WallpaperApplication;

import java.util.List;

public class WallpaperListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final Activity activity;
  private List<WallpaperImage> items;
  private OnWallpaperClickListener listener;

  public interface OnWallpaperClickListener {
    void onWallpaperClick(int position);
  }

  public void setOnItemClickListener(OnWallpaperClickListener listener) {
    this.listener = listener;
  }

  public WallpaperListAdapter(Activity activity) {
    this.activity = activity;
  }

  public void setItems(List<WallpaperImage> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // One row per wallpaper, then the title row.
    return items == null ? 0 : items.size() + 1;
  }

  @Override
  public int getItemViewType(int position) {
    // The title check comes first. Example with five items: the count is 6, positions 0 to 2 and 4
    // are previews, 3 is the ad row and 5 is the title. With three items, position 3 is the title
    // and no ad row appears. Each preview binds at its own position, so the wallpaper at index 3
    // is not shown in this list.
    if (position == items.size()) {
      return 4399;
    } else if (position == 3) {
      return 955;
    } else {
      return 996;
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // There is nothing to bind here; the ad holder receives the activity when it is created.
    if (holder instanceof NativeAdViewHolder) {
    } else if (holder instanceof PreviewViewHolder) {
      PreviewViewHolder viewHolder = (PreviewViewHolder) holder;
      viewHolder.bind(items, position);

      holder.itemView.setOnClickListener(v -> {
        listener.onWallpaperClick(position);
      });

    } else if (holder instanceof TitleViewHolder) {
      TitleViewHolder viewHolder = (TitleViewHolder) holder;
      viewHolder.setTitle(WallpaperApplication.getInstance().getString(R.string.c3));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == 955) {
      return new NativeAdViewHolder(LayoutInflater.from(activity).inflate(R.layout.bz, parent, false), activity);

    } else if (viewType == 996) {
      return new PreviewViewHolder(LayoutInflater.from(activity).inflate(R.layout.c0, parent, false), activity);

    } else {
      return new TitleViewHolder(LayoutInflater.from(activity).inflate(R.layout.c5, parent, false));
    }
  }
}
