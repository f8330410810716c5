/*
 * Shows wallpaper images as compact previews and reports a tapped row's position to one listener
 * set by the caller; setItems replaces the list and redraws all rows.
 */
package app.slide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CompactPreviewViewHolder;
import app.model.WallpaperImage;

import com.quasavia.lrx.live.R;

import java.util.List;

public class SimpleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<WallpaperImage> items;
  private final Context context;
  private OnEntryClickListener listener;

  public interface OnEntryClickListener {
    void onEntryClick(int position);
  }

  public void setOnItemClickListener(OnEntryClickListener listener) {
    this.listener = listener;
  }

  public SimpleListAdapter(Context context) {
    this.context = context;
  }

  public void setItems(List<WallpaperImage> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // There are zero rows until setItems is called with a list.
    return this.items == null ? 0 : this.items.size();
  }


  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof CompactPreviewViewHolder) {
      CompactPreviewViewHolder previewViewHolder = (CompactPreviewViewHolder) holder;
      previewViewHolder.bind(items, position);

      // The listener is called without a null check, so it must be set before any row is tapped;
      // it gets the position captured at bind.
      holder.itemView.setOnClickListener(v -> {
        listener.onEntryClick(position);
      });
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Every view type gets the same preview holder.
    return new CompactPreviewViewHolder(LayoutInflater.from(context).inflate(R.layout.c3, parent, false), context);
  }

}
