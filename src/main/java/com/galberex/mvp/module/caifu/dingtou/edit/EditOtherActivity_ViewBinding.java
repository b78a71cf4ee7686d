/*
 * Butter Knife binding for EditOtherActivity. It looks up each annotated view by id in the given
 * root view and assigns it to the activity's matching field. findRequiredView and
 * findRequiredViewAsType throw if an id is missing or the view has the wrong type, naming the
 * field in the error. unbind clears those fields.
 */
package com.galberex.mvp.module.caifu.dingtou.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class EditOtherActivity_ViewBinding implements Unbinder {
  private EditOtherActivity target;

  public EditOtherActivity_ViewBinding(EditOtherActivity target) {
    // With no root view supplied, the window's decor view is used, so every bound id must exist in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public EditOtherActivity_ViewBinding(EditOtherActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'ibBack'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_dt_edit_title, "field 'tvTitle'", TextView.class);
    target.amount_edit = Utils.findRequiredViewAsType(source, R.id.amount_edit, "field 'amount_edit'", EditText.class);
    target.tvProid = Utils.findRequiredViewAsType(source, R.id.tv_dt_edit_proid, "field 'tvProid'", TextView.class);
    target.tv_dt_edit_fee = Utils.findRequiredViewAsType(source, R.id.tv_dt_edit_fee, "field 'tv_dt_edit_fee'", TextView.class);
    target.max_money = Utils.findRequiredViewAsType(source, R.id.max_money, "field 'max_money'", TextView.class);
    target.llProid = Utils.findRequiredViewAsType(source, R.id.ll_dt_edit_proid, "field 'llProid'", LinearLayout.class);
    target.tvNextPayDay = Utils.findRequiredViewAsType(source, R.id.tv_dt_edit_next_pay, "field 'tvNextPayDay'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_dt_edit, "field 'tvEdit'", TextView.class);
    target.invest_type = Utils.findRequiredViewAsType(source, R.id.invest_type, "field 'invest_type'", TextView.class);

  }

  @Override
  public void unbind() {
    EditOtherActivity target = this.target;
    // target is set to null after the first unbind, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.amount_edit = null;
    target.tvProid = null;
    target.tv_dt_edit_fee = null;
    target.max_money = null;
    target.llProid = null;
    target.tvNextPayDay = null;
    target.tvEdit = null;
    target.invest_type = null;
  }
}
