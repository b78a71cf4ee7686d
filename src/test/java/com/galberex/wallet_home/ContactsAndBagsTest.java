package com.galberex.wallet_home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galberex.R;
import com.galberex.mvp.module.personal.invite.newversion.VInviteActivity;
import com.galberex.mvp.module.wallet_home.VAddContactActivity;
import com.galberex.mvp.module.wallet_home.VCardTicketDetailActivity;
import com.galberex.mvp.module.wallet_home.VMyCardPacketActivity;
import com.galberex.mvp.module.wallet_home.VMyCardTicketActivity;
import com.galberex.mvp.module.wallet_home.VMyLukyBagActivity;
import com.galberex.mvp.module.wallet_home.VReadContactActivity;
import com.galberex.mvp.module.wallet_home.VUnpackLuckybagActivity;
import com.galberex.mvp.module.wallet_home.transfer.TransferActivity;
import com.galberex.server.State;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.ContactInfo;
import com.galberex.utils.ContactUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

public class ContactsAndBagsTest extends WalletHomeTestBase {

    @Test
    public void addedContactIsListedAndOpensTransfer() {
        signIn("86-13900000041", "Aa123456");
        signIn("86-13900000042", "Aa123456");
        VReadContactActivity list = open(VReadContactActivity.class, new Intent().putExtra("tag", "has"));
        RecyclerView rv = list.findViewById(R.id.contact_recycleview);

        list.findViewById(R.id.add_contact_btn).performClick();
        Intent addIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        VAddContactActivity add = open(VAddContactActivity.class, addIntent);
        add.findViewById(R.id.add_btn_relayout).performClick();
        assertEquals("姓名不能为空哦", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.phone_name_edt)).setText("Ann");
        ((EditText) add.findViewById(R.id.et_phone_number_edt)).setText("13900000041");
        settle(1100);
        add.findViewById(R.id.add_btn_relayout).performClick();
        waitFor(() -> add.isFinishing());
        shadowOf(list).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor(() -> rv.getAdapter().getItemCount() == 1);

        row(rv, 0).findViewById(R.id.rl_out).performClick();
        Intent transfer = shadowOf(list).getNextStartedActivity();
        assertEquals(TransferActivity.class.getName(), transfer.getComponent().getClassName());
        assertEquals("13900000041", transfer.getStringExtra("phone"));
        assertEquals("86", transfer.getStringExtra("region"));
    }

    @Test
    public void phoneBookGivesEachContactOnceWithItsOwnNumber() {
        ShadowContentResolver.registerProviderInternal("com.android.contacts", new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
                MatrixCursor c = new MatrixCursor(columns);
                if (uri.getPath().equals("/contacts")) {
                    c.addRow(new Object[]{"1", "Ann"});
                    c.addRow(new Object[]{"2", "Bob"});
                } else if (args[0].equals("1")) {
                    c.addRow(new Object[]{"vnd.android.cursor.item/name", "Ann"});
                    c.addRow(new Object[]{"vnd.android.cursor.item/phone_v2", "13900000061"});
                    c.addRow(new Object[]{"vnd.android.cursor.item/email_v2", "ann@example.com"});
                } else {
                    c.addRow(new Object[]{"vnd.android.cursor.item/name", "Bob"});
                }
                return c;
            }

            @Override public boolean onCreate() { return true; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        List<ContactInfo> all = ContactUtils.getAllContact(RuntimeEnvironment.getApplication());
        assertEquals(2, all.size());
        assertEquals("Ann 13900000061", all.get(0).getName() + " " + all.get(0).getPhone());
        assertEquals("Bob ", all.get(1).getName() + " " + all.get(1).getPhone());
    }

    @Test
    public void luckyBagOpensOnceAndCreditsTheBalance() {
        State.User u = signIn("86-13900000051", "Aa123456");
        VMyLukyBagActivity bags = open(VMyLukyBagActivity.class);
        RecyclerView rv = bags.findViewById(R.id.mRecyclerView);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);

        row(rv, 0).findViewById(R.id.out_rellayout).performClick();
        Intent openIt = shadowOf(bags).getNextStartedActivity();
        VUnpackLuckybagActivity unpack = open(VUnpackLuckybagActivity.class, openIt);
        waitFor(() -> "10".contentEquals(((TextView) unpack.findViewById(R.id.umi_btc_num)).getText()));
        assertEquals("UMI", ((TextView) unpack.findViewById(R.id.lukybag_type_tv)).getText().toString());
        assertEquals(0, new BigDecimal("10").compareTo(u.balances.get("UMI")));
        // the invite hub adds the opened bag at the UMI price (10 UMI at $0.5)
        VInviteActivity hub = open(VInviteActivity.class);
        waitFor(() -> "$5.00".contentEquals(((TextView) hub.findViewById(R.id.bag_money)).getText()));

        open(VUnpackLuckybagActivity.class, openIt);
        waitFor(() -> "福袋已打开".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, new BigDecimal("10").compareTo(u.balances.get("UMI")));
        assertEquals("1", AuthPreferences.getIfLogin()); // a refused open keeps the user logged in
    }

    @Test
    public void cardPacketHidesItsLoadingViewWhenTheListFails() {
        signIn("86-13900000053", "Aa123456");
        server.stop(); // no connection: the list request fails
        open(VMyCardPacketActivity.class);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cardTicketRowOpensItsDetail() {
        VMyCardTicketActivity tickets = open(VMyCardTicketActivity.class);
        RecyclerView rv = tickets.findViewById(R.id.mRecyclerView);
        assertEquals(3, rv.getAdapter().getItemCount());
        row(rv, 0).findViewById(R.id.type_rellayout1).performClick();
        assertEquals(VCardTicketDetailActivity.class.getName(),
                shadowOf(tickets).getNextStartedActivity().getComponent().getClassName());
    }
}
