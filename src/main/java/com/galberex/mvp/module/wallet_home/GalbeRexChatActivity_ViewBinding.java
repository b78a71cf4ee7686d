/*
 * Assigns each @BindView field of GalbeRexChatActivity the view found by its layout id, and sets
 * those fields back to null on unbind. findRequiredViewAsType throws when a view is missing or has
 * the wrong type, so every bound id must exist in the inflated layout.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class GalbeRexChatActivity_ViewBinding implements Unbinder {
  private GalbeRexChatActivity target;

  public GalbeRexChatActivity_ViewBinding(GalbeRexChatActivity target) {
    // The window's decor view is the root searched, so the views are found only after the content
    // layout has been inflated.
    this(target, target.getWindow().getDecorView());
  }

  public GalbeRexChatActivity_ViewBinding(GalbeRexChatActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.imagebtn_back_ = Utils.findRequiredViewAsType(source, R.id.imagebtn_back_, "field 'imagebtn_back_'", ImageView.class);
    target.chat_man_title = Utils.findRequiredViewAsType(source, R.id.chat_man_title, "field 'chat_man_title'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.msg_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.input_text = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'input_text'", EditText.class);
    target.send_btn_tv = Utils.findRequiredViewAsType(source, R.id.send_btn_tv, "field 'send_btn_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    GalbeRexChatActivity target = this.target;
    // A second unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set back to null so the activity no longer holds its views after unbinding.
    target.imagebtn_back = null;
    target.imagebtn_back_ = null;
    target.chat_man_title = null;
    target.mRefreshLayout = null;
    target.mRecyclerview = null;
    target.input_text = null;
    target.send_btn_tv = null;
  }
}
