/*
 * Holds a list cell that hosts a native ad. The ad request is made once in the constructor with
 * this holder as listener, so a recycled holder keeps the ad it first got. A loaded AdLoaderBase
 * is shown in the container, and finishing or closing the ad hides the container again.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.AdHolder;
import app.ad.loader.AdLoaderBase;
import app.util.AdHelper;

import com.quasavia.lrx.live.R;

public class NativeAdViewHolder extends RecyclerView.ViewHolder implements AdHelper.AdListener {

    private final RelativeLayout container ;

    private final Activity activity;

    public NativeAdViewHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        this.activity=activity;
        container =itemView.findViewById(R.id.c1);
        loadAd();
    }


    private void loadAd(){
        AdHelper.loadAd(activity, 600005, 2,this);
    }

    @Override
    public void onAdLoaded(AdHolder adHolder) {
        // Holders that are not AdLoaderBase are ignored, and the container keeps its visibility.
        if(adHolder instanceof AdLoaderBase){
            container.setVisibility(View.VISIBLE);
            ((AdLoaderBase) adHolder).showIn(container);
        }
    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onAdFinished() {
        container.setVisibility(View.GONE);
    }

    @Override
    public void onAdClose() {
        container.setVisibility(View.GONE);
    }
}
