/*
 * A modal dialog showing a message built from two string resources with a caller-supplied rate
 * between them in a highlight color, plus a back view that closes it and a confirm view that
 * reports to a listener. The constructor stores the context and rate, and onCreate inflates the
 * layout, looks up the views, then wires clicks and fills the text. The listener can be set any
 * time before the confirm tap.
 */
package com.galberex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.galberex.R;

public class XmbShuhuiDialog extends Dialog {

    Context context;
    View back,ensure;
    TextView text;

    String rate;
    public OnClickBottomListener onClickBottomListener;

    public XmbShuhuiDialog(Context context, String rate) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        this.rate = rate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xmbshuhui_layout);
        // Touches outside the dialog don't dismiss it, so it closes through the back view or a
        // cancel.
        setCanceledOnTouchOutside(false);
        // initView must run after setContentView and before initEvent, which uses back, ensure and
        // text.
        initView();
        initEvent();
    }

    private void initEvent() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the confirm tap does nothing, and the dialog stays open
                // because no dismiss is called here.
                if (onClickBottomListener!=null){
                    onClickBottomListener.onGoto();
                }
            }
        });

        String t2 = context.getString(R.string.xmb_shuhui_text2);
        String t3 = context.getString(R.string.xmb_shuhui_text3);

        SpannableStringBuilder  builder1 = new SpannableStringBuilder(t2);
        // rate must be non-null, and its length sets the span end, so "5%" colors indices 0 to 2.
        SpannableStringBuilder  builder2 = new SpannableStringBuilder(rate);
        SpannableStringBuilder  builder3 = new SpannableStringBuilder(t3);

        ForegroundColorSpan grayspan = new ForegroundColorSpan(Color.parseColor("#4A4A4A"));
        ForegroundColorSpan redspan = new ForegroundColorSpan(Color.parseColor("#FF72AD"));

        builder1.setSpan(grayspan, 0, t2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder2.setSpan(redspan, 0, rate.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // a separate span object, so appending both parts to the same text keeps both colored
        builder3.setSpan(new ForegroundColorSpan(Color.parseColor("#4A4A4A")), 0, t3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // append adds after any text the layout already gives this view.
        text.append(builder1);
        text.append(builder2);
        text.append(builder3);

    }

    @Override
    public void show(){
        super.show();
    }

    private void initView() {
        back = findViewById(R.id.back);
        ensure = findViewById(R.id.ensure);
        text = (TextView) findViewById(R.id.text);
    }

    /**
     * Returns this so calls can chain, as in new XmbShuhuiDialog(ctx,
     * rate).setOnClickBottomListener(l).show().
     */
    public XmbShuhuiDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener{
        void onGoto();
    }
}
