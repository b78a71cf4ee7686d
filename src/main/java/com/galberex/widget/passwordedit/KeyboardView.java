package com.galberex.widget.passwordedit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galberex.R;

import java.util.List;

/**
 * In-app number pad that replaces the system keyboard for amount fields. Key taps go to the
 * listener; the screen appends getDatas().get(position) itself.
 */
public class KeyboardView extends LinearLayout {

    protected final View titleBar;
    protected final View doneButton;
    private final List<String> datas;
    private final KeyboardAdapter adapter;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.keyboard_view, this, true);
        titleBar = findViewById(R.id.keyboard_title_bar);
        doneButton = findViewById(R.id.keyboard_done);
        titleBar.setVisibility(GONE);
        datas = createKeys();
        adapter = new KeyboardAdapter(datas);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.keyboard_keys);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        doneButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    protected List<String> createKeys() {
        return KeyboardAdapter.keys();
    }

    public List<String> getDatas() {
        return datas;
    }

    public void setOnKeyBoardClickListener(KeyboardAdapter.OnKeyboardClickListener listener) {
        adapter.setOnKeyboardClickListener(listener);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }
}
