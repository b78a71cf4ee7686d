/*
 * Butter Knife binding for VNewLuckyBagActivity: it looks up the five annotated views by id and
 * stores them in the activity's fields, and unbind clears them again.
 */
package com.galberex.mvp.module.personal.invite.newversion;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VNewLuckyBagActivity_ViewBinding implements Unbinder {
  private VNewLuckyBagActivity target;

  public VNewLuckyBagActivity_ViewBinding(VNewLuckyBagActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VNewLuckyBagActivity_ViewBinding(VNewLuckyBagActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_Pager, "field 'mViewPager'", ViewPager.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.gridview_botm = Utils.findRequiredViewAsType(source, R.id.gridview_botm, "field 'gridview_botm'", GridView.class);
  }

  @Override
  public void unbind() {
    VNewLuckyBagActivity target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.mViewPager = null;
    target.num = null;
    target.gridview = null;
    target.gridview_botm = null;
  }
}
