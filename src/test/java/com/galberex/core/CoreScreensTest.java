package com.galberex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calnotix.chatui.adapter.ChatAdapter;
import com.galberex.R;
import com.galberex.comm.activity.ChatActivity;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.comm.service.EmService;
import com.galberex.mvp.module.personal.account_info.VUploadPassportActivity;
import com.galberex.mvp.module.zichan.fundindex.FundIndexActivity;
import com.galberex.server.State;
import com.galberex.utils.AuthPreferences;
import com.galberex.widget.ImageCrop.MCamerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigDecimal;
import java.net.URL;

/** Chat, document photo, reserve plan and index-fund holdings. */
public class CoreScreensTest extends CoreFlow {

    @Test
    public void chatMessageIsShownKeptAndNotified() {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(EmService.class).create().startCommand(0, 1);
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        settle(50);
        ChatActivity chat = open(Robolectric.buildActivity(ChatActivity.class));
        type(chat, R.id.edit_text, "你好");
        tap(chat, R.id.emotion_send);
        ChatAdapter rows = rows(chat);
        assertEquals("你好", rows.getItem(0).getContent());
        assertEquals(5, rows.getItem(0).getSendState());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("你好", shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentText());
        // the conversation keeps the message: the screen opened again shows it as history
        ChatActivity again = open(Robolectric.buildActivity(ChatActivity.class));
        assertEquals("你好", rows(again).getItem(0).getContent());
    }

    /** The rows of the chat list (a RecyclerView inside the pull-to-load layout). */
    private static ChatAdapter rows(ChatActivity chat) {
        ViewGroup pull = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.chat_list)).getChildAt(0);
        return (ChatAdapter) ((RecyclerView) pull.getChildAt(pull.getChildCount() - 1)).getAdapter();
    }

    @Test
    public void passportPhotoIsTakenAndHandedToTheUpload() {
        signIn("86-13600000013", "Abcdefg1");
        VUploadPassportActivity upload = open(Robolectric.buildActivity(VUploadPassportActivity.class));
        tap(upload, R.id.zhengmian_imagview);
        Intent shot = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(MCamerActivity.class.getName(), shot.getComponent().getClassName());
        MCamerActivity camera = open(Robolectric.buildActivity(MCamerActivity.class, shot));
        SurfaceView preview = camera.findViewById(R.id.cameraSurfaceView);
        for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks())
            c.surfaceCreated(preview.getHolder());   // the device made the preview surface
        tap(camera, R.id.takePic);
        assertTrue(camera.findViewById(R.id.showview).isShown());
        tap(camera, R.id.pic_chose);
        String path = shadowOf(camera).getResultIntent().getStringExtra("path");
        assertTrue(new File(path).exists());
        shadowOf(upload).receiveResult(shot, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        document(upload, "李雷", "E12345678");
        tap(upload, R.id.next_rellayout);
        assertEquals(path, shadowOf(upload).getNextStartedActivity().getStringExtra("frontPic"));
    }

    @Test
    public void reservePlanShowsThePlatformsReserveAndItsBackButtonTurnsThePage() {
        State.User u = server.state.addUser("86-13600000011", "Abcdefg1");
        u.balances.put("USDC", new BigDecimal("250"));
        HomePageActivity home = CoreJobsTest.home(new State.User[1], u.phone);
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2);
        ViewPager pages = home.findViewById(R.id.vertical_viewpager);
        pages.setCurrentItem(1);
        TextView total = home.findViewById(R.id.total_prop);
        waitFor(() -> "$250.00".equals(total.getText().toString()));
        home.findViewById(R.id.imagebtn_back).performClick();
        waitFor(() -> pages.getCurrentItem() == 0);
    }

    @Test
    public void indexFundHoldingsListTheFundBought() throws Exception {
        State.User[] u = new State.User[1];
        HomePageActivity home = CoreJobsTest.home(u, "86-13600000012");
        u[0].balances.put("USDC", new BigDecimal("500"));
        new URL(server.baseUrl() + "account/fund/buy_fund_single?type=1&buyMoney=100&token="
                + AuthPreferences.getAppToken()).openStream().close();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2);
        tap(home, R.id.ll_fund);
        FundIndexActivity funds = next(home, FundIndexActivity.class);
        RecyclerView rows = funds.findViewById(R.id.rv_fund_index);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
    }
}
