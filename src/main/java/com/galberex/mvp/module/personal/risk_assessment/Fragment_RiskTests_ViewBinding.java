/*
 * Looks up the question title, the type label and the answer list of a Fragment_RiskTests under
 * the given root view, and clears them on unbind. Each lookup throws if the id is missing or if
 * the view has another type.
 */
package com.galberex.mvp.module.personal.risk_assessment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class Fragment_RiskTests_ViewBinding implements Unbinder {
    private Fragment_RiskTests target;

    public Fragment_RiskTests_ViewBinding(Fragment_RiskTests target, View source) {
        this.target = target;

        target.problems_title_tv = Utils.findRequiredViewAsType(source, R.id.problems_title_tv, "field 'problems_title_tv'", TextView.class);
        target.problems_type_tv = Utils.findRequiredViewAsType(source, R.id.problems_type_tv, "field 'problems_type_tv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_cs, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Fragment_RiskTests target = this.target;
        // Unbinding twice throws, so the caller must unbind once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.problems_title_tv = null;
        target.problems_type_tv = null;
        target.mRecyclerView = null;
    }
}
