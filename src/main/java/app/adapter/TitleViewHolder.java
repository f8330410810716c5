/*
 * Holds a list cell that shows a single section title text.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasavia.lrx.live.R;

public class TitleViewHolder extends RecyclerView.ViewHolder {

    private TextView titleView;

    public TitleViewHolder(@NonNull View itemView) {
        super(itemView);
        initView(itemView);
    }

    private void initView(View view) {
        titleView =view.findViewById(R.id.jf);
    }

    /**
     * Called on each bind, because a recycled holder still shows its previous title.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

}
