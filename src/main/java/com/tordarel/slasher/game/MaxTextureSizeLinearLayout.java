/*
 * LinearLayout that uses its first draw to record the canvas's maximum bitmap size in AppSetup and
 * then stops drawing itself.
 */
package com.tordarel.slasher.game;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MaxTextureSizeLinearLayout extends LinearLayout {
    public MaxTextureSizeLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Layouts skip onDraw by default, so drawing must be enabled for the measurement to
        // happen.
        setWillNotDraw(false);
    }

    public MaxTextureSizeLinearLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Only a hardware-accelerated canvas updates AppSetup; a software canvas leaves the
            // values untouched.
            if (canvas.isHardwareAccelerated()) {
                AppSetup.maxTextureWidth = canvas.getMaximumBitmapWidth();
                AppSetup.maxTextureHeight = canvas.getMaximumBitmapHeight();
            }
        }

        // Drawing is switched off after the first pass, so the limits are read at most once, and
        // only if that first pass was hardware-accelerated.
        setWillNotDraw(true);
    }
}
