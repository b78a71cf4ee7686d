/*
 * Binds the eleven views of the BTC deposit screen's layout onto fields of VAssetsBtcActivity and
 * clears them again on unbind. The activity-only constructor looks the views up under the window's
 * decor view, and the two-argument constructor accepts any root view. Every lookup is required, so
 * a view missing from the layout or of another type makes binding fail at once with an exception
 * naming the field. Unbind can run only once per binding.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VAssetsBtcActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. Null afterwards marks the binding as cleared.
     */
    private VAssetsBtcActivity target;

    public VAssetsBtcActivity_ViewBinding(VAssetsBtcActivity target) {
        // The decor view is the window's root, so every id in the content layout can be reached
        // from it. The activity must already have its content view set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public VAssetsBtcActivity_ViewBinding(VAssetsBtcActivity target, View source) {
        this.target = target;

            target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
            target.assetsbtc_imagebtn_share = Utils.findRequiredViewAsType(source, R.id.assetsbtc_imagebtn_share, "field 'assetsbtc_imagebtn_share'", ImageButton.class);
            target.user_headiamg = Utils.findRequiredViewAsType(source, R.id.user_headiamg, "field 'user_headiamg'", CircleImageView.class);
            target.user_nikeName = Utils.findRequiredViewAsType(source, R.id.user_nikeName, "field 'user_nikeName'", TextView.class);
            target.copycode_btn_tv = Utils.findRequiredViewAsType(source, R.id.copycode_btn_tv, "field 'copycode_btn_tv'", TextView.class);
            target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
            target.wenben_llayout = Utils.findRequiredViewAsType(source, R.id.wenben_llayout, "field 'wenben_llayout'", LinearLayout.class);
            target.shared_llayout = Utils.findRequiredViewAsType(source, R.id.shared_llayout, "field 'shared_llayout'", LinearLayout.class);
            target.cunru_title = Utils.findRequiredViewAsType(source, R.id.cunru_title, "field 'cunru_title'", TextView.class);
            target.chaine_desc = Utils.findRequiredViewAsType(source, R.id.chaine_desc, "field 'chaine_desc'", TextView.class);
            target.qrcode_imagview = Utils.findRequiredViewAsType(source, R.id.qrcode_imagview, "field 'qrcode_imagview'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled first, so a second unbind throws instead of
        // quietly clearing the fields again.
        VAssetsBtcActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

            // Dropping these references means any later access to the activity's view fields sees
            // null.
            target.imagebtn_back = null;
            target.assetsbtc_imagebtn_share = null;
            target.user_headiamg = null;
            target.user_nikeName = null;
            target.copycode_btn_tv = null;
            target.address_tv = null;
            target.wenben_llayout = null;
            target.shared_llayout = null;
            target.cunru_title = null;
            target.chaine_desc = null;
            target.qrcode_imagview = null;
    }
}
