// Stand-in for Transferee (not served here): the spinner shown over an image while it loads.
package com.hitomi.tilibrary.style.progress;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

public class ProgressPieIndicator {

    public View create(Context context) {
        return new ProgressBar(context);
    }
}
