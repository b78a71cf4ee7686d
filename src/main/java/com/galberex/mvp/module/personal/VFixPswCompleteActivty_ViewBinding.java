/*
 * Looks up the completion screen's four views under a root view and stores them in the activity's
 * fields, then clears those fields again on unbind.
 */
package com.galberex.mvp.module.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

import pl.droidsonroids.gif.GifImageView;

public class VFixPswCompleteActivty_ViewBinding implements Unbinder
{
    private VFixPswCompleteActivty target;

    public VFixPswCompleteActivty_ViewBinding(VFixPswCompleteActivty target)
    {
        // Without an explicit root, the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public VFixPswCompleteActivty_ViewBinding(VFixPswCompleteActivty target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type. The quoted field
        // name appears in that error.
        target.complete_btnllayout = Utils.findRequiredViewAsType(source, R.id.tv_buy_success_ensure, "field 'complete_btnllayout'", TextView.class);
        target.success_title = Utils.findRequiredViewAsType(source, R.id.success_title, "field 'success_title'", TextView.class);
        target.success_cotent = Utils.findRequiredViewAsType(source, R.id.success_cotent, "field 'success_cotent'", TextView.class);
        target.gifimage = Utils.findRequiredViewAsType(source, R.id.gifimage, "field 'gifimage'", GifImageView.class);
    }

    @Override
    public void unbind()
    {
        VFixPswCompleteActivty target = this.target;
        // An instance can be unbound only once; a second call throws because target was already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.complete_btnllayout = null;
        target.success_title = null;
        target.success_cotent = null;
        target.gifimage = null;
    }
}
