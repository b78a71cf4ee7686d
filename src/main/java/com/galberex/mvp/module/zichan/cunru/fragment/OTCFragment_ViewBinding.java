/*
 * Binds OTCFragment's layout views to its fields when constructed, and nulls those same fields on
 * unbind. Every lookup is required, so a missing id or a view of the wrong class makes ButterKnife
 * throw during construction, naming the field. unbind works only once: it clears the stored target
 * before the views and throws if it finds the target already cleared.
 */
package com.galberex.mvp.module.zichan.cunru.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class OTCFragment_ViewBinding implements Unbinder {
    private OTCFragment target;

    public OTCFragment_ViewBinding(OTCFragment target, View source) {
        this.target = target;

        // money_ly, big_ly, line and goto_dfk are taken as plain Views, so their layout type can
        // change without touching this code.
        target.money_ly = Utils.findRequiredView(source, R.id.money_ly, "field 'money_ly'");
        target.big_ly = Utils.findRequiredView(source, R.id.big_ly, "field 'big_ly'");
        target.rc_1 = Utils.findRequiredViewAsType(source, R.id.rc_1, "field 'rc_1'", TextView.class);
        target.rc_2 = Utils.findRequiredViewAsType(source, R.id.rc_2, "field 'rc_2'", TextView.class);
        target.rc_3 = Utils.findRequiredViewAsType(source, R.id.rc_3, "field 'rc_3'", TextView.class);
        target.rc_1_big = Utils.findRequiredViewAsType(source, R.id.rc_1_big, "field 'rc_1_big'", TextView.class);
        target.rc_2_big = Utils.findRequiredViewAsType(source, R.id.rc_2_big, "field 'rc_2_big'", TextView.class);
        target.rc_3_big = Utils.findRequiredViewAsType(source, R.id.rc_3_big, "field 'rc_3_big'", TextView.class);
        target.edt_num = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edt_num'", EditText.class);
        target.fuhao = Utils.findRequiredViewAsType(source, R.id.fuhao, "field 'fuhao'", TextView.class);
        target.sybl_tx = Utils.findRequiredViewAsType(source, R.id.sybl_tx, "field 'sybl_tx'", TextView.class);
        target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
        // The field rate_tv is filled from the id R.id.rate, not from an id of the same name;
        // renaming either side must keep this pairing.
        target.rate_tv = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate_tv'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.goto_dfk = Utils.findRequiredView(source, R.id.goto_dfk, "field 'goto_dfk'");
    }

    @Override
    public void unbind() {
        OTCFragment target = this.target;
        // Calling unbind a second time ends here with an exception, because the first call already
        // set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.money_ly = null;
        target.big_ly = null;
        target.rc_1 = null;
        target.rc_2 = null;
        target.rc_3 = null;
        target.rc_1_big = null;
        target.rc_2_big = null;
        target.rc_3_big = null;
        target.edt_num = null;
        target.fuhao = null;
        target.sybl_tx = null;
        target.buy = null;
        target.rate_tv = null;
        target.line = null;
        target.goto_dfk = null;
    }
}
