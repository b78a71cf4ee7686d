/*
 * Looks up four buttons and five text fields by id under a root view and assigns them to
 * HuanXinActivity's fields; unbind sets all nine back to null. Each lookup goes through
 * findRequiredViewAsType, so a missing view or one of another type stops binding at that field.
 */
package com.galberex.comm.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class HuanXinActivity_ViewBinding implements Unbinder {
  private HuanXinActivity target;

  public HuanXinActivity_ViewBinding(HuanXinActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the layout must
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public HuanXinActivity_ViewBinding(HuanXinActivity target, View source) {
    this.target = target;

    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
    target.btnQuit = Utils.findRequiredViewAsType(source, R.id.btn_quit, "field 'btnQuit'", Button.class);
    target.editTextAccount = Utils.findRequiredViewAsType(source, R.id.edit_text_account, "field 'editTextAccount'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_password, "field 'editTextPassword'", EditText.class);
    target.editTextContent = Utils.findRequiredViewAsType(source, R.id.edit_text_content, "field 'editTextContent'", EditText.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
    target.editTextSendObject = Utils.findRequiredViewAsType(source, R.id.edit_text_sendObject, "field 'editTextSendObject'", EditText.class);
    target.editTextContentGroup = Utils.findRequiredViewAsType(source, R.id.edit_text_content_group, "field 'editTextContentGroup'", EditText.class);
    target.btnSendGroup = Utils.findRequiredViewAsType(source, R.id.btn_send_group, "field 'btnSendGroup'", Button.class);
  }

  @Override
  public void unbind() {
    HuanXinActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views after unbinding.
    target.btnAdd = null;
    target.btnQuit = null;
    target.editTextAccount = null;
    target.editTextPassword = null;
    target.editTextContent = null;
    target.btnSend = null;
    target.editTextSendObject = null;
    target.editTextContentGroup = null;
    target.btnSendGroup = null;
  }
}
