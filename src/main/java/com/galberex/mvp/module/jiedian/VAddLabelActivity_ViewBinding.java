/*
 * Fills the seven view fields of VAddLabelActivity from the layout and clears them on unbind. One
 * of these fields is the FlowLayout that shows labels. The activity-only constructor uses the
 * window's decor view as the lookup root. unbind can succeed only once.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.galberex.R;

public class VAddLabelActivity_ViewBinding implements Unbinder {
  private VAddLabelActivity target;

  public VAddLabelActivity_ViewBinding(VAddLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VAddLabelActivity_ViewBinding(VAddLabelActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    // Cast to the library's FlowLayout type, so a view of another class under this id throws here.
    target.lable_flow = Utils.findRequiredViewAsType(source, R.id.lable_flow, "field 'lable_flow'", FlowLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.loca = Utils.findRequiredViewAsType(source, R.id.loca, "field 'loca'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.edt_text = Utils.findRequiredViewAsType(source, R.id.edt_text, "field 'edt_text'", EditText.class);
  }

  @Override
  public void unbind() {
    VAddLabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.imagebtn_back = null;
    target.lable_flow = null;
    target.name = null;
    target.loca = null;
    target.info = null;
    target.add = null;
    target.edt_text = null;
  }
}
