/*
 * Connects the settings activity's ten annotated fields to views looked up by id under a root
 * view, and nulls them again on unbind. The one-argument constructor searches the activity
 * window's decor view, and the two-argument form accepts any root. After unbind the activity's
 * view fields are null, so a click handler or server callback that runs afterwards would find null
 * fields.
 */
package com.galberex.mvp.module.personal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VGeneralSettingsActivity_ViewBinding implements Unbinder
{
    /**
     * The activity being bound. The constructor sets it and the first unbind clears it, which is
     * how a repeated unbind is detected.
     */
    private VGeneralSettingsActivity target;

    public VGeneralSettingsActivity_ViewBinding(VGeneralSettingsActivity target)
    {
        // With no root given, the decor view is used, so every view in the activity's window can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public VGeneralSettingsActivity_ViewBinding(VGeneralSettingsActivity target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if a view is absent or of another type, naming the quoted
        // field in the error. The layout must therefore contain all ten ids with matching view
        // types.
        target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
        // This id must resolve to a Switch, since the activity reads isChecked and calls
        // setChecked on this field.
        target.push_imagbtn = Utils.findRequiredViewAsType(source, R.id.push_imagbtn, "field 'push_imagbtn'", Switch.class);
        target.account_security_rel = Utils.findRequiredViewAsType(source, R.id.account_security_rel, "field 'account_security_rel'", RelativeLayout.class);
        target.moren_language_rel = Utils.findRequiredViewAsType(source, R.id.moren_language_rel, "field 'moren_language_rel'", RelativeLayout.class);
        target.moren_money_rel = Utils.findRequiredViewAsType(source, R.id.moren_money_rel, "field 'moren_money_rel'", RelativeLayout.class);
        target.service_content_rel = Utils.findRequiredViewAsType(source, R.id.service_content_rel, "field 'service_content_rel'", RelativeLayout.class);
        target.secret_content_rel = Utils.findRequiredViewAsType(source, R.id.secret_content_rel, "field 'secret_content_rel'", RelativeLayout.class);
        target.about_us_rel = Utils.findRequiredViewAsType(source, R.id.about_us_rel, "field 'about_us_rel'", RelativeLayout.class);
        target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btnLogout'", Button.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    }

    @Override
    public void unbind()
    {
        VGeneralSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields, so a second unbind fails at the null check instead
        // of clearing the fields twice.
        this.target = null;

        target.imagebtnBack = null;
        target.push_imagbtn = null;
        target.account_security_rel = null;
        target.moren_language_rel = null;
        target.moren_money_rel = null;
        target.service_content_rel = null;
        target.secret_content_rel = null;
        target.about_us_rel = null;
        target.btnLogout = null;
        target.version = null;
    }
}
