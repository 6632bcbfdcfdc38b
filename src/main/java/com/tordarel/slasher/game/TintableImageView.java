/*
 * An ImageView that tints its drawable with a color filter taken from the tint attribute, blended
 * in SRC_IN mode. The constructors read the attribute once. drawableStateChanged applies the tint
 * again whenever a stateful color list may map the new state to another color.
 */
package com.tordarel.slasher.game;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.TintTypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TintableImageView extends ImageView {
    private ColorStateList tintList;
    private PorterDuff.Mode tintMode;

    public TintableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Set before loadAttributes, because applyTint, which runs inside it, reads tintMode.
        this.tintMode = PorterDuff.Mode.SRC_IN;
        loadAttributes(context, attrs, defStyle);
    }

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.tintMode = PorterDuff.Mode.SRC_IN;
        loadAttributes(context, attrs, 0);
    }

    private void applyTint() {
        if (this.tintList != null) {
            // A state not matched by the color list falls back to color 0.
            setColorFilter(this.tintList.getColorForState(getDrawableState(), 0), this.tintMode);
        }
    }

    private void loadAttributes(Context context, AttributeSet attrs, int defStyle) {
        if (context != null) {
            try {
                TintTypedArray array = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.TintableImageView, defStyle, 0);
                int resourceId = array.getResourceId(R.styleable.TintableImageView_tint, 0);
                // A resource reference is resolved through AppCompatResources, so color state list
                // resources work. Otherwise the attribute is read as a direct color, which gives
                // null when it is unset.
                this.tintList = resourceId != 0 ? AppCompatResources.getColorStateList(context, resourceId) : array.getColorStateList(R.styleable.TintableImageView_tint);
                array.recycle();
                applyTint();
            } catch (Resources.NotFoundException e) {
            }
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Only a stateful color list can yield a different color for the new state, so a plain
        // color is not applied again.
        if (this.tintList != null && this.tintList.isStateful()) {
            applyTint();
        }
    }
}
