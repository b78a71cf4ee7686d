/*
 * Holds the view binding for VHelpCenterDtaileActivity. The constructor looks up nine required
 * views and casts each one to its field's type; Utils raises an error naming the field when a view
 * is missing or of the wrong type. unbind() clears every one of those fields and drops the
 * activity reference, and it can run only once.
 */
package com.galberex.mvp.module.personal.help_center;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VHelpCenterDtaileActivity_ViewBinding implements Unbinder {
  private VHelpCenterDtaileActivity target;

  public VHelpCenterDtaileActivity_ViewBinding(VHelpCenterDtaileActivity target) {
    // Uses the activity window's decor view as the source, so lookups cover the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public VHelpCenterDtaileActivity_ViewBinding(VHelpCenterDtaileActivity target, View source) {
    this.target = target;

    // Passing ImageButton.class makes the lookup check the view's type as well as its presence.
    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.question_show_tv = Utils.findRequiredViewAsType(source, R.id.question_show_tv, "field 'question_show_tv'", TextView.class);
    target.update_time_tv = Utils.findRequiredViewAsType(source, R.id.update_time_tv, "field 'update_time_tv'", TextView.class);
    target.answer_show_tv = Utils.findRequiredViewAsType(source, R.id.answer_show_tv, "field 'answer_show_tv'", TextView.class);
    target.haveuse_llayout = Utils.findRequiredViewAsType(source, R.id.haveuse_llayout, "field 'haveuse_llayout'", LinearLayout.class);
    target.nouse_llayout = Utils.findRequiredViewAsType(source, R.id.nouse_llayout, "field 'nouse_llayout'", LinearLayout.class);
    target.answer_imagview = Utils.findRequiredViewAsType(source, R.id.answer_imagview, "field 'answer_imagview'", ImageView.class);
    // The RecyclerView is bound here, but nothing in this document gives it an adapter.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tijiao_fankui_llayout = Utils.findRequiredViewAsType(source, R.id.tijiao_fankui_llayout, "field 'tijiao_fankui_llayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VHelpCenterDtaileActivity target = this.target;
    // Throws on a second call, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves no view references held by the activity after unbind.
    target.imagebtn_back = null;
    target.question_show_tv = null;
    target.update_time_tv = null;
    target.answer_show_tv = null;
    target.haveuse_llayout = null;
    target.nouse_llayout = null;
    target.answer_imagview = null;
    target.mRecyclerView = null;
    target.tijiao_fankui_llayout = null;
  }
}
