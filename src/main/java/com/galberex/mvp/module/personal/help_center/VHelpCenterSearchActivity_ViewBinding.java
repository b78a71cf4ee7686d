/*
 * Holds the view binding for VHelpCenterSearchActivity. The constructor finds the back button as a
 * plain View and casts the keyword field and the list to their types. unbind() clears all three
 * fields and drops the activity reference.
 */
package com.galberex.mvp.module.personal.help_center;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VHelpCenterSearchActivity_ViewBinding implements Unbinder {
  private VHelpCenterSearchActivity target;

  public VHelpCenterSearchActivity_ViewBinding(VHelpCenterSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VHelpCenterSearchActivity_ViewBinding(VHelpCenterSearchActivity target, View source) {
    this.target = target;

    // The back button uses findRequiredView with no type check, since its field is declared as
    // View.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.key_words = Utils.findRequiredViewAsType(source, R.id.key_words, "field 'key_words'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VHelpCenterSearchActivity target = this.target;
    // A repeated unbind() fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.key_words = null;
    target.mRecyclerView = null;
  }
}
