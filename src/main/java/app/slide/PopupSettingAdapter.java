/*
 * Shows one settings row whose switch turns a popup on or off through Prefs. Binding reads the
 * stored flag into the switch, and a tap writes the switch state back. Whenever the popup is
 * turned off, the current day index is saved as well.
 */
package app.slide;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtil;
import app.util.Prefs;

import com.quasavia.lrx.live.R;

import java.util.ArrayList;
import java.util.List;

public class PopupSettingAdapter extends RecyclerView.Adapter<PopupSettingAdapter.PopupSwitchViewHolder> {

  /**
   * Holds exactly one title, added in the constructor, and the list is never changed afterwards.
   */
  private final List<String> items;

  public PopupSettingAdapter(Activity activity) {
    this.items = new ArrayList<>();
    items.add(activity.getString(R.string.gq));
  }

  @Override
  public void onBindViewHolder(@NonNull PopupSwitchViewHolder viewHolder, int position) {
    viewHolder.bind(items, position);

    // A click listener rather than a checked-change one, so the setChecked in bind never writes
    // the pref back. Turning the switch off also stores today's day index.
    viewHolder.switchView.setOnClickListener(v -> {
      // By the time the click listener runs the switch has already toggled, so isChecked is the
      // new state to store.
      Prefs.putBoolean("key_popup_is_show", viewHolder.switchView.isChecked());
      if (!viewHolder.switchView.isChecked()) {
        Prefs.put("key_setting_not_show_popup_time", DateUtil.getDayIndex());
      }
    });
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public PopupSwitchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new PopupSwitchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.c8, parent, false));
  }

  public static class PopupSwitchViewHolder extends RecyclerView.ViewHolder {

    private final TextView titleView;
    private final SwitchCompat switchView;

    public PopupSwitchViewHolder(@NonNull View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.pw);
      switchView = itemView.findViewById(R.id.ns);
    }

    public void bind(List<String> items, int position) {
      titleView.setText(items.get(position));
      // With no stored value the switch shows as on.
      switchView.setChecked(Prefs.getBoolean("key_popup_is_show", true));
    }
  }
}
