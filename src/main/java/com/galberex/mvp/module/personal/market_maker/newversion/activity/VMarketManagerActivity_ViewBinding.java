/*
 * Fills VMarketManagerActivity's deposit row and back button from its layout and nulls them on
 * unbind; the popup's views are not bound here. The one-argument constructor searches the window's
 * decor view. findRequiredViewAsType throws if either id is missing or has another type.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VMarketManagerActivity_ViewBinding implements Unbinder {
  private VMarketManagerActivity target;

  public VMarketManagerActivity_ViewBinding(VMarketManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VMarketManagerActivity_ViewBinding(VMarketManagerActivity target, View source) {
    this.target = target;

    target.tjbzj = Utils.findRequiredViewAsType(source, R.id.tjbzj, "field 'tjbzj'", LinearLayout.class);
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
  }

  @Override
  public void unbind() {
    VMarketManagerActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tjbzj = null;
    target.imagebtn_back = null;
  }
}
