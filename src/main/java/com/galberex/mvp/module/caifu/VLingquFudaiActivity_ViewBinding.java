/*
 * Binds the eight views that VLingquFudaiActivity uses, in ButterKnife's Unbinder form. The
 * constructor finds each id under a root view, checks its type and stores it in the activity
 * field, and unbind nulls those same fields once.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VLingquFudaiActivity_ViewBinding implements Unbinder{
    private VLingquFudaiActivity target;
    /**
     * Searches from the window's decor view, so the activity's layout must be set before this
     * runs.
     */
    public VLingquFudaiActivity_ViewBinding(VLingquFudaiActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    /**
     * Each lookup throws if its id is missing under source or the view has another type; the
     * quoted string only labels that error.
     */
    public VLingquFudaiActivity_ViewBinding(VLingquFudaiActivity target, View source) {
        this.target = target;
        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // Requires the app's CircleImageView, or a subclass of it, at headimag_circleview.
        target.headimag_circleview = Utils.findRequiredViewAsType(source, R.id.headimag_circleview, "field 'headimag_circleview'", CircleImageView.class);
        target.qrcode_imagview = Utils.findRequiredViewAsType(source, R.id.qrcode_imagview, "field 'qrcode_imagview'", ImageView.class);
        target.userNmae_invited_tv = Utils.findRequiredViewAsType(source, R.id.userNmae_invited_tv, "field 'userNmae_invited_tv'", TextView.class);
        target.download_llayout = Utils.findRequiredViewAsType(source, R.id.download_llayout, "field 'download_llayout'", LinearLayout.class);
        target.shred_llayout = Utils.findRequiredViewAsType(source, R.id.shred_llayout, "field 'shred_llayout'", LinearLayout.class);
        target.shared_framelayout = Utils.findRequiredViewAsType(source, R.id.shared_framelayout, "field 'shared_framelayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        VLingquFudaiActivity target = this.target;
        // A second unbind finds the reference already cleared and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this, every view field of the activity reads null, so activity code touching these
        // views must not run after unbind.
        target.imagebtn_back = null;
        target.mRecyclerView = null;
        target.headimag_circleview = null;
        target.qrcode_imagview = null;
        target.userNmae_invited_tv = null;
        target.download_llayout = null;
        target.shred_llayout = null;
        target.shared_framelayout = null;
    }
}
