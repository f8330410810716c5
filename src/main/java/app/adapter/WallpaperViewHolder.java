/*
 * Shows one saved wallpaper in a grid. A type icon marks videos, a checkbox appears in select
 * mode, and an overlay view is sized to cover the image exactly. Each bind picks the preview path
 * by wallpaper type, syncs the checkbox with the caller's selection map and hides the overlay. The
 * overlay and checkbox are exposed so the caller can react to them.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.WallpaperDetail;
import app.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.view.RoundImageView;

import java.util.HashMap;
import java.util.List;

public class WallpaperViewHolder extends RecyclerView.ViewHolder{

    private final Context context;

    private RoundImageView image;

    private ImageView typeIcon;

    private CheckBox checkBox;

    private View overlay;


    public WallpaperViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.context=context;
        bindViews(itemView);
    }

    private void bindViews(View itemView ) {
        image = itemView.findViewById(R.id.it);
        typeIcon = itemView.findViewById(R.id.j9);
        checkBox = itemView.findViewById(R.id.ir);
        overlay =itemView.findViewById(R.id.iq);
        image.setRoundSize(5);
        int width = ScreenUtils.getScreenWidth(context);
        // Image and overlay get the same size, a third of the screen wide and half of it tall. On
        // a 1080 px screen that is 360 by 540.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width / 3, width / 2);
        image.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(width / 3, width / 2);
        overlay.setLayoutParams(overlayParams );
    }

    public View getOverlay(){
        return overlay;
    }

    public void bind(List<WallpaperDetail> list,int position,boolean isSelectMode,HashMap<Integer,Boolean> selectMap){
        WallpaperDetail item = list.get(position);
        // A type other than "image" or "video" loads nothing, so a recycled cell keeps its
        // previous picture and icon.
        if(item.getWallpaperType().equals("image")){
            Glide.with(itemView.getContext()).load(item.getImagePrePath()).into(image);
            typeIcon.setVisibility(View.GONE);
        }else if(item.getWallpaperType().equals("video")){
            Glide.with(itemView.getContext()).load(item.getVideoPrePath()).into(image);
            typeIcon.setVisibility(View.VISIBLE);
        }

        int visibility = checkBox.getVisibility();

        if(isSelectMode){
            if(visibility==View.GONE){
                checkBox.setVisibility(View.VISIBLE);
            }
            // selectMap must hold an entry for each position bound in select mode; unboxing a
            // missing value throws.
            checkBox.setChecked(selectMap.get(position));
        }else{
            if(visibility==View.VISIBLE){
                checkBox.setVisibility(View.GONE);
            }
        }

        // Hidden on each bind so an overlay shown for an earlier item does not carry over to a
        // recycled cell.
        if(overlay.getVisibility() == View.VISIBLE){
            overlay.setVisibility(View.GONE);
        }
    }

    public CheckBox getCheckBox(){
        return checkBox;
    }

}
