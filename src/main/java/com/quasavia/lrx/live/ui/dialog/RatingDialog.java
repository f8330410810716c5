/*
 * Shows a rating dialog whose outcome depends on the star count: exactly five stars opens the
 * app's store listing, and any other rating opens an email compose screen with a preset subject.
 * The dialog lives in a static field shared by show, its click handlers and dismiss, so dismiss
 * acts on the dialog from the latest show. buildMarketIntent targets the com.android.vending
 * package when it is installed; otherwise it leaves the market URL open to any handler, as long as
 * some activity can view a web link.
 */
package com.quasavia.lrx.live.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.DensityHelper;

import com.quasavia.lrx.live.R;

public class RatingDialog {
    private static AlertDialog dialog;

    /**
     * Returns null when com.android.vending is absent and no activity resolves a plain https view
     * intent.
     */
    public static Intent buildMarketIntent(Context context) {
        Intent goToMarket;
        Uri uri = Uri.parse("http://market.android.com/details?id=" + context.getPackageName());
        goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // With the package set, only that app can open the market URL; without it the system picks
        // any handler.
        if (isAppInstalled("com.android.vending", context)) {
            goToMarket.setPackage("com.android.vending");
        } else {
            // This probe intent is only checked for a resolving activity; the intent returned is
            // still the market URL.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com"));
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info == null) {
                return null;
            }
        }
        // FLAG_ACTIVITY_NEW_TASK lets startActivity launch it from a context that is not an
        // activity.
        goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return goToMarket;
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException for an absent package, which ends as false
     * after the trace is printed; flags 0 asks for no extra metadata.
     */
    public static boolean isAppInstalled(@NonNull String packageName, Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            return info != null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void show(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.c6, null);

        dialog = new AlertDialog.Builder(context).create();

        TextView cancelView = contentView.findViewById(R.id.ie);
        TextView submitView = contentView.findViewById(R.id.mi);
        RatingBar ratingBar = contentView.findViewById(R.id.mj);
        cancelView.setOnClickListener(v -> dialog.dismiss());
        submitView.setOnClickListener(v -> {
            // getRating returns a float and only exactly 5.0 takes the store path, so 4.5 stars
            // goes to email.
            if (ratingBar.getRating() == 5.0) {
                try {
                    context.startActivity(buildMarketIntent(context));
                    dialog.cancel();
                } catch (Exception exception) {
                    dialog.cancel();
                }
            } else {
                // ACTION_SENDTO with a mailto URI limits handlers to email apps; if none starts,
                // the error is only logged and the dialog still closes.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:support@app.example"));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.e2));
                try {
                    context.startActivity(emailIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        // show runs before the window is changed and the content is set last, so the inflated
        // layout replaces the default content; the empty ColorDrawable clears the default
        // background and the width is fixed at 280dp with wrapped height.
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.getWindow().setLayout(DensityHelper.dpToPx(280.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(contentView);
    }
}
