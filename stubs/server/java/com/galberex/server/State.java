package com.galberex.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The stand-in server's state shared by every part: users, tokens, the SMS codes it issued and
 * each user's balances. A part keeps what only it uses in its own *Routes class.
 */
public class State {

    public static class User {
        public String uid;
        public String phone;          // "area-number", as the app sends it
        public String password;
        public String payPassword = "";
        public String pinCode = "";
        public String nickname = "";
        public String invitationCode = "";
        /** Identity check, as the app reads it: 2 not passed (nothing submitted yet), 0 under review, 1 passed. */
        public String verifyStatus = "2";
        /** Balances by currency ("USDs", "USDC", "BTC", ...). */
        public final Map<String, BigDecimal> balances = new LinkedHashMap<>();
        /** Free-form per-user values a part keeps (settings, profile fields, ...). */
        public final Map<String, Object> extra = new HashMap<>();
    }

    private final Random random = new Random();
    private int nextUid = 10001;
    /** Order ids: one numbering for every part's orders, so that no two orders share an id. */
    public int nextOrderId = 1;
    public final Map<String, User> usersByPhone = new LinkedHashMap<>();
    public final Map<String, User> usersByToken = new HashMap<>();
    /** App tokens handed out by user/token/create (before log-in). */
    public final List<String> appTokens = new ArrayList<>();
    /** The last SMS code sent to each phone ("area-number" or bare number, as sent). */
    public final Map<String, String> codes = new HashMap<>();
    /** Chat sessions: one list of messages per pair of phones (WalletHomeRoutes.chat). */
    public final Map<String, List<com.alibaba.fastjson.JSONObject>> chats = new LinkedHashMap<>();

    public User userByToken(String token) {
        User u = token == null ? null : usersByToken.get(token);
        if (u != null) backOffice(u);
        return u;
    }

    /** How long the back office takes to review the identity documents a user submitted (system property galberex.reviewMillis). */
    public static final long REVIEW_MILLIS = Long.getLong("galberex.reviewMillis", 1000);

    /**
     * The back office: it looks at the documents a user submitted (CaifuRoutes' identity paths)
     * and, once it has had the time to, passes the review.
     */
    private void backOffice(User u) {
        Object submitted = u.extra.get("kyc.submitted");
        if ("0".equals(u.verifyStatus) && submitted != null && System.currentTimeMillis() - (Long) submitted >= REVIEW_MILLIS) {
            u.verifyStatus = "1";
            StubServer.log("back office: the identity of " + u.phone + " (" + u.extra.get("realName") + ") passed review");
        }
    }

    public User addUser(String phone, String password) {
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        u.phone = phone;
        u.password = password;
        usersByPhone.put(phone, u);
        return u;
    }

    public String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    /** Issues a six-digit code to the phone and prints it, as an SMS would bring it. */
    public String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        StubServer.log("SMS code for " + phone + ": " + code);
        return code;
    }

    /** Checks a code against the one issued, and uses it up. */
    public boolean checkCode(String phone, String code) {
        String issued = codes.get(phone);
        if (issued == null || !issued.equals(code)) return false;
        codes.remove(phone);
        return true;
    }

    public BigDecimal balance(User u, String currency) {
        return u.balances.getOrDefault(currency, BigDecimal.ZERO);
    }

    /** Moves an amount between balances; refuses when the source has too little. */
    public void move(User from, String fromCur, User to, String toCur, BigDecimal amount) {
        if (balance(from, fromCur).compareTo(amount) < 0) throw new StubServer.Fail(1, "余额不足");
        from.balances.put(fromCur, balance(from, fromCur).subtract(amount));
        to.balances.put(toCur, balance(to, toCur).add(amount));
    }
}
