/*
 * Butter Knife view binding for VBuyPresentActivity: it looks up the back button and the amount
 * list by id in the given view, casting each to its field type, and unbind() clears both fields.
 * The one-argument constructor searches the whole window through its decor view.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VBuyPresentActivity_ViewBinding implements Unbinder {
    private VBuyPresentActivity target;

    public VBuyPresentActivity_ViewBinding(VBuyPresentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VBuyPresentActivity_ViewBinding(VBuyPresentActivity target, View source) {
        this.target = target;

        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.present_recycleview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VBuyPresentActivity target = this.target;
        // A second unbind() throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagebtn_back = null;
        target.mRecyclerView = null;
    }
}
