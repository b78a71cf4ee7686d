/*
 * ButterKnife-style binding that assigns the fragment's vertical view pager from the given root
 * view and clears it again on unbind.
 */
package com.galberex.mvp.module.zichan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.verticalviewpager.VerticalViewPager;

public class ZichanFragment_ViewBinding implements Unbinder {
    private ZichanFragment target;

    public ZichanFragment_ViewBinding(ZichanFragment target, View source) {
        this.target = target;
        // Throws if vertical_viewpager is missing or is not a VerticalViewPager, and the quoted
        // field name appears in that error.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vertical_viewpager, "field 'viewPager'", VerticalViewPager.class);
    }

    @Override
    public void unbind() {
        ZichanFragment target = this.target;
        // unbind can run only once, because target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
    }
}
