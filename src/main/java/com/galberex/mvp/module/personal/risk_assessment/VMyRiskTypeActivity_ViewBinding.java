/*
 * Binds the six view fields of VMyRiskTypeActivity to views looked up by id and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches whatever root view is passed in.
 */
package com.galberex.mvp.module.personal.risk_assessment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VMyRiskTypeActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled; set to null once unbind has run.
     */
    private VMyRiskTypeActivity target;


    public VMyRiskTypeActivity_ViewBinding(VMyRiskTypeActivity vMyRiskTypeActivity) {
        this(vMyRiskTypeActivity, vMyRiskTypeActivity.getWindow().getDecorView());

    }

    public VMyRiskTypeActivity_ViewBinding(VMyRiskTypeActivity target,
                                           View source) {
        this.target = target;
        
        // Each lookup throws if the id is absent from the source view or the view is not of the
        // stated type; the string names the field in that error message.
        target.imageback_btn = Utils.findRequiredViewAsType(source, R.id.imageback_btn, "field 'imageback_btn'", ImageButton.class);
        target.risk_type_tv = Utils.findRequiredViewAsType(source, R.id.risk_type_tv, "field 'risk_type_tv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.reTest_btn_tv = Utils.findRequiredViewAsType(source, R.id.reTest_btn_tv, "field 'reTest_btn_tv'", TextView.class);
        target.risk_desc = Utils.findRequiredViewAsType(source, R.id.risk_desc, "field 'risk_desc'", TextView.class);
        target.complete_btn_llayout = Utils.findRequiredViewAsType(source, R.id.complete_btn_llayout, "field 'complete_btn_llayout'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        VMyRiskTypeActivity target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.imageback_btn = null;
        target.risk_type_tv = null;
        target.mRecyclerView = null;
        target.reTest_btn_tv = null;
        target.risk_desc = null;
        target.complete_btn_llayout = null;


    }
}
