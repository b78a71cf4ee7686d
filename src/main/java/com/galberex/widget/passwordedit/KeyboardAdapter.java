package com.galberex.widget.passwordedit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galberex.R;

import java.util.Arrays;
import java.util.List;

/**
 * Keys of a number pad in a 3-column grid. The last key deletes; every other key reports its
 * position, whose label is datas.get(position).
 */
public class KeyboardAdapter extends RecyclerView.Adapter<KeyboardAdapter.KeyViewHolder> {

    /**
     * 1..9, then ".", "0" and the delete key.
     */
    public static List<String> keys() {
        return Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", "");
    }

    private final List<String> datas;
    private OnKeyboardClickListener listener;

    public KeyboardAdapter(List<String> datas) {
        this.datas = datas;
    }

    public void setOnKeyboardClickListener(OnKeyboardClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public KeyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KeyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keyboard_key, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final KeyViewHolder holder, int position) {
        final boolean delete = position == datas.size() - 1;
        holder.key.setText(delete ? holder.key.getContext().getString(R.string.keyboard_delete) : datas.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (listener == null || pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (delete) {
                    listener.onDeleteClick(v, holder, pos);
                } else {
                    listener.onKeyClick(v, holder, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class KeyViewHolder extends RecyclerView.ViewHolder {
        final TextView key;

        KeyViewHolder(View itemView) {
            super(itemView);
            key = (TextView) itemView.findViewById(R.id.keyboard_key);
        }
    }

    public interface OnKeyboardClickListener {
        void onKeyClick(View view, RecyclerView.ViewHolder holder, int position);

        void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
