/*
 * Assigns VCaiFuFragment's tab strip, pager and edit button from the view that onCreateView
 * inflates, and nulls them on unbind. The fragment keeps the returned Unbinder and calls it in
 * onDestroyView. A second unbind throws IllegalStateException.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.galberex.R;

public class VCaiFuFragment_ViewBinding implements Unbinder {
  private VCaiFuFragment target;

  public VCaiFuFragment_ViewBinding(VCaiFuFragment target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SmartTabLayout.class);
    // The field is named view_Pager while the id is vpager. The quoted string names the field for
    // the error raised when the view is missing.
    target.view_Pager = Utils.findRequiredViewAsType(source, R.id.vpager, "field 'view_Pager'", ViewPager.class);
    target.edit_imagbtn = Utils.findRequiredViewAsType(source, R.id.edit_imagbtn, "field 'edit_imagbtn'", ImageButton.class);
  }

  @Override
  public void unbind() {
    VCaiFuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.view_Pager = null;
    target.edit_imagbtn = null;
  }
}
