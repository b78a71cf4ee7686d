package com.calnotix.chatui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calnotix.chatui.R;
import com.calnotix.chatui.util.GlobalOnItemClickManagerUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Emotion page of the input panel: a grid of emoji ending in a delete cell.
 */
public class ChatEmotionFragment extends Fragment {

    /**
     * Label of the delete cell.
     */
    public static final String DELETE = "⌫";

    private static final List<String> EMOTIONS = Arrays.asList(
            "😀", "😁", "😂", "😊", "😍", "😘", "😜", "😎", "😭", "😡", "😱", "😴", "🤔", "👍",
            "👎", "👏", "🙏", "💪", "🎉", "❤", "🌹");

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_emotion, container, false);
        List<String> cells = new ArrayList<>(EMOTIONS);
        cells.add(DELETE);
        GridView grid = (GridView) view.findViewById(R.id.emotion_grid);
        grid.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_chat_emotion, cells));
        grid.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance(getContext()).getOnItemClickListener());
        return view;
    }
}
