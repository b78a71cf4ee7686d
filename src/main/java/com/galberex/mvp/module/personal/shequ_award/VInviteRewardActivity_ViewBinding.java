/*
 * Butter Knife binding for VInviteRewardActivity. The constructor looks up each annotated view in
 * the source view and assigns it to the activity, and unbind sets those fields back to null. The
 * target is dropped before the fields are cleared, so the binding can be unbound only once.
 */
package com.galberex.mvp.module.personal.shequ_award;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VInviteRewardActivity_ViewBinding implements Unbinder {
  private VInviteRewardActivity target;

  public VInviteRewardActivity_ViewBinding(VInviteRewardActivity target) {
    // Uses the activity window's decor view as the lookup root by default.
    this(target, target.getWindow().getDecorView());
  }

  public VInviteRewardActivity_ViewBinding(VInviteRewardActivity target, View source) {
    this.target = target;

    // Typed lookups fail at bind time when an id is missing or the view has another type, and the
    // error message names the field.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.cunru_umi = Utils.findRequiredViewAsType(source, R.id.cunru_umi, "field 'cunru_umi'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", TextView.class);
    target.invite_code = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'invite_code'", TextView.class);
    target.activi_record_recyclerView = Utils.findRequiredViewAsType(source, R.id.activi_record_recyclerView, "field 'activi_record_recyclerView'", RecyclerView.class);
    // nodata_img is declared as a plain View, so it is found without a type cast.
    target.nodata_img = Utils.findRequiredView(source, R.id.nodata_img, "field 'nodata_img'");
  }

  @Override
  public void unbind() {
    VInviteRewardActivity target = this.target;
    // Throws on a second call, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.cunru_umi = null;
    target.total = null;
    target.jine = null;
    target.invite_code = null;
    target.activi_record_recyclerView = null;
    target.nodata_img = null;
  }
}
