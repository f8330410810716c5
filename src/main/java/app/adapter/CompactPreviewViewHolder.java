/*
 * Holds one grid cell that shows a rounded preview image loaded from a URL, with a loading
 * indicator on top. The constructor finds the views and sizes the image once from the screen
 * width. Each bind starts a Glide load for the list entry at the given position and hides the
 * indicator when the drawable arrives. If the load fails, the placeholder color stays in place and
 * so does the indicator.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.model.WallpaperImage;
import app.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.ui.WallpaperLoadingView;
import com.quasavia.lrx.live.view.RoundImageView;

import java.util.List;

public class CompactPreviewViewHolder extends RecyclerView.ViewHolder {

    private final Context context;

    private RoundImageView image;

    private WallpaperLoadingView loadingView;

    public CompactPreviewViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.context = context;
        initViews(itemView);
    }

    private void initViews(View view) {
        image = view.findViewById(R.id.j7);
        image.setRoundSize(5);
        loadingView = view.findViewById(R.id.qr);
        // The width is a third of the screen and the height is one and a half times that, with
        // integer division. On a 1080 px screen this gives 360 wide and 180 + 360 = 540 tall.
        // These params replace whatever the inflated layout set on the image.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(context) / 3, ScreenUtils.getScreenWidth(context) / 3 / 2 + ScreenUtils.getScreenWidth(context) / 3);
        image.setLayoutParams(layoutParams);
    }

    public void bind(List<WallpaperImage>list,int position){
        // Shown again for each bind, since a recycled cell may have hidden it for an earlier image.
        loadingView.setVisibility(View.VISIBLE);
        RequestBuilder<Drawable> request = Glide.with(context).load(list.get(position).getImagePreUrl())
                .placeholder(R.color.aw)
                .error(R.color.aw);
        // Both callbacks return false, so Glide still puts the loaded or error drawable into the
        // image view itself.
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // This only runs on success, so a failed load leaves the indicator visible over
                // the error color.
                loadingView.setVisibility(View.GONE);
                return false;
            }
        });
        request.into(image);
    }

}
