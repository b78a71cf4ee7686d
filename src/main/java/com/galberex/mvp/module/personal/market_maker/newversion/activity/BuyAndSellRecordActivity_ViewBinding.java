/*
 * Binds BuyAndSellRecordActivity's four view fields to their views by id and clears them on
 * unbind. The one-argument constructor searches the window's decor view. Each
 * findRequiredViewAsType lookup fails if the id is absent or the view has another type.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class BuyAndSellRecordActivity_ViewBinding implements Unbinder {
    private BuyAndSellRecordActivity target;

    public BuyAndSellRecordActivity_ViewBinding(BuyAndSellRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BuyAndSellRecordActivity_ViewBinding(BuyAndSellRecordActivity target, View source) {
        this.target = target;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    }

    @Override
    public void unbind() {
        BuyAndSellRecordActivity target = this.target;
        // A second unbind throws, because the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.recyclerView = null;
        target.title = null;
        target.imagebtn_back = null;
    }
}
