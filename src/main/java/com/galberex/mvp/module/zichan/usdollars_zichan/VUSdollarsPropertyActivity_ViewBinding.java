/*
 * Links each @BindView field of VUSdollarsPropertyActivity to its view and clears the links again.
 * The one-argument constructor searches the window's decor view, and the two-argument one looks up
 * each id under the given root; a missing view, or one of the wrong type, fails with the field
 * name in the message. unbind sets every field to null and may run only once.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;
import com.galberex.widget.CircleProgressView;

public class VUSdollarsPropertyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private VUSdollarsPropertyActivity target;

  public VUSdollarsPropertyActivity_ViewBinding(VUSdollarsPropertyActivity target) {
    // Searches the whole window, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VUSdollarsPropertyActivity_ViewBinding(VUSdollarsPropertyActivity target, View source) {
    this.target = target;

    // imagebtn_back and nodata_img are plain View fields, so they are found without a type check;
    // the other fields are cast to their declared classes.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.usdc_title = Utils.findRequiredViewAsType(source, R.id.usdc_title, "field 'usdc_title'", TextView.class);
    target.balanceAssets_tv = Utils.findRequiredViewAsType(source, R.id.balanceAssets_tv, "field 'balanceAssets_tv'", TextView.class);
    target.hold_currency_number = Utils.findRequiredViewAsType(source, R.id.hold_currency_number, "field 'hold_currency_number'", TextView.class);
    target.mCircleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'mCircleProgressView'", CircleProgressView.class);
    target.progress_innerimag = Utils.findRequiredViewAsType(source, R.id.progress_innerimag, "field 'progress_innerimag'", ImageView.class);
    target.soldout_usdc_btn = Utils.findRequiredViewAsType(source, R.id.soldout_usdc_btn, "field 'soldout_usdc_btn'", Button.class);
    target.takeout_usdc_btn = Utils.findRequiredViewAsType(source, R.id.takeout_usdc_btn, "field 'takeout_usdc_btn'", Button.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activi_record_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.nodata_img = Utils.findRequiredView(source, R.id.nodata_img, "field 'nodata_img'");
  }

  @Override
  public void unbind() {
    VUSdollarsPropertyActivity target = this.target;
    // A second call throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references stops the activity from holding its views after unbinding.
    target.imagebtn_back = null;
    target.usdc_title = null;
    target.balanceAssets_tv = null;
    target.hold_currency_number = null;
    target.mCircleProgressView = null;
    target.progress_innerimag = null;
    target.soldout_usdc_btn = null;
    target.takeout_usdc_btn = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.nodata_img = null;
  }
}
