package com.galberex.fund;

import android.app.Activity;
import android.widget.TextView;

import com.galberex.AppTestBase;
import com.galberex.server.State;

import java.math.BigDecimal;

/** Helpers for the market, limit-order, fund and Little Goal screens. */
abstract class FundTestBase extends AppTestBase {

    /** A logged-in user holding the given balances ("USDC", "500", ...). */
    static State.User user(String phone, String... balances) {
        State.User u = signIn(phone, "Pass1234");
        for (int i = 0; i < balances.length; i += 2) u.balances.put(balances[i], new BigDecimal(balances[i + 1]));
        return u;
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }
}
