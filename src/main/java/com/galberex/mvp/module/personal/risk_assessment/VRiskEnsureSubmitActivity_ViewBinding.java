/*
 * Binds the activity's three view fields by id and clears them again on unbind, so the activity
 * holds no view references after teardown.
 */
package com.galberex.mvp.module.personal.risk_assessment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VRiskEnsureSubmitActivity_ViewBinding implements Unbinder {
    private VRiskEnsureSubmitActivity target;

    public VRiskEnsureSubmitActivity_ViewBinding(VRiskEnsureSubmitActivity target) {
        // Searches from the window's decor view, so the ids must be in the activity's content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public VRiskEnsureSubmitActivity_ViewBinding(VRiskEnsureSubmitActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if a view is absent or is of another type.
        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.submit_btn_llayout = Utils.findRequiredViewAsType(source, R.id.submit_btn_llayout, "field 'submit_btn_llayout'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_submit, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VRiskEnsureSubmitActivity target = this.target;
        // A second unbind throws, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagebtn_back = null;
        target.submit_btn_llayout = null;
        target.mRecyclerView = null;
    }
}
