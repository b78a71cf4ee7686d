/*
 * Looks up sixteen views of VTransferAccountsActivity by id, casts each one to its declared type
 * and assigns it to the matching field, and unbind nulls every one of those fields. A source view
 * can be passed in; otherwise the window's decor view is searched. Each lookup is a required one,
 * so a layout missing any of these ids, or holding a view of another type, makes binding fail at
 * once rather than leaving a null field.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;
import com.galberex.widget.passwordedit.KeyboardView;

public class VTransferAccountsActivity_ViewBinding implements Unbinder {
    private VTransferAccountsActivity target;

    public VTransferAccountsActivity_ViewBinding(VTransferAccountsActivity target) {
        // The content view must be set before this runs, because the decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public VTransferAccountsActivity_ViewBinding(VTransferAccountsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType casts the found view to the given class, so imagebtn_back here
        // must be an ImageButton.
        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.transfer_headimag =Utils.findRequiredViewAsType(source, R.id.transfer_headimag, "field 'transfer_headimag'", CircleImageView.class);
        target.transfer_select_rellayout =Utils.findRequiredViewAsType(source, R.id.transfer_select_rellayout, "field 'transfer_select_rellayout'", RelativeLayout.class);
        // The field name and the id differ: edt_keyboard is bound to the view with id
        // tranfer_money_edt.
        target.edt_keyboard =Utils.findRequiredViewAsType(source, R.id.tranfer_money_edt, "field 'edt_keyboard'", EditText.class);

        target.huobi_select_btn = Utils.findRequiredViewAsType(source, R.id.huobi_select_btn, "field 'huobi_select_btn'", LinearLayout.class);
        target.ensure_sendbtn_relayout = Utils.findRequiredViewAsType(source, R.id.ensure_sendbtn_relayout, "field 'ensure_sendbtn_relayout'", RelativeLayout.class);

        target.moneyselect_llayout = Utils.findRequiredViewAsType(source, R.id.moneyselect_llayout, "field 'moneyselect_llayout'", LinearLayout.class);
        target.moneyselect_recycleview = Utils.findRequiredViewAsType(source, R.id.moneyselect_recycleview, "field 'moneyselect_recycleview'", RecyclerView.class);
        target.up_down_imag = Utils.findRequiredViewAsType(source, R.id.up_down_imag, "field 'up_down_imag'", ImageView.class);
        target.dismiss_llayout = Utils.findRequiredViewAsType(source, R.id.dismiss_llayout, "field 'dismiss_llayout'", LinearLayout.class);
        target.selected_moneyname_show = Utils.findRequiredViewAsType(source, R.id.selected_moneyname_show, "field 'selected_moneyname_show'", TextView.class);
        target.keyongyue_tv = Utils.findRequiredViewAsType(source,R.id.keyongyue_tv,"field 'keyongyue_tv'",TextView.class);
        target.kongbai_rellayout = Utils.findRequiredViewAsType(source, R.id.kongbai_rellayout, "field 'kongbai_rellayout'", RelativeLayout.class);
        target.transfer_name = Utils.findRequiredViewAsType(source, R.id.transfer_name, "field 'transfer_name'", TextView.class);
        target.fuhao_tv = Utils.findRequiredViewAsType(source, R.id.fuhao_tv, "field 'fuhao_tv'", TextView.class);
        // keyboardView comes from the id keyboard_view and is cast to the KeyboardView from the
        // passwordedit package.
        target.keyboardView =Utils.findRequiredViewAsType(source,R.id.keyboard_view,"field 'keyboardView'",KeyboardView.class);
    }

    @Override
    public void unbind() {
        VTransferAccountsActivity target = this.target;
        // unbind can run only once; after the target is cleared, a further call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the activity keeps no view
        // references after unbinding.
        target.imagebtn_back = null;
        target.transfer_headimag = null;
        target.transfer_select_rellayout = null;
        target.edt_keyboard = null;
        target.huobi_select_btn = null;
        target.ensure_sendbtn_relayout = null;
        target.moneyselect_llayout = null;
        target.moneyselect_recycleview = null;
        target.up_down_imag = null;
        target.dismiss_llayout = null;
        target.selected_moneyname_show = null;
        target.keyongyue_tv = null;
        target.kongbai_rellayout = null;
        target.transfer_name = null;
        target.fuhao_tv = null;
        target.keyboardView = null;
    }
}
