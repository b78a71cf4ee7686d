/*
 * Connects VZichanBuyGroupActivity's view fields to their layout views and clears them again. Each
 * field is looked up by id with Utils.findRequiredViewAsType, which fails when a view is missing
 * or has the wrong type. unbind nulls the target reference and every bound field.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

/**
 * Description：V一键组合购买
 */

public class VZichanBuyGroupActivity_ViewBinding implements Unbinder {
	private VZichanBuyGroupActivity target;

	public VZichanBuyGroupActivity_ViewBinding(VZichanBuyGroupActivity target) {
		// Uses the activity window's decor view as the search root, so the content view must
		// already be set.
		this(target, target.getWindow().getDecorView());
	}

	public VZichanBuyGroupActivity_ViewBinding(VZichanBuyGroupActivity target, View source) {
		this.target = target;
		target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
		target.paymentadd_title_tv = Utils.findRequiredViewAsType(source, R.id.paymentadd_title_tv, "field 'paymentadd_title_tv'", TextView.class);
		target.grpupbuy_desc = Utils.findRequiredViewAsType(source, R.id.grpupbuy_desc, "field 'grpupbuy_desc'", TextView.class);
		target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.progress_recycleview, "field 'mRecyclerView'", RecyclerView.class);
		target.gotobuy_rellayout = Utils.findRequiredViewAsType(source, R.id.gotobuy_rellayout, "field 'gotobuy_rellayout'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		VZichanBuyGroupActivity target = this.target;
		// A second unbind finds target already null and throws, so each binding can be cleared
		// only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.imagebtn_back = null;
		target.paymentadd_title_tv = null;
		target.grpupbuy_desc = null;
		target.pic = null;
		target.mRecyclerView = null;
		target.gotobuy_rellayout = null;

	}
}
