/*
 * Looks up each of VAdviceActivity's view fields by id in a source view and checks its type before
 * assigning it. unbind clears the fields again. The source is either a given view or the activity
 * window's decor view, so the layout must already be set when binding runs.
 */
package com.galberex.mvp.module.personal.advice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VAdviceActivity_ViewBinding implements Unbinder {
  private VAdviceActivity target;

  /**
   * Uses the window's decor view as the source, so the content view must already be set, or the
   * required lookups fail.
   */
  public VAdviceActivity_ViewBinding(VAdviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VAdviceActivity_ViewBinding(VAdviceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name appears in that error.
    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
    target.editTextInstru = Utils.findRequiredViewAsType(source, R.id.editText_instru, "field 'editTextInstru'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", LinearLayout.class);
    target.pic_num_tv = Utils.findRequiredViewAsType(source, R.id.pic_num_tv, "field 'pic_num_tv'", TextView.class);
    target.num_limit_tv = Utils.findRequiredViewAsType(source, R.id.num_limit_tv, "field 'num_limit_tv'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // imagebtn_delete is looked up as an ImageView, which matches the field's declared type.
    target.imagebtn_delete = Utils.findRequiredViewAsType(source, R.id.imagebtn_delete, "field 'imagebtn_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    VAdviceActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds its views.
    target.imagebtnBack = null;
    target.editTextInstru = null;
    target.recyclerView = null;
    target.btnSubmit = null;
    target.pic_num_tv = null;
    target.num_limit_tv = null;
    target.imageView = null;
    target.imagebtn_delete = null;
  }
}
