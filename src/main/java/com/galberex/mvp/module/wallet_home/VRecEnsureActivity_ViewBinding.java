/*
 * Looks up each @BindView field of VRecEnsureActivity in a view tree and assigns it, then sets
 * them all back to null when unbound. The one-argument constructor uses the window's decor view as
 * root, so it has to run after the content view is set. A missing id, or a view of the wrong class
 * for typed fields, raises an error naming the field. The popup views and back_tv are not touched
 * here; the activity finds them itself.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VRecEnsureActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private VRecEnsureActivity target;

  public VRecEnsureActivity_ViewBinding(VRecEnsureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is paired with its layout id. Note that R.id.time feeds count_time, not a field
   * named time.
   */
  public VRecEnsureActivity_ViewBinding(VRecEnsureActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.pop_ly = Utils.findRequiredView(source, R.id.pop_ly, "field 'pop_ly'");
    // findRequiredViewAsType also casts the found view to the given class, so a layout change of
    // view type fails here rather than later.
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
    target.count_time = Utils.findRequiredViewAsType(source, R.id.time, "field 'count_time'", TextView.class);
    target.pay_suc = Utils.findRequiredViewAsType(source, R.id.pay_suc, "field 'pay_suc'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.type_name = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'type_name'", TextView.class);
    target.shou_name = Utils.findRequiredViewAsType(source, R.id.shou_name, "field 'shou_name'", TextView.class);
    target.ali_ly = Utils.findRequiredView(source, R.id.ali_ly, "field 'ali_ly'");
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.qr_img = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'qr_img'", ImageView.class);
    target.copy_1 = Utils.findRequiredViewAsType(source, R.id.copy_1, "field 'copy_1'", ImageView.class);
    target.copy_2 = Utils.findRequiredViewAsType(source, R.id.copy_2, "field 'copy_2'", ImageView.class);
    target.copy_3 = Utils.findRequiredViewAsType(source, R.id.copy_3, "field 'copy_3'", ImageView.class);
    target.copy_4 = Utils.findRequiredViewAsType(source, R.id.copy_4, "field 'copy_4'", ImageView.class);
    target.bank_ly = Utils.findRequiredView(source, R.id.bank_ly, "field 'bank_ly'");
    target.account_bank = Utils.findRequiredViewAsType(source, R.id.account_bank, "field 'account_bank'", TextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
  }

  /**
   * Clears target before nulling the fields, so a second call throws instead of running twice.
   * Afterwards the activity's bound fields are all null, and any listener still reading them would
   * fail.
   */
  @Override
  public void unbind() {
    VRecEnsureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.pop_ly = null;
    target.contact = null;
    target.count_time = null;
    target.pay_suc = null;
    target.num = null;
    target.price = null;
    target.amount = null;
    target.nickname = null;
    target.img = null;
    target.type_name = null;
    target.shou_name = null;
    target.ali_ly = null;
    target.account = null;
    target.qr_img = null;
    target.copy_1 = null;
    target.copy_2 = null;
    target.copy_3 = null;
    target.copy_4 = null;
    target.bank_ly = null;
    target.account_bank = null;
    target.bank = null;
  }
}
