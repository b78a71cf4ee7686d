/*
 * Binds VReadContactActivity's back button, add-contact button, search field and contact recycler
 * view to its fields by looking each one up by id in a source view. unbind sets those four fields
 * back to null and releases the activity.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VReadContactActivity_ViewBinding implements Unbinder {
  private VReadContactActivity target;

  public VReadContactActivity_ViewBinding(VReadContactActivity target) {
    // Uses the window's decor view as the root for all four lookups, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VReadContactActivity_ViewBinding(VReadContactActivity target, View source) {
    this.target = target;

    target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
    target.add_contact_btn = Utils.findRequiredViewAsType(source, R.id.add_contact_btn, "field 'add_contact_btn'", ImageButton.class);
    target.search_edittext = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'search_edittext'", EditText.class);
    target.contact_recycleview = Utils.findRequiredViewAsType(source, R.id.contact_recycleview, "field 'contact_recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VReadContactActivity target = this.target;
    // Only the first unbind gets past this check; after target is nulled, any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.add_contact_btn = null;
    target.search_edittext = null;
    target.contact_recycleview = null;
  }
}
