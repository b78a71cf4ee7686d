/*
 * Binds the chat activity's annotated view fields to views found under a root view, and routes
 * clicks on tip_close and btn_send to onViewClicked through debouncing listeners. unbind reverses
 * this: it nulls every bound field and removes both click listeners, and may run only once.
 */
package com.galberex.mvp.module.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VChatActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private VChatActivity target;

  /**
   * Kept so unbind can remove the click listener set on the tip_close view.
   */
  private View view7f080966;

  /**
   * Kept so unbind can remove the click listener set on the send button.
   */
  private View view7f080122;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public VChatActivity_ViewBinding(VChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call fails with an error naming the field when its id is missing or the view
   * has the wrong type.
   */
  public VChatActivity_ViewBinding(final VChatActivity target, View source) {
    this.target = target;

    View view;
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'mLlContent'", LinearLayout.class);
    target.mRvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'mRvChat'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.view_keybord = Utils.findRequiredView(source, R.id.view_keybord, "field 'view_keybord'");
    view = Utils.findRequiredView(source, R.id.tip_close, "field 'tip_close' and method 'onViewClicked'");
    target.tip_close = view;
    view7f080966 = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a fast double tap on
    // a bound view reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tip_ly = Utils.findRequiredView(source, R.id.tip_ly, "field 'tip_ly'");
    target.tip1 = Utils.findRequiredViewAsType(source, R.id.tip1, "field 'tip1'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onViewClicked'");
    target.mBtnSend = view;
    view7f080122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_chat, "field 'mSwipeRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VChatActivity target = this.target;
    // A second call throws; target is cleared first so the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.mLlContent = null;
    target.mRvChat = null;
    target.mEtContent = null;
    target.view_keybord = null;
    target.tip_close = null;
    target.tip_ly = null;
    target.tip1 = null;
    target.type = null;
    target.status = null;
    target.money = null;
    target.title = null;
    target.mBtnSend = null;
    target.mSwipeRefresh = null;

    view7f080966.setOnClickListener(null);
    view7f080966 = null;
    view7f080122.setOnClickListener(null);
    view7f080122 = null;
  }
}
