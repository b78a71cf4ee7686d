package com.galberex.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's paths for the app's WalletHome part: balance, pay password and identity
 * (which the other parts ask too), transfer between users, the withdrawal currency list and fees
 * (ZichanRoutes takes the push and the withdrawal itself), the receiving QR code, the contact book,
 * notifications, chat, lucky bags and the two UMI subscriptions.
 */
public class WalletHomeRoutes {
    private final StubServer server;
    private final State state;
    private int nextId = 1;
    private static int nextNoticeId = 1;
    /** Money sent to numbers that have no account yet, by the number as sent. */
    private final Map<String, BigDecimal> pending = new LinkedHashMap<>();
    /** When the subscription's phase ends, by the stand-in's own clock: 30 days after it starts. */
    private final long phaseEnd = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
    /** UMI reservation orders, by cdkey. */
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();

    WalletHomeRoutes(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        // balance and pay password
        server.on("account/account/balance", req -> money(state.balance(req.user(state), currency(req.get("currency")))));
        server.on("account/account/check_trade_password_is_setup", req -> !req.user(state).payPassword.isEmpty());
        server.on("account/account/check_trade_password", req -> {
            State.User u = req.user(state);
            if (!u.payPassword.isEmpty() && u.payPassword.equals(req.get("tradePassword"))) return true;
            // a wrong password: status 0 with no data, the pay-password screens toast the message
            throw new StubServer.Fail(0, "支付密码错误");
        });
        server.on("user/user_verify_record/getUserIdentityInfo", req -> {
            State.User u = req.user(state);
            if (!"1".equals(u.verifyStatus)) return null;
            JSONObject o = new JSONObject();
            o.put("name", u.extra.getOrDefault("realName", u.nickname));
            return o;
        });
        server.on("user/user_verify_record/get_user_verify_status", req -> {
            JSONObject o = new JSONObject();
            o.put("verifyStatus", req.user(state).verifyStatus);
            return o;
        });
        server.on("account/wealth/get_exchange_rate", req -> {
            req.user(state);
            JSONObject o = new JSONObject();
            for (Map.Entry<String, BigDecimal> e : ZichanRoutes.FIAT.entrySet()) o.put(e.getKey(), e.getValue().toPlainString());
            return o;
        });
        server.on("chat/chat_inform/latestSystemNotification", req -> latest(notices(req.user(state)), 2));
        server.on("chat/chat_inform/systemNotificationList", req ->
                page(notices(req.user(state)), req.get("offset"), req.get("limit")));

        // transfer to another user
        server.on("user/user/get_uid_by_phone", req -> {
            req.user(state);
            State.User to = byPhone(req.get("phone"));
            if (to == null) throw new StubServer.Fail(1, "用户不存在");
            return userData(to);
        });
        server.on("user/user/get_uid_by_uname", req -> {
            req.user(state);
            State.User to = byPhone(req.get("uname"));
            if (to == null) throw new StubServer.Fail(1, "用户不存在");
            return userData(to);
        });
        server.on("account/account/transfer", req -> {
            State.User from = req.user(state);
            BigDecimal amount = amount(req.get("amount"));
            String receiver = req.get("receiverInfo");
            State.User to = byUid(receiver);
            if (to == from) throw new StubServer.Fail(1, "不能转账给自己");
            // the transfer's record (trade_type 7), which a notice's detail reads by its type_id
            JSONObject rec = new JSONObject();
            rec.put("id", "T" + nextId);
            rec.put("orderid", "T" + nextId);
            rec.put("trade_type", 7);
            rec.put("asset_name", "USD");
            rec.put("trade_amount", money(amount));
            rec.put("sender_info", from.uid);
            rec.put("receiver_info", to == null ? receiver : to.uid);
            rec.put("trade_status", to == null ? 0 : 1);
            rec.put("create_time", now());
            if (to != null) {
                state.move(from, "USDC", to, "USDC", amount);
                PersonalServicesRoutes.entry(to, "6", "USDs", amount);
                notice(to, "17", money(amount) + "_USD_" + name(from), rec.getString("id"));
                list(to, "wallet_home.transfers").add(rec);
            } else {
                if (receiver.isEmpty()) throw new StubServer.Fail(1, "收款人不存在");
                if (state.balance(from, "USDC").compareTo(amount) < 0) throw new StubServer.Fail(1, "余额不足");
                from.balances.put("USDC", state.balance(from, "USDC").subtract(amount));
                pending.merge(receiver, amount, BigDecimal::add);
            }
            list(from, "wallet_home.transfers").add(rec);
            PersonalServicesRoutes.entry(from, "5", "USDs", amount);
            notice(from, "16", money(amount) + "_USD_" + (to == null ? receiver : name(to)), rec.getString("id"));
            JSONObject o = new JSONObject();
            o.put("id", nextId++);
            o.put("amount", money(amount));
            return o;
        });

        // withdraw a currency to an outside address
        server.on("account/account/getWithdrawalsCurrencyList", req -> {
            State.User u = req.user(state);
            JSONArray a = new JSONArray();
            for (Map.Entry<String, String[]> c : ZichanRoutes.CHAIN.entrySet()) {
                JSONObject o = new JSONObject();
                o.put("currency", c.getKey());
                o.put("balance", money(state.balance(u, c.getKey())));
                // withdrawals open: "1" would grey out the withdraw screen's button
                o.put("extract_switch", "0");
                o.put("rate", c.getValue()[0]);
                o.put("mini_extract_num", c.getValue()[1]);
                o.put("main_type", c.getValue()[2]);
                a.add(o);
            }
            return a;
        });
        server.on("account/rate_convert/rate_asset_trad", req -> {
            req.user(state);
            String[] chain = ZichanRoutes.CHAIN.get(currency(req.get("neame")));
            if (chain == null) throw new StubServer.Fail(1, "不支持的币种");
            JSONObject o = new JSONObject();
            o.put("rate", chain[0]);
            return o;
        });
        // my receiving QR code: the text another user's scanner reads
        server.on("account/account/encodeQrContent", req -> {
            State.User u = req.user(state);
            String[] phone = u.phone.split("-", 2);
            JSONObject o = new JSONObject(true);
            o.put("name", u.nickname.isEmpty() ? u.phone : u.nickname);
            o.put("phone", phone.length > 1 ? phone[1] : phone[0]);
            o.put("area_code", phone.length > 1 ? phone[0] : "86");
            o.put("portrait", u.extra.getOrDefault("portrait", ""));
            if (!req.get("amount").isEmpty()) o.put("amount", money(amount(req.get("amount"))));
            return o.toJSONString();
        });

        // contact book
        server.on("chat/contactbook/add_contactbook", req -> {
            State.User u = req.user(state);
            if (req.get("name").isEmpty() || req.get("phone_number").isEmpty()) throw new StubServer.Fail(1, "姓名和号码不能为空");
            addContact(u, req.get("name"), req.get("phone_number"), req.get("region").isEmpty() ? "86" : req.get("region"), req.get("remark"));
            return null;
        });
        server.on("chat/contactbook/add_contactbook_list", req -> {
            State.User u = req.user(state);
            JSONArray list = JSON.parseArray(req.get("contact_list").isEmpty() ? "[]" : req.get("contact_list"));
            for (int i = 0; i < list.size(); i++) {
                JSONObject c = list.getJSONObject(i);
                addContact(u, c.getString("name"), c.getString("phone_number"), "86", "");
            }
            return null;
        });
        server.on("chat/contactbook/get_contactbooklist", req -> {
            State.User u = req.user(state);
            JSONArray a = new JSONArray();
            for (JSONObject c : contacts(u)) {
                JSONObject o = new JSONObject(c);
                State.User reg = byPhone(c.getString("nationality") + "-" + c.getString("phone_number"));
                o.put("nullContact", reg == null);
                if (reg != null) {
                    o.put("phone", c.getString("phone_number"));
                    o.put("nickname", reg.nickname);
                    o.put("avatar", reg.extra.getOrDefault("portrait", ""));
                }
                a.add(o);
            }
            return page(a, req.get("offset"), req.get("limit"));
        });
        server.on("user/user/phoneFuzzySearch", req -> {
            State.User me = req.user(state);
            JSONArray a = new JSONArray();
            for (State.User u : state.usersByPhone.values()) {
                String[] p = u.phone.split("-", 2);
                String bare = p.length > 1 ? p[1] : p[0];
                if (u != me && !req.get("phone").isEmpty() && bare.contains(req.get("phone"))) {
                    JSONObject o = new JSONObject();
                    o.put("phone", bare);
                    o.put("nationality", p.length > 1 ? p[0] : "86");
                    o.put("nickname", u.nickname.isEmpty() ? bare : u.nickname);
                    o.put("avatar", u.extra.getOrDefault("portrait", ""));
                    a.add(o);
                }
            }
            return a;
        });
        server.on("chat/contactbook/transfers_record", req -> new JSONArray());

        // chat between two users
        server.on("chat/chat_index/add_chatindex_by_phone", req -> {
            req.user(state);
            if (req.get("send_detail").isEmpty()) throw new StubServer.Fail(1, "消息不能为空");
            List<JSONObject> chat = chat(state, req.get("s_phone"), req.get("r_phone"));
            JSONObject m = new JSONObject(true);
            m.put("id", String.valueOf(nextId++));
            m.put("sender_phone", req.get("s_phone"));
            m.put("receiver_phone", req.get("r_phone"));
            m.put("send_detail", req.get("send_detail"));
            m.put("send_type", req.get("send_type"));
            m.put("type_id", req.get("type_id"));
            m.put("index_id", chatKey(req.get("s_phone"), req.get("r_phone")));
            m.put("create_time", now());
            chat.add(m);
            // a message from the system account is a notification for its receiver too
            State.User to = byPhone(req.get("r_phone"));
            if ("10000".equals(req.get("s_phone")) && to != null) notice(to, req.get("send_type"), req.get("send_detail"), req.get("type_id"));
            JSONObject o = new JSONObject();
            o.put("index_id", chatKey(req.get("s_phone"), req.get("r_phone")));
            o.put("id", o.getString("index_id"));
            return o;
        });
        server.on("chat/chat_index/query_dialogue", req -> {
            req.user(state);
            String key = chatKey(req.get("phoneA"), req.get("phoneB"));
            if (!state.chats.containsKey(key)) return null;
            JSONObject o = new JSONObject();
            o.put("id", key);
            return o;
        });
        server.on("chat/chat_detail/get_chatdetail_by_id", req -> {
            req.user(state);
            List<JSONObject> chat = state.chats.getOrDefault(req.get("id"), new ArrayList<>());
            JSONArray a = new JSONArray();
            for (int i = chat.size() - 1; i >= 0; i--) a.add(chat.get(i));
            return page(a, req.get("offset"), req.get("limit"));
        });
        server.on("chat/chat_index/get_normal_session_message_list", req -> {
            State.User u = req.user(state);
            JSONArray a = new JSONArray();
            for (Map.Entry<String, List<JSONObject>> e : state.chats.entrySet()) {
                if (!e.getKey().contains(u.phone) || e.getValue().isEmpty()) continue;
                JSONObject last = e.getValue().get(e.getValue().size() - 1);
                JSONObject s = new JSONObject(true);
                s.put("id", e.getKey());
                String other = u.phone.equals(last.getString("sender_phone")) ? last.getString("receiver_phone") : last.getString("sender_phone");
                // seen from the user: the receiver is the other side, whom the chat screen writes to;
                // the system account's (10000) notices stay its own, and the list opens them as notices
                boolean system = "10000".equals(other);
                s.put("sender_phone", system ? other : u.phone);
                s.put("receiver_phone", system ? u.phone : other);
                s.put("last_msg", last.getString("send_detail"));
                s.put("send_type", last.getString("send_type"));
                s.put("send_time", last.getString("create_time"));
                // 0 unread, 1 read: read once the user opened the session after its last message from the other side
                s.put("status", u.phone.equals(last.getString("sender_phone")) || (Integer) u.extra.getOrDefault("chat.read." + e.getKey(), 0) >= e.getValue().size() ? "1" : "0");
                State.User o = byPhone(other);
                s.put("name", o == null ? other : name(o));
                s.put("avatar", o == null ? "" : o.extra.getOrDefault("portrait", ""));
                a.add(s);
            }
            return page(a, req.get("offset"), req.get("limit"));
        });

        // the read mark of a session the user opened (its id, as the session list gives it)
        server.on("chat/chat_index/change_read_flag", req -> {
            req.user(state).extra.put("chat.read." + req.get("id"), state.chats.getOrDefault(req.get("id"), new ArrayList<>()).size());
            return null;
        });

        // lucky bags
        server.on("account/lucky_bag/get_lucky_bag_list", req -> {
            State.User u = req.user(state);
            if (!req.get("offset").isEmpty()) return page(bags(u), req.get("offset"), req.get("limit"));
            // asked without paging: friends registered with my code and my bags by coin
            int friends = 0;
            for (State.User x : state.usersByPhone.values()) {
                if (!u.invitationCode.isEmpty() && u.invitationCode.equalsIgnoreCase(String.valueOf(x.extra.get("inviter")))) friends++;
            }
            Map<String, JSONArray> byCoin = new LinkedHashMap<>();
            for (JSONObject b : bags(u)) {
                JSONObject i = new JSONObject();
                i.put("id", b.getString("id"));
                i.put("amount", b.getString("luckyBagNumber"));
                i.put("lucky_bag_state", b.getString("status"));
                byCoin.computeIfAbsent(b.getString("lucky_bag_type"), k -> new JSONArray()).add(i);
            }
            JSONArray detail = new JSONArray();
            for (Map.Entry<String, JSONArray> e : byCoin.entrySet()) {
                JSONObject d = new JSONObject();
                d.put("icon_name", e.getKey());
                d.put("icon_number", String.valueOf(e.getValue().size()));
                d.put("icon_list", e.getValue());
                detail.add(d);
            }
            JSONObject o = new JSONObject();
            o.put("person_number", String.valueOf(friends));
            o.put("lucky_bag_detail", detail);
            return o;
        });
        server.on("account/lucky_bag/down_lucky_bag", req -> {
            State.User u = req.user(state);
            for (JSONObject b : bags(u)) {
                if (!b.getString("id").equals(req.get("id"))) continue;
                if ("1".equals(b.getString("status"))) throw new StubServer.Fail(1, "福袋已打开");
                b.put("status", "1");
                String cur = b.getIntValue("lucky_bag_type") == 0 ? "BTC" : "UMI";
                u.balances.put(cur, state.balance(u, cur).add(b.getBigDecimal("luckyBagNumber")));
                PersonalServicesRoutes.entry(u, "17", cur, b.getBigDecimal("luckyBagNumber").multiply(ZichanRoutes.PRICE.get(cur)), b.getBigDecimal("luckyBagNumber"));
                JSONObject o = new JSONObject();
                o.put("luckyBagNumber", b.getString("luckyBagNumber"));
                o.put("LuckyBagType", String.valueOf(b.getIntValue("lucky_bag_type")));
                return o;
            }
            throw new StubServer.Fail(1, "福袋不存在");
        });

        // UMI subscription with an invitation code
        server.on("account/order_subscribe/find_subscribe_detail", req -> {
            req.user(state);
            JSONObject o = new JSONObject();
            BigDecimal total = subscribed(state);
            o.put("total_subscribe", total.toPlainString());
            o.put("subscribe_ratio", total.multiply(new BigDecimal(100)).divide(UMI_OFFERING, 2, RoundingMode.HALF_UP));
            o.put("subscribe_whether", total.compareTo(UMI_OFFERING) < 0);
            o.put("price", new BigDecimal("0.1"));
            o.put("phase", "1");
            o.put("total_phase", TOTAL_PHASE);
            o.put("subscribe_deadline", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(phaseEnd)));
            return o;
        });
        server.on("account/order_subscribe/do_umi_subscribe", req -> {
            State.User u = req.user(state);
            if (!knownCode(req.get("father_cdkey"), u)) throw new StubServer.Fail(1, "邀请码无效");
            int shares = Integer.parseInt(req.get("subscribeAmount"));
            if (shares < 1) throw new StubServer.Fail(1, "认购份数不能小于1");
            BigDecimal cost = new BigDecimal(shares * 1000).multiply(new BigDecimal("0.1"));
            if (state.balance(u, "USDC").compareTo(cost) < 0) throw new StubServer.Fail(1, "余额不足");
            u.balances.put("USDC", state.balance(u, "USDC").subtract(cost));
            BigDecimal umi = new BigDecimal(shares * 1000 + shares / 10 * 1000);
            u.balances.put("UMI", state.balance(u, "UMI").add(umi));
            u.balances.put("UMI_SUB", state.balance(u, "UMI_SUB").add(umi));
            return null;
        });

        // UMI reservation order with an activation code
        server.on("account/order_subscribe/do_umi_order", req -> {
            State.User u = req.user(state);
            if (!knownCode(req.get("father_cdkey"), u)) throw new StubServer.Fail(1, "激活码无效");
            int n = Integer.parseInt(req.get("order_amount"));
            if (n < 1) throw new StubServer.Fail(1, "数量不能小于1");
            JSONObject mine = order(u);
            if (mine == null) {
                mine = new JSONObject(true);
                mine.put("id", orders.size() + 1);
                mine.put("uid", u.uid);
                mine.put("cdkey", "UMI" + u.uid + Integer.toHexString(orders.size() + 4096).toUpperCase());
                mine.put("total_order_amount", 0);
                orders.put(mine.getString("cdkey"), mine);
            }
            mine.put("total_order_amount", mine.getIntValue("total_order_amount") + n);
            return mine;
        });
        server.on("account/order_subscribe/find_order_detail", req -> {
            JSONObject mine = order(req.user(state));
            if (mine == null) throw new StubServer.Fail(1, "暂无预约");
            return mine;
        });
    }

    // ---- helpers ----

    /** A phase offers TOTAL_PHASE shares of 1000 UMI; once they are subscribed, reservations open instead. */
    static final int TOTAL_PHASE = 10;
    static final BigDecimal UMI_OFFERING = new BigDecimal(TOTAL_PHASE * 1000);

    /** The UMI that all users have subscribed so far. */
    static BigDecimal subscribed(State state) {
        BigDecimal total = BigDecimal.ZERO;
        for (State.User x : state.usersByPhone.values()) total = total.add(state.balance(x, "UMI_SUB"));
        return total;
    }

    /** The app names the dollar balance USD, USDs or USDC; it is one balance, kept as USDC. */
    static String currency(String c) {
        return c == null || c.isEmpty() || c.equals("USD") || c.equals("USDs") ? "USDC" : c;
    }

    static String money(BigDecimal v) {
        BigDecimal s = v.stripTrailingZeros();
        return (s.scale() < 2 ? s.setScale(2) : s).toPlainString();
    }

    private static String name(State.User u) {
        return u.nickname.isEmpty() ? u.phone : u.nickname;
    }

    static BigDecimal amount(String s) {
        BigDecimal v;
        try {
            v = new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            throw new StubServer.Fail(1, "金额格式错误");
        }
        if (v.signum() <= 0) throw new StubServer.Fail(1, "金额必须大于0");
        return v;
    }

    /** A user by "area-number", or by the bare number. */
    State.User byPhone(String phone) {
        if (phone == null || phone.isEmpty()) return null;
        State.User u = state.usersByPhone.get(phone);
        if (u != null) return u;
        for (State.User x : state.usersByPhone.values()) {
            if (x.phone.endsWith("-" + phone)) return x;
        }
        return null;
    }

    State.User byUid(String uid) {
        for (State.User x : state.usersByPhone.values()) {
            if (x.uid.equals(uid)) return x;
        }
        return null;
    }

    private static JSONObject userData(State.User u) {
        JSONObject o = new JSONObject();
        o.put("uid", Long.parseLong(u.uid));
        o.put("phone", u.phone);
        o.put("nickname", u.nickname);
        return o;
    }

    @SuppressWarnings("unchecked")
    static List<JSONObject> list(State.User u, String key) {
        return (List<JSONObject>) u.extra.computeIfAbsent(key, k -> new ArrayList<JSONObject>());
    }

    static List<JSONObject> notices(State.User u) {
        return list(u, "wallet_home.notices");
    }

    List<JSONObject> contacts(State.User u) {
        return list(u, "wallet_home.contacts");
    }

    /** The user's lucky bags: each has id, lucky_bag_type (0 BTC, 1 UMI), luckyBagNumber, remark, status. */
    List<JSONObject> bags(State.User u) {
        List<JSONObject> bags = list(u, "wallet_home.bags");
        if (!u.extra.containsKey("wallet_home.newUserBag")) {
            // every new user gets one UMI lucky bag
            u.extra.put("wallet_home.newUserBag", true);
            JSONObject b = new JSONObject(true);
            b.put("id", String.valueOf(nextId++));
            b.put("lucky_bag_type", 1);
            b.put("luckyBagNumber", "10");
            b.put("remark", "0");
            b.put("remark2", "");
            b.put("status", "0");
            b.put("create_time", now());
            bags.add(b);
        }
        return bags;
    }

    /** Adds a notification to the user's list, newest first (other parts' paths file theirs here too). */
    static void notice(State.User u, String type, String detail, String typeId) {
        JSONObject n = new JSONObject(true);
        n.put("id", nextNoticeId++);
        n.put("send_type", type);
        n.put("send_detail", detail);
        n.put("type_id", typeId);
        n.put("create_time", now());
        notices(u).add(0, n);
    }

    private void addContact(State.User u, String name, String phone, String region, String remark) {
        if (phone == null || phone.isEmpty()) return;
        for (JSONObject c : contacts(u)) {
            if (phone.equals(c.getString("phone_number"))) return;
        }
        JSONObject c = new JSONObject(true);
        c.put("name", name);
        c.put("phone_number", phone);
        c.put("nationality", region.replace("+", ""));
        c.put("remark", remark);
        contacts(u).add(c);
    }

    private boolean knownCode(String code, State.User me) {
        if (code == null || code.isEmpty()) return false;
        if (orders.containsKey(code)) return !me.uid.equals(orders.get(code).getString("uid"));
        for (State.User x : state.usersByPhone.values()) {
            if (x != me && code.equalsIgnoreCase(x.invitationCode)) return true;
        }
        return false;
    }

    private JSONObject order(State.User u) {
        for (JSONObject o : orders.values()) {
            if (u.uid.equals(o.getString("uid"))) return o;
        }
        return null;
    }

    /** The session of two users, by phone; an OTC order's trade chat (PersonalServicesRoutes) is the session of its two users. */
    public static List<JSONObject> chat(State state, String phoneA, String phoneB) {
        return state.chats.computeIfAbsent(chatKey(phoneA, phoneB), k -> new ArrayList<>());
    }

    private static String chatKey(String a, String b) {
        return a.compareTo(b) < 0 ? a + "_" + b : b + "_" + a;
    }

    static JSONArray latest(List<JSONObject> all, int n) {
        JSONArray a = new JSONArray();
        for (int i = 0; i < all.size() && i < n; i++) a.add(all.get(i));
        return a;
    }

    static JSONArray page(List<?> all, String offset, String limit) {
        int from = offset.isEmpty() ? 0 : Integer.parseInt(offset);
        int n = limit.isEmpty() ? all.size() : Integer.parseInt(limit);
        JSONArray a = new JSONArray();
        for (int i = from; i < all.size() && i < from + n; i++) a.add(all.get(i));
        return a;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
