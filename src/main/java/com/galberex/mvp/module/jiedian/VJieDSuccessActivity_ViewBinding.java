/*
 * Binds the seven view fields of VJieDSuccessActivity from its layout and clears them again. The
 * constructor looks each id up under a root view and assigns the result straight into the
 * activity's package-visible fields. unbind nulls the same fields, and it may be called once per
 * binding.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

import pl.droidsonroids.gif.GifImageView;

public class VJieDSuccessActivity_ViewBinding implements Unbinder {
    private VJieDSuccessActivity target;

    public VJieDSuccessActivity_ViewBinding(VJieDSuccessActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public VJieDSuccessActivity_ViewBinding(VJieDSuccessActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, if the id is missing or the view
        // has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_name, "field 'tvName'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_value, "field 'tvValue'", TextView.class);
        target.fuhao = Utils.findRequiredViewAsType(source, R.id.fuhao, "field 'fuhao'", TextView.class);
        target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_ensure, "field 'tvEnsure'", TextView.class);
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", GifImageView.class);
    }

    @Override
    public void unbind() {
        VJieDSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call hit the exception above instead of
        // running again.
        this.target = null;

        target.tvTitle = null;
        target.tvName = null;
        target.tvValue = null;
        target.fuhao = null;
        target.tvEnsure = null;
        target.root = null;
        target.pic = null;
    }
}
