/*
 * Lists wallpaper details with an optional selection mode. checkedStates maps each adapter
 * position to whether it is selected. setData fills the map with false for every item, and it must
 * run before removeItem, getSelectedImagePaths or any bind, since those read items or the map. In
 * normal mode taps and long presses go to the item listeners. In check mode taps flip the stored
 * state, update the checkbox and overlay, and call the selection listener, after which callers
 * read getSelectedCount or getSelectedImagePaths.
 */
package app.slide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WallpaperViewHolder;
import app.model.WallpaperDetail;

import com.quasavia.lrx.live.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectableImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final Context context;
  private List<WallpaperDetail> items;
  /**
   * Keyed by position, not by item, so any change to the list order has to shift the keys the way
   * removeItem does.
   */
  private final HashMap<Integer, Boolean> checkedStates;
  private boolean showCheckBox;
  private OnSelectionChangedListener checkedListener;
  private OnItemClickListener itemClickListener;
  private OnItemLongClickListener itemLongClickListener;

  public interface OnSelectionChangedListener {
    void onSelectionChanged();
  }

  public interface OnItemClickListener {
    void onItemClick(int position);
  }

  public interface OnItemLongClickListener {
    void onItemLongClick(int position);
  }

  public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
    this.checkedListener = listener;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.itemClickListener = listener;
  }

  public void setOnItemLongClickListener(OnItemLongClickListener listener) {
    this.itemLongClickListener = listener;
  }

  public SelectableImageAdapter(Context context) {
    this.checkedStates = new HashMap<>();
    this.context = context;
  }

  /**
   * Removes only the first item whose pre-path matches and does nothing if none does. Example with
   * four items, removing index 1: keys 1 and 2 take the states of 2 and 3, then key 3 is removed,
   * leaving keys 0 to 2.
   */
  public void removeItem(String imagePath) {
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).getImagePrePath().equals(imagePath)) {
        items.remove(i);
        // The states of the later positions move down one with their items.
        for (int j = i; j < items.size(); j++) {
          checkedStates.put(j, checkedStates.get(j + 1));
        }
        checkedStates.remove(items.size());
        notifyItemRemoved(i);
        notifyItemRangeChanged(i, 1);
        break;
      }
    }
  }

  public void setData(List<WallpaperDetail> items, boolean showCheckBox) {
    this.items = items;
    this.showCheckBox = showCheckBox;
    checkedStates.clear();
    for (int i = 0; i < items.size(); i++) {
      checkedStates.put(i, false);
    }
    notifyDataSetChanged();
  }

  /**
   * Keeps the stored selections, so leaving and re-entering check mode shows the same rows
   * selected.
   */
  public void setCheckMode(boolean checkMode) {
    this.showCheckBox = checkMode;
    notifyDataSetChanged();
  }

  public int getSelectedCount() {
    int count = 0;
    for (Map.Entry<Integer, Boolean> entry : checkedStates.entrySet()) {
      if (entry.getValue()) {
        count++;
      }
    }
    return count;
  }

  public boolean isCheckMode() {
    return showCheckBox;
  }

  /**
   * Putting into an existing key is not a structural change, so the loop can update entries while
   * it iterates. The payload variant of onBindViewHolder is not overridden, so each notified row
   * is rebound in full.
   */
  public void selectAll() {
    for (Map.Entry<Integer, Boolean> entry : checkedStates.entrySet()) {
      if (!entry.getValue()) {
        checkedStates.put(entry.getKey(), true);
        notifyItemChanged(entry.getKey(), R.id.ir);
      }
    }
  }

  public void deselectAll() {
    for (Map.Entry<Integer, Boolean> entry : checkedStates.entrySet()) {
      if (entry.getValue()) {
        checkedStates.put(entry.getKey(), false);
        notifyItemChanged(entry.getKey(), R.id.ir);
      }
    }
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof WallpaperViewHolder) {
      WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
      wallpaperViewHolder.bind(items, position, isCheckMode(), checkedStates);

      // The lambdas capture this bind's position, so the listeners are set again on every bind.
      if (!isCheckMode()) {
        wallpaperViewHolder.itemView.setOnClickListener(view -> {
          if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
          }
        });

        wallpaperViewHolder.itemView.setOnLongClickListener(view -> {
          if (itemLongClickListener != null) {
            itemLongClickListener.onItemLongClick(position);
          }
          // Returning true consumes the long press, so no click follows it.
          return true;
        });

      } else {
        wallpaperViewHolder.itemView.setOnClickListener(view -> {
          // Flips the stored state and mirrors it into the checkbox and overlay before telling the
          // listener, so the listener can read an up-to-date getSelectedCount.
          boolean next = !checkedStates.get(position);
          wallpaperViewHolder.getCheckBox().setChecked(next);
          wallpaperViewHolder.getOverlay().setVisibility(wallpaperViewHolder.getCheckBox().isChecked() ? View.VISIBLE : View.GONE);
          checkedStates.put(position, !checkedStates.get(position));

          if (checkedListener != null) {
            checkedListener.onSelectionChanged();
          }
        });

        wallpaperViewHolder.getCheckBox().setOnClickListener(view -> {
          wallpaperViewHolder.getOverlay().setVisibility(wallpaperViewHolder.getCheckBox().isChecked() ? View.VISIBLE : View.GONE);
          wallpaperViewHolder.getCheckBox().setChecked(!checkedStates.get(position));
          checkedStates.put(position, !checkedStates.get(position));

          if (checkedListener != null) {
            checkedListener.onSelectionChanged();
          }
        });

        // Sets the overlay from the stored state on every bind in check mode, so a recycled view
        // does not keep another row's overlay.
        wallpaperViewHolder.getOverlay().setVisibility(checkedStates.get(position) ? View.VISIBLE : View.GONE);

      }
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new WallpaperViewHolder(LayoutInflater.from(context).inflate(R.layout.c2, parent, false), context);
  }

  /**
   * The result follows the map's iteration order, and each key must still index into items.
   */
  public List<String> getSelectedImagePaths() {
    List<String> selectedImages = new ArrayList<>();
    for (Map.Entry<Integer, Boolean> entry : checkedStates.entrySet()) {
      if (entry.getValue()) {
        selectedImages.add(items.get(entry.getKey()).getImagePrePath());
      }
    }
    return selectedImages;
  }

}
