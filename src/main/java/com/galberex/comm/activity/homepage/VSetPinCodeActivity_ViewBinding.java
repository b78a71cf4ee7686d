/*
 * Binds the back button, the finish button, the title and the three PIN fields with their clear
 * icons into a VSetPinCodeActivity, and nulls them on unbind. Lookups go through butterknife's
 * Utils against the given root, or against the window's decor view when only the activity is
 * passed.
 */
package com.galberex.comm.activity.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VSetPinCodeActivity_ViewBinding implements Unbinder {
    private VSetPinCodeActivity target;

    public VSetPinCodeActivity_ViewBinding(VSetPinCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VSetPinCodeActivity_ViewBinding(VSetPinCodeActivity target, View source) {
        this.target = target;

        // imagebtn_back stays a plain View. The other fields are checked against the class passed,
        // and any missing id throws with the quoted field description.
        target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
        target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.pin_tx1 = Utils.findRequiredViewAsType(source, R.id.pin_tx1, "field 'pin_tx1'", EditText.class);
        target.pin_tx2 = Utils.findRequiredViewAsType(source, R.id.pin_tx2, "field 'pin_tx2'", EditText.class);
        target.pin_tx3 = Utils.findRequiredViewAsType(source, R.id.pin_tx3, "field 'pin_tx3'", EditText.class);
        target.clear1 = Utils.findRequiredViewAsType(source, R.id.clear1, "field 'clear1'", ImageView.class);
        target.clear2 = Utils.findRequiredViewAsType(source, R.id.clear2, "field 'clear2'", ImageView.class);
        target.clear3 = Utils.findRequiredViewAsType(source, R.id.clear3, "field 'clear3'", ImageView.class);
    }

    @Override
    public void unbind() {
        VSetPinCodeActivity target = this.target;
        // The target reference is cleared before the fields, so a repeated call hits this check
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagebtn_back = null;
        target.finish = null;
        target.title = null;
        target.pin_tx1 = null;
        target.pin_tx2 = null;
        target.pin_tx3 = null;
        target.clear1 = null;
        target.clear2 = null;
        target.clear3 = null;
    }
}
