/*
 * Binds the six views that VGuaBuyStep1Activity uses for its price keypad screen, looking each up
 * by id in a root view and casting it to the field's type; unbind sets those fields back to null.
 * A missing id or a wrong view type fails here rather than later in initView.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.passwordedit.KeyboardViewTitle_New;

public class VGuaBuyStep1Activity_ViewBinding implements Unbinder {
  private VGuaBuyStep1Activity target;

  @UiThread
  public VGuaBuyStep1Activity_ViewBinding(VGuaBuyStep1Activity target) {
    // With the decor view as root, the content view must already be set, since the lookups run at
    // once.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VGuaBuyStep1Activity_ViewBinding(VGuaBuyStep1Activity target, View source) {
    this.target = target;

    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.edt_keyboard = Utils.findRequiredViewAsType(source, R.id.edt_keyboard, "field 'edt_keyboard'", EditText.class);
    // The keypad is cast to KeyboardViewTitle_New, so the layout element must be that class or a
    // subclass of it.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardViewTitle_New.class);
    target.ensure_sendbtn_relayout = Utils.findRequiredViewAsType(source, R.id.ensure_sendbtn_relayout, "field 'ensure_sendbtn_relayout'", RelativeLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VGuaBuyStep1Activity target = this.target;
    // target acts as a one-shot flag: the first unbind clears it, and a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.imagebtn_back = null;
    target.edt_keyboard = null;
    target.keyboardView = null;
    target.ensure_sendbtn_relayout = null;
    target.price = null;
  }
}
