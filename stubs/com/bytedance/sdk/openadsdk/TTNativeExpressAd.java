/*
 * render() builds the banner view at once and passes it to onRenderSuccess at a fixed 600 by 90;
 * its close control shows the dislike dialog set on it, if any.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt here): 
 * a banner that renders a plain view whose close control shows the dislike dialog set on it.
 */
public class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, String message, int code);
    }

    private final Context context;
    private final DislikeInfo dislikeInfo = new DislikeInfo();
    private ExpressAdInteractionListener listener;
    private TTDislikeDialogAbstract dislikeDialog;

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    /**
     * The interval is ignored, unlike the SDK, which uses it to rotate banners.
     */
    public void setSlideIntervalTime(int millis) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public DislikeInfo getDislikeInfo() {
        return dislikeInfo;
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        this.dislikeDialog = dialog;
    }

    public void render() {
        LinearLayout view = new LinearLayout(context);
        view.setBackgroundColor(Color.LTGRAY);
        view.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText("广告");
        title.setTextColor(Color.BLACK);
        title.setPadding(24, 24, 24, 24);
        view.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setPadding(24, 12, 24, 12);
        close.setOnClickListener(v -> {
            if (dislikeDialog != null) {
                dislikeDialog.show();
            }
        });
        view.addView(close);
        // Unlike the SDK, rendering here never fails.
        if (listener != null) {
            listener.onRenderSuccess(view, 600, 90);
        }
    }
}
