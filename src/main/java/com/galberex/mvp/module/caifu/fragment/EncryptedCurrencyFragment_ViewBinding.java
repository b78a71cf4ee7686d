/*
 * Sets and clears the view fields of an EncryptedCurrencyFragment using ButterKnife's Utils
 * lookups. The constructor finds each view by id in the given root and assigns it to the matching
 * field. It uses typed lookups for the refresh layout, the two lists and the two layouts, and
 * plain View lookups for the four fund shortcuts. unbind later sets the same nine fields back to
 * null.
 */
package com.galberex.mvp.module.caifu.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class EncryptedCurrencyFragment_ViewBinding implements Unbinder {

    private EncryptedCurrencyFragment target;

    public EncryptedCurrencyFragment_ViewBinding(EncryptedCurrencyFragment target, View view) {
        this.target = target;
        // A required lookup throws when the id is not in the root view, and the quoted field name
        // appears in its message.
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.loading_mRecyclerView = Utils.findRequiredViewAsType(view, R.id.loading_mRecyclerView, "field 'loading_mRecyclerView'", RecyclerView.class);
        target.llNodata = Utils.findRequiredViewAsType(view, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        target.nointernet_layout = Utils.findRequiredViewAsType(view, R.id.nointernet_layout, "field 'nointernet_layout'", LinearLayout.class);
        target.fund_ly1 = Utils.findRequiredView(view, R.id.fund_ly1, "field 'fund_ly1'");
        target.fund_ly2 =  Utils.findRequiredView(view, R.id.fund_ly2, "field 'fund_ly2'");
        target.fund_ly3 =  Utils.findRequiredView(view, R.id.fund_ly3, "field 'fund_ly3'");
        target.fund_ly4 =  Utils.findRequiredView(view, R.id.fund_ly4, "field 'fund_ly4'");
    }

    @Override
    public void unbind() {
        EncryptedCurrencyFragment target = this.target;
        // target is cleared by the first unbind, so a second call throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.refreshLayout = null;
        target.mRecyclerView = null;
        target.loading_mRecyclerView = null;
        target.llNodata = null;
        target.nointernet_layout = null;
        target.fund_ly1 = null;
        target.fund_ly2 = null;
        target.fund_ly3 = null;
        target.fund_ly4 = null;
    }
}
