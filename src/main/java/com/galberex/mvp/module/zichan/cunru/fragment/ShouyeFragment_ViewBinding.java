/*
 * Butter Knife binding that assigns the tab strip and pager fields of ShouyeFragment from an
 * inflated view and clears them again on unbind.
 */
package com.galberex.mvp.module.zichan.cunru.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.galberex.R;

public class ShouyeFragment_ViewBinding implements Unbinder {
  private ShouyeFragment target;

  public ShouyeFragment_ViewBinding(ShouyeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a required id is missing or has the wrong type, and names
    // the field in its message.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SmartTabLayout.class);
    target.view_Pager = Utils.findRequiredViewAsType(source, R.id.vpager, "field 'view_Pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShouyeFragment target = this.target;
    // A second unbind call is rejected, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.view_Pager = null;
  }
}
