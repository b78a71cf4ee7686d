/*
 * Wires the twelve views of VLanguageSetActivity to its fields by id, then nulls all twelve on
 * unbind. Lookups run one after another, so a failing lookup stops the ones after it.
 */
package com.galberex.mvp.module.personal.aboutus;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VLanguageSetActivity_ViewBinding implements Unbinder {
  private VLanguageSetActivity target;

  public VLanguageSetActivity_ViewBinding(VLanguageSetActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public VLanguageSetActivity_ViewBinding(VLanguageSetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // class; the quoted string only names the field in that error.
    target.language_imagebtn_back = Utils.findRequiredViewAsType(source, R.id.language_imagebtn_back, "field 'language_imagebtn_back'", ImageButton.class);
    // The five row containers that receive the tap handlers.
    target.system_language_rel = Utils.findRequiredViewAsType(source, R.id.system_language_rel, "field 'system_language_rel'", RelativeLayout.class);
    target.chinese_language_rel = Utils.findRequiredViewAsType(source, R.id.chinese_language_rel, "field 'chinese_language_rel'", RelativeLayout.class);
    target.taiwan_language_rel = Utils.findRequiredViewAsType(source, R.id.taiwan_language_rel, "field 'taiwan_language_rel'", RelativeLayout.class);
    target.xianggang_language_rel = Utils.findRequiredViewAsType(source, R.id.xianggang_language_rel, "field 'xianggang_language_rel'", RelativeLayout.class);
    target.english_language_rel = Utils.findRequiredViewAsType(source, R.id.english_language_rel, "field 'english_language_rel'", RelativeLayout.class);
    // The five checkmark images whose visibility marks the chosen language.
    target.system_select_imag = Utils.findRequiredViewAsType(source, R.id.system_select_imag, "field 'system_select_imag'", ImageView.class);
    target.chinese_select_imag = Utils.findRequiredViewAsType(source, R.id.chinese_select_imag, "field 'chinese_select_imag'", ImageView.class);
    target.taiwan_select_imag = Utils.findRequiredViewAsType(source, R.id.taiwan_select_imag, "field 'taiwan_select_imag'", ImageView.class);
    target.xianggang_select_imag = Utils.findRequiredViewAsType(source, R.id.xianggang_select_imag, "field 'xianggang_select_imag'", ImageView.class);
    target.english_select_imag = Utils.findRequiredViewAsType(source, R.id.english_select_imag, "field 'english_select_imag'", ImageView.class);
    target.baocun_tvbtn = Utils.findRequiredViewAsType(source, R.id.baocun_tvbtn, "field 'baocun_tvbtn'", TextView.class);
  }

  @Override
  public void unbind() {
    VLanguageSetActivity target = this.target;
    // Target is cleared before the fields, so any later unbind call trips this check instead of
    // touching the released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set to null so the activity's view references are dropped along with the
    // binding.
    target.language_imagebtn_back = null;
    target.system_language_rel = null;
    target.chinese_language_rel = null;
    target.taiwan_language_rel = null;
    target.xianggang_language_rel = null;
    target.english_language_rel = null;
    target.system_select_imag = null;
    target.chinese_select_imag = null;
    target.taiwan_select_imag = null;
    target.xianggang_select_imag = null;
    target.english_select_imag = null;
    target.baocun_tvbtn = null;
  }
}
