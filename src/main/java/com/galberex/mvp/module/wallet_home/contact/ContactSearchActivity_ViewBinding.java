/*
 * Binds the four view fields of ContactSearchActivity to views by resource id and nulls them on
 * unbind. The findRequiredView calls throw when a required view is absent or has the wrong type.
 */
package com.galberex.mvp.module.wallet_home.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class ContactSearchActivity_ViewBinding implements Unbinder {
  private ContactSearchActivity target;

  public ContactSearchActivity_ViewBinding(ContactSearchActivity target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ContactSearchActivity_ViewBinding(ContactSearchActivity target, View source) {
    this.target = target;

    target.contact_recycleview = Utils.findRequiredViewAsType(source, R.id.rv_contact_search, "field 'contact_recycleview'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_edittext, "field 'etSearch'", EditText.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_contact_search_region, "field 'tvRegion'", TextView.class);
    target.ibBack = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'ibBack'");
  }

  @Override
  public void unbind() {
    ContactSearchActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contact_recycleview = null;
    target.etSearch = null;
    target.tvRegion = null;
    target.ibBack = null;
  }
}
