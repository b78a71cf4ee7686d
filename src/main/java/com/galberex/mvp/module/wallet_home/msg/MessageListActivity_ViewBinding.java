/*
 * Connects MessageListActivity's three view fields to the layout. The constructor looks each view
 * up by id, by default in the window's decor view. unbind nulls the fields and throws if called a
 * second time.
 */
package com.galberex.mvp.module.wallet_home.msg;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;
import com.galberex.widget.slidingmenu.SlideRecyclerView;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if an id is missing or the view has
    // the wrong type.
    target.srvMessage = Utils.findRequiredViewAsType(source, R.id.srv_message_list, "field 'srvMessage'", SlideRecyclerView.class);
    target.srlMessage = Utils.findRequiredViewAsType(source, R.id.srl_message, "field 'srlMessage'", SmartRefreshLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'ibBack'", ImageButton.class);
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    // target is cleared first, so a second unbind call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srvMessage = null;
    target.srlMessage = null;
    target.ibBack = null;
  }
}
