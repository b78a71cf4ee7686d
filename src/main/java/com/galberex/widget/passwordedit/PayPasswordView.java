package com.galberex.widget.passwordedit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galberex.R;
import com.galberex.widget.KuangPasswordEditText;

import java.util.Arrays;
import java.util.List;

/**
 * Pay-password entry: a title, the six boxes and a digit pad that types into them. The screen
 * listens on mPasswordEditText for the full password.
 */
public class PayPasswordView extends LinearLayout implements KeyboardAdapter.OnKeyboardClickListener {

    public KuangPasswordEditText mPasswordEditText;
    private final TextView title;
    private final List<String> keys = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "");

    public PayPasswordView(Context context) {
        this(context, null);
    }

    public PayPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.pay_password_view, this, true);
        title = (TextView) findViewById(R.id.pay_password_title);
        mPasswordEditText = (KuangPasswordEditText) findViewById(R.id.pay_password_edit);
        KeyboardAdapter adapter = new KeyboardAdapter(keys);
        adapter.setOnKeyboardClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.keyboard_keys);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Switches the title to the withdrawal wording.
     */
    public void setIsTiBi() {
        title.setText(R.string.pay_password_tibi);
    }

    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder holder, int position) {
        mPasswordEditText.addPassword(keys.get(position));
    }

    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position) {
        mPasswordEditText.deletePassword();
    }
}
