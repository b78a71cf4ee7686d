package com.galberex.jiedian;

import android.app.Activity;
import android.widget.EditText;

import com.galberex.AppTestBase;
import com.galberex.server.State;

import java.math.BigDecimal;

/** Shared steps of the node-merchant tests. */
abstract class JiedianTestBase extends AppTestBase {

    /** A signed-in user whose identity check passed through the verification screens, and the given balances. */
    static State.User user(String phone, String... balances) {
        State.User u = signIn(phone, "Abc12345");
        verifyIdentity("节点" + phone.substring(phone.length() - 2), "110101199001011234");
        u.nickname = "节点" + phone.substring(phone.length() - 2);
        for (int i = 0; i < balances.length; i += 2) u.balances.put(balances[i], new BigDecimal(balances[i + 1]));
        return u;
    }

    /** A signed-in node: its UMI bond paid. */
    static State.User node(String phone, String... balances) {
        State.User u = user(phone, balances);
        u.balances.put("BOND", new BigDecimal(5000));
        return u;
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle(50);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
