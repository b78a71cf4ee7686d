/*
 * Binds VInviteRecordActivity's annotated fields. The constructor looks up each of the five views
 * by id under the source view, checks its type and assigns it to the matching field. unbind sets
 * all five back to null, which drops the activity's references to those views.
 */
package com.galberex.mvp.module.personal.invite.newversion;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VInviteRecordActivity_ViewBinding implements Unbinder {
  private VInviteRecordActivity target;

  public VInviteRecordActivity_ViewBinding(VInviteRecordActivity target) {
    // The one-argument constructor uses the window's decor view as the source, so the content view
    // must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public VInviteRecordActivity_ViewBinding(VInviteRecordActivity target, View source) {
    this.target = target;

    target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.notdata_ly = Utils.findRequiredViewAsType(source, R.id.notdata_ly, "field 'notdata_ly'", LinearLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  public void unbind() {
    VInviteRecordActivity target = this.target;
    // A second unbind throws, because target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtnBack = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.notdata_ly = null;
    target.num = null;
  }
}
