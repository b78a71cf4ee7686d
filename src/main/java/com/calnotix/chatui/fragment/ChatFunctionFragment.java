package com.calnotix.chatui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.MessageInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Function page of the input panel. Each button posts a MessageInfo on the EventBus for the chat
 * screen: a picked photo (ifMessage "1" with imageUrl), goods ("3"), order ("4") or resume ("5").
 */
public class ChatFunctionFragment extends Fragment implements View.OnClickListener {

    private static final int REQUEST_PHOTO = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_function, container, false);
        view.findViewById(R.id.chat_function_photo).setOnClickListener(this);
        view.findViewById(R.id.chat_function_goods).setOnClickListener(this);
        view.findViewById(R.id.chat_function_order).setOnClickListener(this);
        view.findViewById(R.id.chat_function_resume).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.chat_function_photo) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PHOTO);
        } else if (id == R.id.chat_function_goods) {
            post("3");
        } else if (id == R.id.chat_function_order) {
            post("4");
        } else if (id == R.id.chat_function_resume) {
            post("5");
        }
    }

    private void post(String ifMessage) {
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setIfMessage(ifMessage);
        EventBus.getDefault().post(messageInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PHOTO || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setIfMessage("1");
        messageInfo.setImageUrl(filePath(data.getData()));
        EventBus.getDefault().post(messageInfo);
    }

    /**
     * The file behind a picked image, or the Uri text when the provider names no file.
     */
    private String filePath(Uri uri) {
        String[] column = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = requireContext().getContentResolver().query(uri, column, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // providers without a DATA column fall back to the Uri
        }
        return uri.toString();
    }
}
