/*
 * Binds VGuaSoldMenuActivity's five view fields to views in its layout and clears them again on
 * unbind. The one-argument constructor searches from the activity's decor view. findRequiredView
 * throws when an id is absent instead of leaving a null field. unbind may run only once; a second
 * call throws.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VGuaSoldMenuActivity_ViewBinding implements Unbinder {

    private VGuaSoldMenuActivity target;

    public VGuaSoldMenuActivity_ViewBinding(VGuaSoldMenuActivity target){
        this(target, target.getWindow().getDecorView());
    }

    public VGuaSoldMenuActivity_ViewBinding(VGuaSoldMenuActivity target, View source){
        this.target = target;
        target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
        target.ly1 = Utils.findRequiredView(source, R.id.ly1, "field 'ly1'");
        target.ly2 = Utils.findRequiredView(source, R.id.ly2, "field 'ly2'");
        target.ly3 = Utils.findRequiredView(source, R.id.ly3, "field 'ly3'");
        target.ly4 = Utils.findRequiredView(source, R.id.ly4, "field 'ly4'");
    }

    @Override
    public void unbind(){
        VGuaSoldMenuActivity target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields is what lets a repeated unbind hit the check above.
        this.target = null;
        target.imagebtn_back = null;
        target.ly1 = null;
        target.ly2 = null;
        target.ly3 = null;
        target.ly4 = null;
    }
}
