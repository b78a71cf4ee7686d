package com.galberex.widget.ImageCrop;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The camera preview under the name MNormalCamerActivity's layout uses.
 */
public class CameraSurfaceViewNormal extends CameraSurfaceView {

    public CameraSurfaceViewNormal(Context context) {
        super(context);
    }

    public CameraSurfaceViewNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
