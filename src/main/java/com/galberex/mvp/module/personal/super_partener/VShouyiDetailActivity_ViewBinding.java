/*
 * Connects the views of VShouyiDetailActivity to its fields by resource id, and later clears those
 * fields. Each lookup uses Butterknife's findRequiredViewAsType, which throws if a view is missing
 * or has the wrong type. After unbind, the object cannot be used again.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VShouyiDetailActivity_ViewBinding implements Unbinder {
    private VShouyiDetailActivity target;

    public VShouyiDetailActivity_ViewBinding(VShouyiDetailActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity's content
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public VShouyiDetailActivity_ViewBinding(VShouyiDetailActivity target, View source) {
        this.target = target;

        target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_detail, "field 'mRecyclerView'", RecyclerView.class);
        target.zong_shouyi_tv = Utils.findRequiredViewAsType(source, R.id.zong_shouyi_tv, "field 'zong_shouyi_tv'", TextView.class);
        target.shouxufei_tv = Utils.findRequiredViewAsType(source, R.id.shouxufei_tv, "field 'shouxufei_tv'", TextView.class);
        target.ketixian_tv = Utils.findRequiredViewAsType(source, R.id.ketixian_tv, "field 'ketixian_tv'", TextView.class);
        target.month_shouyi_mingxi = Utils.findRequiredViewAsType(source, R.id.month_shouyi_mingxi, "field 'month_shouyi_mingxi'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VShouyiDetailActivity target = this.target;
        // unbind may run only once: the first call clears target, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer holds references to these views after
        // unbinding.
        target.imagebtnBack = null;
        target.mRecyclerView = null;
        target.zong_shouyi_tv = null;
        target.shouxufei_tv = null;
        target.ketixian_tv = null;
        target.month_shouyi_mingxi = null;
        target.mRefreshLayout = null;
    }
}
