/*
 * Shows a non-cancelable welcome dialog built from a custom layout, with a title, a description
 * holding two in-app web links, and two buttons. Both buttons close the dialog, and only the
 * noAllowTextView button also stores key_welcome_dialog as true. If WallpaperApplication.adShown
 * is false, a button hides its label, shows its spinner and closes the dialog after 2000 ms;
 * otherwise it closes at once. However the dialog is dismissed, the caller's OnDismissListener is
 * called.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callback.OnDismissListener;

import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.base.WallpaperApplication;

public class DialogHelper {
    public static void showWelcomeDialog(Context context, final OnDismissListener listener) {
        // A null context shows nothing and never calls the listener.
        if (context == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.cb, null, false);
        TextView titleTextView = dialogView.findViewById(R.id.pw);
        TextView descriptionTextView = dialogView.findViewById(R.id.hu);
        TextView allowTextView = dialogView.findViewById(R.id.lh);
        TextView noAllowTextView = dialogView.findViewById(R.id.r0);
        ProgressBar noAllowProgress = dialogView.findViewById(R.id.r1);
        ProgressBar allowProgress = dialogView.findViewById(R.id.ch);
        final AlertDialog dialog = builder.create();
        titleTextView.setText(context.getString(R.string.e4, context.getString(R.string.app_name)));
        String privacyPolicyLink = "web://hdwallpaper?url=" + "https://docs.example/privacy-policy/" + "&title=" + context.getString(R.string.gz);
        String termsOfServiceLink = "web://hdwallpaper?url=" + "https://docs.example/terms-of-service/" + "&title=" + context.getString(R.string.hi);
        String description = context.getString(R.string.e3, privacyPolicyLink, termsOfServiceLink);
        // LinkMovementMethod is what makes the links in the HTML text clickable.
        descriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());
        descriptionTextView.setText(Html.fromHtml(description));
        noAllowTextView.setOnClickListener(v -> {
            Prefs.put("key_welcome_dialog", true);
            if (WallpaperApplication.adShown) {
                dialog.dismiss();
                return;
            }
            noAllowProgress.setVisibility(View.VISIBLE);
            noAllowTextView.setText("");
            noAllowProgress.postDelayed(dialog::dismiss, 2000);
        });
        allowTextView.setOnClickListener(v -> {
            if (WallpaperApplication.adShown) {
                dialog.dismiss();
                return;
            }
            allowTextView.setText("");
            allowProgress.setVisibility(View.VISIBLE);
            allowProgress.postDelayed(dialog::dismiss, 2000);
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                listener.onDismiss();
            }
        });
        // The context must be an Activity for this cast to work. For a finishing activity the
        // dialog is not shown, but the content and window settings below still run.
        Activity activity = (Activity) context;
        if (!activity.isFinishing()) {
            dialog.show();
        }
        dialog.setContentView(dialogView);
        Window dialogWindow = dialog.getWindow();
        if (null != dialogWindow) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable());// 解决dialog边角是白色的问题
            // The width is fixed at 320 dp converted to pixels, and the height wraps the content.
            dialogWindow.setLayout(DensityHelper.dpToPx(320), RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
    }

}
