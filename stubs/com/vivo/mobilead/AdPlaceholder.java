/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): every ad with a position id fills
 * with this plain placeholder, a solid box with the word AD; an ad without one fails.
 */
package com.vivo.mobilead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.model.VivoAdError;

public class AdPlaceholder {

    /** The error of a null or empty position id, or null when the id is served. */
    public static VivoAdError check(String posId) {
        return posId == null || posId.isEmpty() ? new VivoAdError(40001, "empty ad position id") : null;
    }

    /** A box of widthDp x heightDp in color with the word AD; a tap on it runs onClick. */
    public static FrameLayout box(Context context, int color, int widthDp, int heightDp, View.OnClickListener onClick) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView ad = new TextView(context);
        ad.setText("AD");
        ad.setTextColor(Color.WHITE);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(color);
        ad.setOnClickListener(onClick);
        FrameLayout box = new FrameLayout(context);
        box.addView(ad, new FrameLayout.LayoutParams((int) (widthDp * density), (int) (heightDp * density)));
        return box;
    }

    /** A close mark in the box's upper right corner; a tap on it runs onClose. */
    public static void addCloseMark(FrameLayout box, View.OnClickListener onClose) {
        TextView mark = new TextView(box.getContext());
        mark.setText("×");
        mark.setPadding(12, 0, 12, 0);
        mark.setTextColor(Color.WHITE);
        mark.setBackgroundColor(0xFF212121);
        mark.setOnClickListener(onClose);
        box.addView(mark, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }
}
