/*
 * Butter Knife binding for PopDemoActivity. The constructor finds seven required views, casts each
 * into the activity's matching field and sends clicks on all of them to the single onViewClicked
 * method. Each found view is also kept in a private field so that unbind can detach its listener
 * later. unbind clears the activity's fields first, then removes each listener and drops the saved
 * view, and it can run only once.
 */
package com.galberex.comm.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galberex.R;

public class PopDemoActivity_ViewBinding implements Unbinder {
    private PopDemoActivity target;

    /**
     * These hold the same View objects as the activity fields. They are kept here so the listeners
     * can still be removed after the activity fields are nulled.
     */
    private View imagebuttonBackView;
    private View btnTopView;
    private View btnToRightView;
    private View btnToLeftView;
    private View btnBottomView;
    private View btnMiddleView;
    private View btnMiddleDropdownView;

    public PopDemoActivity_ViewBinding(PopDemoActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is declared final so the seven anonymous click listeners can capture it.
     */
    public PopDemoActivity_ViewBinding(final PopDemoActivity target, View source) {
        this.target = target;

        // view is reused for each of the seven lookups. findRequiredView throws if the id is
        // absent, and castView throws if the view has another type; the message strings name the
        // field for that error.
        View view;
        view = Utils.findRequiredView(source, R.id.imagebutton_back, "field 'imagebuttonBack' and method 'onViewClicked'");
        target.imagebuttonBack = Utils.castView(view, R.id.imagebutton_back, "field 'imagebuttonBack'", ImageButton.class);
        imagebuttonBackView = view;
        // Clicks pass through DebouncingOnClickListener, which drops quick repeated clicks, before
        // reaching onViewClicked with the clicked view. The activity tells the buttons apart by
        // that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_top, "field 'btnTop' and method 'onViewClicked'");
        target.btnTop = Utils.castView(view, R.id.btn_top, "field 'btnTop'", Button.class);
        btnTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_toRight, "field 'btnToRight' and method 'onViewClicked'");
        target.btnToRight = Utils.castView(view, R.id.btn_toRight, "field 'btnToRight'", Button.class);
        btnToRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_toLeft, "field 'btnToLeft' and method 'onViewClicked'");
        target.btnToLeft = Utils.castView(view, R.id.btn_toLeft, "field 'btnToLeft'", Button.class);
        btnToLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom' and method 'onViewClicked'");
        target.btnBottom = Utils.castView(view, R.id.btn_bottom, "field 'btnBottom'", Button.class);
        btnBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_middle, "field 'btnMiddle' and method 'onViewClicked'");
        target.btnMiddle = Utils.castView(view, R.id.btn_middle, "field 'btnMiddle'", Button.class);
        btnMiddleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_middle_dropdown, "field 'btnMiddleDropdown' and method 'onViewClicked'");
        target.btnMiddleDropdown = Utils.castView(view, R.id.btn_middle_dropdown, "field 'btnMiddleDropdown'", Button.class);
        btnMiddleDropdownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PopDemoActivity target = this.target;
        // A second unbind throws, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagebuttonBack = null;
        target.btnTop = null;
        target.btnToRight = null;
        target.btnToLeft = null;
        target.btnBottom = null;
        target.btnMiddle = null;
        target.btnMiddleDropdown = null;

        // Each listener is removed so the views no longer hold a listener that refers to the
        // activity, and only then is the saved view dropped.
        imagebuttonBackView.setOnClickListener(null);
        imagebuttonBackView = null;
        btnTopView.setOnClickListener(null);
        btnTopView = null;
        btnToRightView.setOnClickListener(null);
        btnToRightView = null;
        btnToLeftView.setOnClickListener(null);
        btnToLeftView = null;
        btnBottomView.setOnClickListener(null);
        btnBottomView = null;
        btnMiddleView.setOnClickListener(null);
        btnMiddleView = null;
        btnMiddleDropdownView.setOnClickListener(null);
        btnMiddleDropdownView = null;
    }
}
