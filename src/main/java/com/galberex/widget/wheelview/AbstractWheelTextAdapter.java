package com.galberex.widget.wheelview;

import android.content.Context;

/**
 * The wheel text adapter under the package the wheelview adapters import.
 */
public abstract class AbstractWheelTextAdapter extends com.galberex.widget.wheel.AbstractWheelTextAdapter {

    protected AbstractWheelTextAdapter(Context context) {
        super(context);
    }
}
