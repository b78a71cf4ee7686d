/*
 * Binds the eight view fields of VAddServActivity and nulls them all on unbind. Four fields are
 * plain Views, and the other four are cast to TextView, ImageView or EditText. Lookups start at
 * the given root, or at the window's decor view, and throw if an id is missing.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VAddServActivity_ViewBinding implements Unbinder {
  private VAddServActivity target;

  public VAddServActivity_ViewBinding(VAddServActivity target) {
    // The ids are searched under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VAddServActivity_ViewBinding(VAddServActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.time_ly = Utils.findRequiredView(source, R.id.time_ly, "field 'time_ly'");
    target.type_ly = Utils.findRequiredView(source, R.id.type_ly, "field 'type_ly'");
    target.publish = Utils.findRequiredView(source, R.id.publish, "field 'publish'");
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.mark = Utils.findRequiredViewAsType(source, R.id.mark, "field 'mark'", EditText.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled.
    VAddServActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.time_ly = null;
    target.type_ly = null;
    target.publish = null;
    target.time = null;
    target.type = null;
    target.img = null;
    target.mark = null;
  }
}
