/*
 * Binds the eight view fields of VGuaSoldStep1Activity to views in its layout and nulls them on
 * unbind. findRequiredViewAsType looks up each id under the source view and casts the result to
 * the given class. It throws when the id is absent or the type does not match, so every field is
 * non-null once the constructor returns. imagebtn_back is looked up as a plain View with no cast.
 * The one-argument constructor uses the window's decor view as the search root. unbind works only
 * once; a repeat call throws.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.passwordedit.KeyboardViewTitle_New;

public class VGuaSoldStep1Activity_ViewBinding implements Unbinder {

    private VGuaSoldStep1Activity target;

    public VGuaSoldStep1Activity_ViewBinding(VGuaSoldStep1Activity target){
        this(target, target.getWindow().getDecorView());
    }

    public VGuaSoldStep1Activity_ViewBinding(VGuaSoldStep1Activity target, View source){
        this.target = target;
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
        target.edt_keyboard = Utils.findRequiredViewAsType(source, R.id.edt_keyboard, "field 'edt_keyboard'", EditText.class);
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardViewTitle_New.class);
        target.ensure_sendbtn_relayout = Utils.findRequiredViewAsType(source, R.id.ensure_sendbtn_relayout, "field 'ensure_sendbtn_relayout'", RelativeLayout.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    }

    @Override
    public void unbind(){
        VGuaSoldStep1Activity target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what lets a second unbind detect the earlier call
        // and throw instead of clearing again.
        this.target = null;
        target.ll_root = null;
        target.imagebtn_back = null;
        target.edt_keyboard = null;
        target.keyboardView = null;
        target.ensure_sendbtn_relayout = null;
        target.price = null;
        target.title1 = null;
        target.title2 = null;
    }
}
