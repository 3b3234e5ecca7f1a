/*
 * A plain ImageView subclass with only the two-argument constructor, which is the one layout
 * inflation uses. The main menu buttons are of this type.
 */
package com.Neighbor2.Hellowalkthrough.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViews extends ImageView {

    public ImageViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
