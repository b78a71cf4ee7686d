/*
 * Butter Knife binding for VServiceRecordFragment: the constructor looks up each view by id in the
 * inflated source view and assigns it to the fragment's matching @BindView field, and unbind later
 * sets those fields back to null so the fragment stops holding the old views.
 */
package com.galberex.mvp.module.jiedian.detail_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VServiceRecordFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; a null value is how a second unbind call is
     * detected.
     */
    private VServiceRecordFragment target;

    public VServiceRecordFragment_ViewBinding(VServiceRecordFragment target, View source) {
        this.target = target;

        // The findRequired lookups throw when the id is absent from source, so the layout must
        // contain every id listed; the AsType variants also fail when the view is not of the given
        // class.
        target.ly1 = Utils.findRequiredView(source, R.id.ly1, "field 'ly1'");
        target.ly2 = Utils.findRequiredView(source, R.id.ly2, "field 'ly2'");
        target.ly3 = Utils.findRequiredView(source, R.id.ly3, "field 'ly3'");
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
        target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
        target.num3 = Utils.findRequiredViewAsType(source, R.id.num3, "field 'num3'", TextView.class);
        target.tx1 = Utils.findRequiredViewAsType(source, R.id.tx1, "field 'tx1'", TextView.class);
        target.tx2 = Utils.findRequiredViewAsType(source, R.id.tx2, "field 'tx2'", TextView.class);
        target.tx3 = Utils.findRequiredViewAsType(source, R.id.tx3, "field 'tx3'", TextView.class);
        // The three step icons are bound as ImageView because callBackServiceRecord changes their
        // image resource.
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
        target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
        target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
        // ly0 is bound last, but each lookup is independent, so the order of these assignments
        // does not matter.
        target.ly0 = Utils.findRequiredView(source, R.id.ly0, "field 'ly0'");
    }

    @Override
    public void unbind() {
        VServiceRecordFragment target = this.target;
        // Calling unbind a second time ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call fails at once instead of clearing again.
        this.target = null;

        // Every field that the constructor assigned is reset to null here, so adding a new binding
        // needs a matching line in both places.
        target.ly1 = null;
        target.ly2 = null;
        target.ly3 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.num1 = null;
        target.num2 = null;
        target.num3 = null;
        target.tx1 = null;
        target.tx2 = null;
        target.tx3 = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.text1 = null;
        target.text2 = null;
        target.text3 = null;
        target.ly0 = null;
    }
}
