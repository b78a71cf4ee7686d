package com.galberex.mvp.module.personal.creditbook;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VCreditBookDetailActivity_ViewBinding implements Unbinder {
    private VCreditBookDetailActivity target;

    public VCreditBookDetailActivity_ViewBinding(VCreditBookDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VCreditBookDetailActivity_ViewBinding(VCreditBookDetailActivity target, View source) {
        this.target = target;
        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.book_type_tv = Utils.findRequiredViewAsType(source, R.id.book_type_tv, "field 'book_type_tv'", TextView.class);
        target.book_money_tv = Utils.findRequiredViewAsType(source, R.id.book_money_tv, "field 'book_money_tv'", TextView.class);
        target.book_coin_tv = Utils.findRequiredViewAsType(source, R.id.book_coin_tv, "field 'book_coin_tv'", TextView.class);
        target.book_num_tv = Utils.findRequiredViewAsType(source, R.id.book_num_tv, "field 'book_num_tv'", TextView.class);
        target.creat_time_tv = Utils.findRequiredViewAsType(source, R.id.creat_time_tv, "field 'creat_time_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        VCreditBookDetailActivity activity = this.target;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        activity.imagebtn_back = null;
        activity.book_type_tv = null;
        activity.book_money_tv = null;
        activity.book_coin_tv = null;
        activity.book_num_tv = null;
        activity.creat_time_tv = null;
    }
}
