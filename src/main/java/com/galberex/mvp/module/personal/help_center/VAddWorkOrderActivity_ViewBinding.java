/*
 * ButterKnife binding for VAddWorkOrderActivity. The constructor finds each view by id in the
 * source view, which defaults to the window's decor view, and assigns it to the activity's field.
 * unbind clears those fields. findRequiredView throws when an id is missing from the layout.
 */
package com.galberex.mvp.module.personal.help_center;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.galberex.R;

public class VAddWorkOrderActivity_ViewBinding implements Unbinder {
  private VAddWorkOrderActivity target;

  public VAddWorkOrderActivity_ViewBinding(VAddWorkOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VAddWorkOrderActivity_ViewBinding(VAddWorkOrderActivity target, View source) {
    this.target = target;

    target.imagebtnBack = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtnBack'");
    target.workorder_title = Utils.findRequiredViewAsType(source, R.id.workorder_title, "field 'workorder_title'", TextView.class);
    target.title_edt = Utils.findRequiredViewAsType(source, R.id.title_edt, "field 'title_edt'", EditText.class);
    target.desc_edt = Utils.findRequiredViewAsType(source, R.id.desc_edt, "field 'desc_edt'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.switch_btn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switch_btn'", SwitchButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VAddWorkOrderActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtnBack = null;
    target.workorder_title = null;
    target.title_edt = null;
    target.desc_edt = null;
    target.btnSubmit = null;
    target.switch_btn = null;
    target.recyclerView = null;
  }
}
