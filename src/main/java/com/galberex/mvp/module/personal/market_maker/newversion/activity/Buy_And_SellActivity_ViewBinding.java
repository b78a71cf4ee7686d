/*
 * Binds Buy_And_SellActivity's ten view fields to their views by id and clears them all on unbind.
 * The single-argument constructor looks the views up in the window's decor view, so the content
 * view must already be set. Each lookup fails if the id is missing or the view has another type.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.galberex.R;

public class Buy_And_SellActivity_ViewBinding implements Unbinder {
    private Buy_And_SellActivity target;

    public Buy_And_SellActivity_ViewBinding(Buy_And_SellActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Buy_And_SellActivity_ViewBinding(Buy_And_SellActivity target, View source) {
        this.target = target;
        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SmartTabLayout.class);
        // The view_Pager field is bound to the vpager id, so here the field name and the id name
        // differ.
        target.view_Pager = Utils.findRequiredViewAsType(source, R.id.vpager, "field 'view_Pager'", ViewPager.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.count_text = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'count_text'", TextView.class);
        target.publish = Utils.findRequiredViewAsType(source, R.id.publish, "field 'publish'", Button.class);
        target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", LinearLayout.class);
        target.bankband_imagbtn=Utils.findRequiredViewAsType(source,R.id.bankband_imagbtn,"field 'bankband_imagbtn'",ImageView.class);
    }

    @Override
    public void unbind() {
        Buy_And_SellActivity target = this.target;
        // Unbinding twice throws, because the first call drops the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagebtn_back = null;
        target.title = null;
        target.tab = null;
        target.view_Pager = null;
        target.number = null;
        target.count = null;
        target.count_text = null;
        target.publish = null;
        target.record = null;
        // bankband_imagbtn is cleared like the other fields, so after unbind the activity holds
        // none of the bound views.
        target.bankband_imagbtn=null;
    }
}
