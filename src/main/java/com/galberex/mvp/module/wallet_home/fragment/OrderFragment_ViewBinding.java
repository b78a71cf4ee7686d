/*
 * Connects OrderFragment to its layout by looking up the tab strip and the ViewPager by id, and
 * fails if either is missing or mistyped. unbind clears both fields and throws if the bindings
 * were already cleared.
 */
package com.galberex.mvp.module.wallet_home.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.galberex.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SmartTabLayout.class);
    target.view_Pager = Utils.findRequiredViewAsType(source, R.id.vpager, "field 'view_Pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.view_Pager = null;
  }
}
