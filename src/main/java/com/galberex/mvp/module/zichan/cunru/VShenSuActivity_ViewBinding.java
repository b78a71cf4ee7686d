/*
 * Finds the reason screen's seven views inside a root view and assigns them to the activity's
 * fields; `unbind` sets all seven back to null. The one-argument constructor uses the window's
 * decor view as the root. Views found with `findRequiredViewAsType` must exist and match the
 * declared type. The back button and input area are declared as plain `View`, so they only need to
 * exist.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VShenSuActivity_ViewBinding implements Unbinder {
  private VShenSuActivity target;

  public VShenSuActivity_ViewBinding(VShenSuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VShenSuActivity_ViewBinding(VShenSuActivity target, View source) {
    this.target = target;

    // Uses the untyped lookup because the field is declared as `View`; the same holds for
    // `edit_ly`.
    target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.sponsor = Utils.findRequiredViewAsType(source, R.id.sponsor, "field 'sponsor'", TextView.class);
    target.editext = Utils.findRequiredViewAsType(source, R.id.editext, "field 'editext'", EditText.class);
    target.edit_ly = Utils.findRequiredView(source, R.id.edit_ly, "field 'edit_ly'");
  }

  @Override
  public void unbind() {
    VShenSuActivity target = this.target;
    // After the first `unbind`, `target` is null, so a repeat call throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagebtn_back = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.sponsor = null;
    target.editext = null;
    target.edit_ly = null;
  }
}
