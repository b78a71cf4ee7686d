/*
 * Looks up six views of VSharedRankPicActivity by resource id, stores them in its fields, and
 * clears them again on unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws
 * if the id is absent under the search root or if the view is not of the stated type. The
 * one-argument constructor searches the whole window, while the two-argument one searches a root
 * it is given. unbind may run only once per binding.
 */
package com.galberex.mvp.module.personal.master;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VSharedRankPicActivity_ViewBinding implements Unbinder {
    private VSharedRankPicActivity target;

    public VSharedRankPicActivity_ViewBinding(VSharedRankPicActivity target) {
        // The window's decor view is the top of the activity's view tree, so any id in its content
        // layout is found.
        this(target, target.getWindow().getDecorView());
    }

    public VSharedRankPicActivity_ViewBinding(VSharedRankPicActivity target, View source) {
        this.target = target;

        target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cliprank_recycleView, "field 'mRecyclerView'", RecyclerView.class);
        target.baocun_tupian_llayout = Utils.findRequiredViewAsType(source, R.id.baocun_tupian_llayout, "field 'baocun_tupian_llayout'", LinearLayout.class);
        target.shared_toweixin_llayout = Utils.findRequiredViewAsType(source, R.id.shared_toweixin_llayout, "field 'shared_toweixin_llayout'", LinearLayout.class);
        target.shared_toqq_llayout = Utils.findRequiredViewAsType(source, R.id.shared_toqq_llayout, "field 'shared_toqq_llayout'", LinearLayout.class);
        target.clip_screenshot_frlayout = Utils.findRequiredViewAsType(source, R.id.clip_screenshot_frlayout, "field 'clip_screenshot_frlayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        VSharedRankPicActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagebtnBack = null;
        target.mRecyclerView = null;
        target.baocun_tupian_llayout = null;
        target.shared_toweixin_llayout = null;
        target.shared_toqq_llayout = null;
        target.clip_screenshot_frlayout = null;
    }
}
