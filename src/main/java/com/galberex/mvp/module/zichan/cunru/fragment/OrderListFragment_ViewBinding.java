/*
 * Binds OrderListFragment's refresh layout, list and empty-state view from the inflated root, with
 * ButterKnife throwing during construction if any id is missing or the view has another class.
 * unbind nulls the three fields and throws if the binding was already cleared.
 */
package com.galberex.mvp.module.zichan.cunru.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class OrderListFragment_ViewBinding implements Unbinder {
    private OrderListFragment target;

    public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // mRecyclerView is filled from R.id.activi_record_recyclerView, whose name differs from
        // the field's.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activi_record_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.notdata_ly = Utils.findRequiredView(source, R.id.notdata_ly, "field 'notdata_ly'");
    }

    @Override
    public void unbind() {
        OrderListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.notdata_ly = null;
    }
}
