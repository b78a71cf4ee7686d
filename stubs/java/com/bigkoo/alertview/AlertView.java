// Stand-in for Android-AlertView (not served here): an action sheet of buttons (destructive ones first, then the others) and a cancel button, built into a Dialog.
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {
    /** Position reported for the cancel button. */
    public static final int CANCELPOSITION = -1;

    public enum Style {
        ActionSheet
    }

    private final Dialog dialog;

    private AlertView(final Builder builder) {
        Context context = builder.context;
        dialog = new Dialog(context);
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        for (String text : new String[] {builder.title, builder.message}) {
            if (text != null) {
                TextView view = new TextView(context);
                view.setGravity(Gravity.CENTER);
                view.setText(text);
                sheet.addView(view);
            }
        }
        List<String> items = new ArrayList<>();
        if (builder.destructive != null) items.addAll(Arrays.asList(builder.destructive));
        if (builder.others != null) items.addAll(Arrays.asList(builder.others));
        for (int i = 0; i < items.size(); i++) {
            sheet.addView(button(context, items.get(i), i, builder.listener));
        }
        if (builder.cancel != null) {
            sheet.addView(button(context, builder.cancel, CANCELPOSITION, builder.listener));
        }
        dialog.setContentView(sheet);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    private Button button(Context context, String text, final int position, final OnItemClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onItemClick(AlertView.this, position);
                }
            }
        });
        return button;
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String cancel;
        private String[] destructive;
        private String[] others;
        private OnItemClickListener listener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setStyle(Style style) {
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelText(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setDestructive(String... destructive) {
            this.destructive = destructive;
            return this;
        }

        public Builder setOthers(String[] others) {
            this.others = others;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public AlertView build() {
            return new AlertView(this);
        }
    }
}
