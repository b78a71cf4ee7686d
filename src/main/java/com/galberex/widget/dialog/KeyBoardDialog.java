package com.galberex.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galberex.R;
import com.galberex.widget.passwordedit.KeyboardAdapter;

/**
 * Number pad in a bottom dialog; every key, delete included, reports its KeyboardAdapter position
 * (see KeyBoardUtils.getAmountByPosition).
 */
public class KeyBoardDialog extends BottomDialogFragment implements KeyboardAdapter.OnKeyboardClickListener {

    private onKeySelectListener selectListener;

    public void setSelectListener(onKeySelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_key_board, container, false);
        KeyboardAdapter adapter = new KeyboardAdapter(KeyboardAdapter.keys());
        adapter.setOnKeyboardClickListener(this);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.keyboard_keys);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (selectListener != null) {
            selectListener.keySelected(position);
        }
    }

    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position) {
        onKeyClick(view, holder, position);
    }

    public interface onKeySelectListener {
        void keySelected(int position);
    }
}
