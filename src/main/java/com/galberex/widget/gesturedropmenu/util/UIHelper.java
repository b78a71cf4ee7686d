package com.galberex.widget.gesturedropmenu.util;

import com.galberex.DevMvpApplication;

/**
 * Resource lookups for code that holds no Context.
 */
public class UIHelper {

    public static String getString(int resId) {
        return DevMvpApplication.getAppContext().getString(resId);
    }
}
