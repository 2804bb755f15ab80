/*
 * Both constructors, the one for code and the one used when a layout is inflated, force FIT_XY, so
 * the image fills the view's exact bounds and its aspect ratio is not kept.
 */
package com.valbetro.pasor_hokm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that stretches its bitmap to the size the game gives it.
 */
public class ScaleImageView extends ImageView {

    public ScaleImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_XY);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }
}
