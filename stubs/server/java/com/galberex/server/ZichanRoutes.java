package com.galberex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The stand-in server's paths for the app's Zichan part: one coin holding and its records, push
 * to another user, withdrawal to an address, chain deposit addresses, fiat purchases of USDC
 * from a market maker (orders, payment, cancel, appeal), USDC sales for a fiat payout, gift cards
 * and big OTC trades. The market maker is a user of this server ("maker") that confirms a
 * payment as soon as the buyer marks it paid.
 */
class ZichanRoutes {
    private final StubServer server;
    private final State state;

    /** USD price of one coin. */
    static final Map<String, BigDecimal> PRICE = new LinkedHashMap<>();
    /** Fiat units for one USD. */
    static final Map<String, BigDecimal> FIAT = new LinkedHashMap<>();
    /** Withdrawal fee, minimum and chain of each coin. */
    static final Map<String, String[]> CHAIN = new LinkedHashMap<>();
    /** USD value a user may take out in a day, withdrawals and USDs sales together (above it: 37). */
    static final BigDecimal DAY_LIMIT = new BigDecimal("50000");

    static {
        String[][] p = {{"USDC", "1"}, {"USDs", "1"}, {"USDT", "1"}, {"BTC", "30000"}, {"ETH", "2000"},
                {"BCH", "250"}, {"LTC", "70"}, {"UMI", "0.5"}, {"ETC", "18"}, {"XMR", "150"}, {"ZEC", "30"},
                {"DASH", "30"}, {"ATOM", "9"}, {"DCR", "15"}, {"REP", "1"}, {"ZEN", "8"}, {"BSV", "40"}, {"BNB", "300"}};
        for (String[] e : p) PRICE.put(e[0], new BigDecimal(e[1]));
        String[][] f = {{"USD", "1"}, {"EUR", "0.92"}, {"GBP", "0.79"}, {"JPY", "150"}, {"CNY", "7.2"}, {"HKD", "7.8"},
                {"TWD", "31"}, {"RUB", "90"}, {"INR", "83"}, {"SGD", "1.35"}, {"CAD", "1.36"}, {"AUD", "1.5"},
                {"KRW", "1330"}, {"CHF", "0.88"}, {"IDR", "15600"}, {"MYR", "4.7"}, {"NZD", "1.63"}, {"THB", "36"}};
        for (String[] e : f) FIAT.put(e[0], new BigDecimal(e[1]));
        String[][] c = {{"USDC", "1", "10", "ETH"}, {"BTC", "0.0005", "0.001", "BTC"}, {"ETH", "0.005", "0.01", "ETH"},
                {"USDT", "1", "10", "ETH"}, {"BCH", "0.001", "0.01", "BCH"}, {"LTC", "0.01", "0.1", "LTC"},
                {"UMI", "1", "10", "ETH"}, {"ETC", "0.01", "0.1", "ETC"}, {"XMR", "0.001", "0.01", "XMR"},
                {"ZEC", "0.001", "0.01", "ZEC"}, {"DASH", "0.002", "0.02", "DASH"}, {"ATOM", "0.01", "0.1", "ATOM"},
                {"DCR", "0.01", "0.1", "DCR"}, {"REP", "0.1", "1", "ETH"}, {"ZEN", "0.01", "0.1", "ZEN"}};
        for (String[] e : c) CHAIN.put(e[0], new String[]{e[1], e[2], e[3]});
    }

    private int nextId = 1;
    /** Each user's coin records, newest last. */
    private final Map<String, List<JSONObject>> records = new LinkedHashMap<>();
    /** Fiat purchase and sale orders by id: {assetUsdc, payDetail, assetPublish, appeal (may appeal)}. */
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    /** Deposit addresses by uid + currency + chain. */
    private final Map<String, String> addresses = new LinkedHashMap<>();

    ZichanRoutes(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        // pay password, identity, balance, uid look-up, chat and exchange rates: WalletHomeRoutes
        // and AccountRoutes serve them
        server.on("user/user_verify_record/verify_id_number", r -> {
            State.User u = r.user(state);
            if (!"1".equals(u.verifyStatus)) throw new StubServer.Fail(33, "请先完成实名认证");
            if (!r.get("id").equals(u.extra.get("idNumber"))) throw new StubServer.Fail(1, "身份证号不正确");
            JSONObject o = new JSONObject();
            o.put("name", u.extra.get("realName"));
            return o;
        });

        // one holding
        server.on("account/wealth/user_single_asset_info", r -> holding(r.user(state), WalletHomeRoutes.currency(r.get("currency"))));
        server.on("account/account/getSingCurrencyRecord", r -> {
            State.User u = r.user(state);
            boolean usdc = !r.get("assetName").isEmpty();
            String cur = usdc ? r.get("assetName") : r.get("currency");
            int page = Integer.parseInt(usdc ? r.get("pageNum") : r.get("offset"));
            int size = Integer.parseInt(usdc ? r.get("pageSize") : r.get("limit"));
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject o : recordsOf(u)) if (cur.equals(o.getString("currency"))) mine.add(0, o);
            JSONArray a = new JSONArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) a.add(mine.get(i));
            return a;
        });
        // one record, as the progress screens of a withdrawal (its notice, its result page) show it
        server.on("account/chain_trade_record/chain_asset_trad", r -> {
            for (JSONObject o : recordsOf(r.user(state))) if (o.getString("id").equals(r.get("id"))) return o;
            for (JSONObject o : WalletHomeRoutes.list(r.user(state), "wallet_home.transfers")) if (o.getString("id").equals(r.get("id"))) return o;
            throw new StubServer.Fail(1, "记录不存在");
        });
        server.on("account/wealth/find_latest_asset_price", r -> price(r.get("currency")).toPlainString());
        server.on("account/lucky_bag/get_invite_url", r -> {
            r.user(state);
            JSONObject o = new JSONObject();
            o.put("domain", "localhost");
            return o;
        });

        // push to another user
        server.on("account/push_trade_record/push_asset_trad", r -> {
            State.User u = r.user(state);
            State.User to = byUid(r.get("receiverInfo"));
            if (to == null) to = byAccount(r.get("receiverInfo"));
            if (to == null) throw new StubServer.Fail(1, "收款账号不存在");
            if (to == u) throw new StubServer.Fail(1, "不能转给自己");
            String cur = WalletHomeRoutes.currency(r.get("assetName"));
            BigDecimal n = amount(r.get("tradeNumber"));
            state.move(u, cur, to, cur, n);
            PersonalServicesRoutes.entry(u, "5", cur, n.multiply(price(cur)), n);
            PersonalServicesRoutes.entry(to, "6", cur, n.multiply(price(cur)), n);
            JSONObject rec = record(u, cur, "5", n, "1");
            record(to, cur, "6", n, "1");
            return rec;
        });

        // withdraw to an address
        server.on("account/account/getChainExtractPage", r -> {
            r.user(state);
            String[] c = chain(r.get("currency"));
            JSONObject o = new JSONObject();
            o.put("rate", c[0]);
            o.put("mini_extract_num", c[1]);
            o.put("main_type", c[2]);
            return o;
        });
        server.on("account/asset_take/minimum_withdrawal_quantity", r -> {
            r.user(state);
            return new BigDecimal(chain(r.get("currency"))[1]);
        });
        // the withdrawal screen of a holding sends currency, takeNumber and takeAddress; the home
        // page's sends assetName, tradeNumber and receiverInfo
        server.on("account/asset_take/add_asset_take", r -> {
            State.User u = r.user(state);
            String cur = WalletHomeRoutes.currency(r.get("currency").isEmpty() ? r.get("assetName") : r.get("currency"));
            String address = r.get("takeAddress").isEmpty() ? r.get("receiverInfo") : r.get("takeAddress");
            String[] c = chain(cur);
            BigDecimal n = amount(r.get("takeNumber").isEmpty() ? r.get("tradeNumber") : r.get("takeNumber"));
            if (n.compareTo(new BigDecimal(c[1])) < 0) throw new StubServer.Fail(1, "低于最小提取数量");
            if (address.isEmpty()) throw new StubServer.Fail(1, "提币地址不能为空");
            if (state.balance(u, cur).compareTo(n) < 0) throw new StubServer.Fail(1, "余额不足");
            dayLimit(u, n.multiply(price(cur)));
            u.balances.put(cur, state.balance(u, cur).subtract(n));
            PersonalServicesRoutes.entry(u, "2", cur, n.multiply(price(cur)), n);
            JSONObject rec = record(u, cur, "2", n, "0");
            rec.put("take_address", address);
            rec.put("receiver_info", address);
            rec.put("sender_info", u.uid);
            rec.put("main_chain", r.get("mainChain"));
            rec.put("trade_fee", c[0]);
            WalletHomeRoutes.notice(u, "3", n.toPlainString() + "_" + cur + "_" + address + "_0", rec.getString("id"));
            return rec;
        });

        // deposit from a chain
        server.on("wallet/walletaccount/find_chain_charge_list", r -> {
            r.user(state);
            JSONArray a = new JSONArray();
            for (Map.Entry<String, String[]> e : CHAIN.entrySet()) {
                JSONObject o = new JSONObject();
                o.put("currency", e.getKey());
                o.put("main_type", e.getValue()[2]);
                o.put("mini_charge", e.getValue()[1]);
                a.add(o);
            }
            return a;
        });
        server.on("wallet/walletaccount/find_wallet_address", r -> {
            State.User u = r.user(state);
            String ch = r.get("mainChain").isEmpty() ? chain(r.get("currency"))[2] : r.get("mainChain").toUpperCase();
            JSONObject o = new JSONObject();
            o.put("address", address(u, ch));
            o.put("main_chain", ch);
            return o;
        });
        server.on("user/user/getUserChainAddress", r -> {
            State.User u = r.user(state);
            JSONObject o = new JSONObject();
            o.put("btc_addr", address(u, "BTC"));
            o.put("eth_addr", address(u, "ETH"));
            return o;
        });

        // fiat purchase of USDC from the market maker
        server.on("account/advertisement_trade/chargeWithdrawalPrice", r -> {
            r.user(state);
            BigDecimal f = fiat(r.get("legalTender"));
            JSONObject o = new JSONObject();
            o.put("chargePrice", f.multiply(new BigDecimal("1.01")).setScale(4, RoundingMode.HALF_UP).toPlainString());
            o.put("withdrawalPrice", f.multiply(new BigDecimal("0.99")).setScale(4, RoundingMode.HALF_UP).toPlainString());
            return o;
        });
        server.on("account/wealth/find_exchange_rate_by_name", r -> fiat(r.get("code")).toPlainString());
        server.on("account/advertisement_trade/disposal_matea_buy", r -> {
            State.User u = r.user(state);
            BigDecimal n = amount(r.get("Unumber"));
            if (n.compareTo(new BigDecimal("50000")) > 0) throw new StubServer.Fail(36, "超出单笔限额");
            if (pending(u) != null) throw new StubServer.Fail(1, "您有未完成的订单");
            JSONObject o = newOrder(u, "1", n, r.get("legalTender"), r.get("type"));
            return buyBean(o);
        });
        server.on("account/advertisement_trade/user_pending_order", r -> {
            JSONObject o = pending(r.user(state));
            return o == null ? null : buyBean(o);
        });
        server.on("account/gift_trade_charge/add_asset_charge", r -> {
            State.User u = r.user(state);
            JSONObject node = JiedianRoutes.nodePaid(state, u, r.get("tempid"));
            if (node != null) return node;
            JSONObject o = order(u, r.get("tempid"));
            JSONObject a = o.getJSONObject("assetUsdc");
            if (!"0".equals(a.getString("state")) || a.getBooleanValue("paid")) throw new StubServer.Fail(1, "订单状态已改变");
            a.put("paid", true);
            // the maker confirms the payment at once and releases the coins
            state.move(maker(), "USDC", u, "USDC", a.getBigDecimal("unumber"));
            PersonalServicesRoutes.entry(u, "1", "USDs", a.getBigDecimal("unumber"));
            a.put("state", "1");
            record(u, "USDC", "1", a.getBigDecimal("unumber"), "1");
            return a;
        });
        server.on("account/gift_trade_charge/cancellation_order", r -> {
            State.User u = r.user(state);
            JSONObject a = order(u, r.get("id").isEmpty() ? r.get("tempid") : r.get("id")).getJSONObject("assetUsdc");
            if (!"0".equals(a.getString("state")) || a.getBooleanValue("paid")) throw new StubServer.Fail(1, "订单无法取消");
            a.put("state", "2");
            return true;
        });
        server.on("account/advertisement_trade/recharge_withdraw_order_list", r -> {
            State.User u = r.user(state);
            String status = r.get("status");
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject o : orders.values()) {
                JSONObject a = o.getJSONObject("assetUsdc");
                if (a.getString("uid").equals(u.uid) && a.getString("trade_type").equals(r.get("type"))
                        && !a.getBooleanValue("deleted") && (status.isEmpty() || "ALL".equals(status) || status.equals(a.getString("state"))))
                    mine.add(0, a);
            }
            int page = Integer.parseInt(r.get("offset").isEmpty() ? "1" : r.get("offset"));
            int size = Integer.parseInt(r.get("limit").isEmpty() ? "20" : r.get("limit"));
            JSONArray out = new JSONArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) out.add(mine.get(i));
            return out;
        });
        server.on("account/advertisement_trade/find_trade_detail_by_id", r -> JiedianRoutes.nodeOrder(state, r.user(state), r.get("id")) != null ? JiedianRoutes.nodeOrder(state, r.user(state), r.get("id")) : detail(r.user(state), order(r.user(state), r.get("id"))));
        server.on("account/advertisement_trade/order_mark_deletion", r -> {
            JSONObject a = order(r.user(state), r.get("id")).getJSONObject("assetUsdc");
            if ("0".equals(a.getString("state"))) throw new StubServer.Fail(1, "进行中的订单不能删除");
            a.put("deleted", true);
            return true;
        });
        server.on("account/advertisement_trade/sponsor_appeal", r -> {
            JSONObject o = order(r.user(state), r.get("id"));
            if (r.get("content").isEmpty()) throw new StubServer.Fail(1, "申诉内容不能为空");
            if (!o.getBooleanValue("appeal")) throw new StubServer.Fail(1, "该订单已申诉");
            o.put("appeal", false);
            o.put("appeal_content", r.get("content"));
            JSONObject a = new JSONObject();
            a.put("id", r.get("id"));
            a.put("content", r.get("content"));
            return a;
        });

        // sale of USDC for a fiat payout
        server.on("account/advertisement_trade/disposal_matea_sell", r -> {
            State.User u = r.user(state);
            BigDecimal n = amount(r.get("amount"));
            dayLimit(u, n);
            JSONObject o = newOrder(u, "2", n, r.get("legalTender").isEmpty() ? "CNY" : r.get("legalTender"), r.get("type"));
            return buyBean(o);
        });
        server.on("account/gift_trade_charge/add_usdc_asset_trad", r -> {
            State.User u = r.user(state);
            if (JiedianRoutes.nodeSale(state, u, r.get("porder")) != null) return JiedianRoutes.nodeSale(state, u, r.get("porder"));
            JSONObject a = order(u, r.get("porder")).getJSONObject("assetUsdc");
            if (!"0".equals(a.getString("state")) || a.getBooleanValue("paid")) throw new StubServer.Fail(1, "订单状态已改变");
            // the coins are held by the maker until the user confirms the payout arrived
            state.move(u, "USDC", maker(), "USDC", a.getBigDecimal("unumber"));
            PersonalServicesRoutes.entry(u, "2", "USDs", a.getBigDecimal("unumber"));
            a.put("paid", true);
            a.put("state", "3");
            record(u, "USDC", "2", a.getBigDecimal("unumber"), "0");
            JSONObject o = new JSONObject();
            o.put("id", a.getString("id"));
            return o;
        });
        server.on("account/gift_trade_charge/Paid_user_trad_page", r -> {
            if (PersonalServicesRoutes.tradeDetail(state, r.user(state), r.get("id")) != null) return PersonalServicesRoutes.tradeDetail(state, r.user(state), r.get("id"));
            JSONObject o = order(r.user(state), r.get("id"));
            JSONObject a = o.getJSONObject("assetUsdc");
            State.User m = maker();
            JSONObject name = new JSONObject();
            name.put("uid", m.uid);
            name.put("nickname", m.nickname);
            name.put("name", m.nickname);
            JSONObject d = new JSONObject();
            d.put("trade", a);
            d.put("name", name);
            d.put("pay", o.getJSONArray("payDetail"));
            return d;
        });
        server.on("account/gift_trade_charge/Paid_user_trad", r -> {
            JSONObject a = order(r.user(state), r.get("id")).getJSONObject("assetUsdc");
            if (!"3".equals(a.getString("state"))) throw new StubServer.Fail(1, "订单状态已改变");
            a.put("state", "1");
            return a;
        });
        server.on("account/dollar_trade_record/dollar_asset_out", r -> {
            r.user(state);
            BigDecimal n = amount(r.get("Number"));
            JSONObject o = new JSONObject();
            o.put("rate", fiat(r.get("currency")).toPlainString());
            o.put("money", n.multiply(fiat(r.get("currency"))).setScale(2, RoundingMode.HALF_UP).toPlainString());
            return o;
        });

        // gift cards and big trades
        server.on("account/market_maker/get_number_maker_collection", r -> {
            State.User u = r.user(state);
            for (JSONObject o : recordsOf(u)) if ("3".equals(o.getString("trade_type"))) return true;
            return false;
        });
        server.on("account/market_maker/get_market_maker_collection", r -> {
            r.user(state);
            JSONObject o = new JSONObject();
            for (String k : new String[]{"bank", "alipay", "wechat", "paypal", "paynow", "paytm", "qiwi"}) o.put(k, true);
            return o;
        });
        server.on("account/market_maker/get_allocated_market_maker", r -> {
            r.user(state);
            JSONObject o = card(maker(), r.get("payment_type"));
            o.put("name", o.getString("namePayee"));
            o.put("account", o.getString("userAccount"));
            o.put("bank", o.getString("openBank"));
            o.put("qrcode", o.getString("qrCodeUrl"));
            return o;
        });
        server.on("account/gift_trade_record/add_asset_trad", r -> {
            State.User u = r.user(state);
            BigDecimal n = amount(r.get("USDC").isEmpty() ? r.get("tradeNumber") : r.get("USDC"));
            JSONObject rec = record(u, "USDC", "3", n, "0");
            rec.put("maker_name", maker().nickname);
            return rec;
        });
        server.on("account/otc_trade_record/otc_asset_trad", r -> {
            State.User u = r.user(state);
            String cur = r.get("assetName");
            price(cur);
            return record(u, cur, "3", amount(r.get("tradeNumber")), "0");
        });
        server.on("account/usdc_trade_record/add_usdc_asset_trad", r -> {
            State.User u = r.user(state);
            BigDecimal n = amount(r.get("tradeNumber"));
            state.move(u, "USDC", maker(), "USDC", n);
            PersonalServicesRoutes.entry(u, "4", "USDs", n);
            return record(u, "USDC", "4", n, "0");
        });
        server.on("base/push_server/push_server_byuid", r -> {
            r.user(state);
            return true;
        });
    }

    // ---- helpers ----

    private static BigDecimal amount(String s) {
        try {
            BigDecimal n = new BigDecimal(s.trim());
            if (n.signum() <= 0) throw new StubServer.Fail(1, "数量须大于0");
            return n;
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(1, "数量格式不正确");
        }
    }

    private static BigDecimal price(String cur) {
        BigDecimal p = PRICE.get(cur);
        if (p == null) throw new StubServer.Fail(1, "不支持的币种");
        return p;
    }

    private static BigDecimal fiat(String cur) {
        BigDecimal f = FIAT.get(cur);
        if (f == null) throw new StubServer.Fail(1, "不支持的法币");
        return f;
    }

    private static String[] chain(String cur) {
        String[] c = CHAIN.get(cur);
        if (c == null) throw new StubServer.Fail(1, "该币种暂不支持");
        return c;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private State.User byUid(String uid) {
        for (State.User u : state.usersByPhone.values()) if (u.uid.equals(uid)) return u;
        return null;
    }

    /** A user by account: the phone as stored ("area-number") or its number part. */
    private State.User byAccount(String account) {
        for (State.User u : state.usersByPhone.values()) {
            if (u.phone.equals(account) || u.phone.endsWith("-" + account)) return u;
        }
        return null;
    }

    private JSONObject person(State.User u) {
        JSONObject o = new JSONObject();
        o.put("uid", u.uid);
        o.put("phone", u.phone);
        o.put("nickname", u.nickname);
        o.put("invitation_code", u.invitationCode);
        o.put("portrait", "");
        return o;
    }

    private List<JSONObject> recordsOf(State.User u) {
        return records.computeIfAbsent(u.uid, k -> new ArrayList<>());
    }

    /** Adds a coin record: trade_type 1 deposit, 2 withdrawal, 3 purchase, 4 sale, 5 push out, 6 push in. */
    JSONObject record(State.User u, String cur, String type, BigDecimal n, String status) {
        JSONObject o = new JSONObject();
        o.put("id", String.valueOf(nextId++));
        o.put("currency", cur);
        o.put("asset_name", cur);
        o.put("trade_type", type);
        o.put("trade_num", n.toPlainString());
        o.put("trade_number", n.toPlainString());
        o.put("trade_amount", n.multiply(price(cur)).toPlainString());
        o.put("trade_coin", cur);
        o.put("trade_status", status);
        o.put("trade_time", now());
        o.put("create_time", now());
        recordsOf(u).add(o);
        return o;
    }

    /** Refuses with 37 when today's withdrawals and sales (trade_type 2) and this one pass DAY_LIMIT. */
    private void dayLimit(State.User u, BigDecimal usd) {
        String today = now().substring(0, 10);
        for (JSONObject o : recordsOf(u)) {
            if ("2".equals(o.getString("trade_type")) && o.getString("trade_time").startsWith(today)) usd = usd.add(o.getBigDecimal("trade_amount"));
        }
        if (usd.compareTo(DAY_LIMIT) > 0) throw new StubServer.Fail(37, "超出当日转账限额");
    }

    private JSONObject holding(State.User u, String cur) {
        BigDecimal n = state.balance(u, cur);
        BigDecimal value = n.multiply(price(cur));
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> e : u.balances.entrySet()) {
            BigDecimal p = PRICE.get(e.getKey());
            if (p != null) total = total.add(e.getValue().multiply(p));
        }
        JSONObject o = new JSONObject();
        o.put("currency", cur);
        o.put("holdNumber", n.toPlainString());
        o.put("balanceAssets", n.toPlainString());
        o.put("hold", value.toPlainString());
        o.put("holdCost", value.toPlainString());
        o.put("allocation", total.signum() == 0 ? "0" : value.multiply(new BigDecimal(100)).divide(total, 2, RoundingMode.HALF_UP).toPlainString());
        // prices here do not move, so a holding neither gains nor loses
        o.put("totalIncrease", "0");
        o.put("totalGains", "0");
        o.put("upAndDown24Hours", "0");
        return o;
    }

    private String address(State.User u, String chain) {
        return addresses.computeIfAbsent(u.uid + "/" + chain, k ->
                ("BTC".equals(chain) ? "1" : "TRX".equals(chain) ? "T" : "0x") + Long.toHexString(k.hashCode() & 0xffffffffL) + Long.toHexString(nextId++ * 2654435761L));
    }

    /** The market maker that sells and buys USDC against fiat. */
    private State.User maker() {
        State.User m = state.usersByPhone.get("maker");
        if (m == null) {
            m = state.addUser("maker", "");
            m.nickname = "做市商";
            m.balances.put("USDC", new BigDecimal("1000000"));
        }
        return m;
    }

    private JSONObject card(State.User m, String type) {
        JSONObject c = new JSONObject();
        c.put("id", "1");
        c.put("uid", m.uid);
        c.put("collectionType", type == null || type.isEmpty() ? "0" : type);
        c.put("openBank", "招商银行");
        c.put("userAccount", "6225880012345678");
        c.put("qrCodeUrl", qrPicture(c.getString("userAccount")));
        c.put("namePayee", m.nickname);
        c.put("openAccountPerson", m.nickname);
        return c;
    }

    /** The payee's collection QR code picture, as a data URL that the app's image loader reads. */
    private static String qrPicture(String text) {
        try {
            BitMatrix b = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(b.getWidth(), b.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < b.getWidth(); x++) for (int y = 0; y < b.getHeight(); y++) img.setRGB(x, y, b.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fiat order (trade_type 1 buy, 2 sell) at the maker's price; state 0 open, 1 done, 2 cancelled, 3 paid out. */
    private JSONObject newOrder(State.User u, String tradeType, BigDecimal n, String legal, String payType) {
        BigDecimal f = fiat(legal);
        BigDecimal unit = f.multiply(new BigDecimal("1".equals(tradeType) ? "1.01" : "0.99")).setScale(4, RoundingMode.HALF_UP);
        State.User m = maker();
        String id = String.valueOf(state.nextOrderId++);
        JSONObject a = new JSONObject();
        a.put("id", id);
        a.put("uid", u.uid);
        a.put("orderid", "OD" + System.currentTimeMillis() + id);
        a.put("porderid", "P" + id);
        a.put("nickname", m.nickname);
        a.put("trade_type", tradeType);
        a.put("pay_type", payType);
        a.put("unit_price", unit.toPlainString());
        a.put("unumber", n.setScale(2, RoundingMode.HALF_UP).toPlainString());
        a.put("money", n.multiply(unit).setScale(2, RoundingMode.HALF_UP).toPlainString());
        a.put("state", "0");
        a.put("reserve", legal);
        a.put("sender_info", "1".equals(tradeType) ? m.uid : u.uid);
        a.put("receiver_info", "1".equals(tradeType) ? u.uid : m.uid);
        a.put("remarks", String.valueOf(100000 + Integer.parseInt(id) * 7919 % 900000));
        a.put("create_time", now());
        a.put("order_time", System.currentTimeMillis());
        JSONObject pub = new JSONObject();
        pub.put("id", "P" + id);
        pub.put("uid", m.uid);
        pub.put("orderid", a.getString("porderid"));
        pub.put("business", m.nickname);
        pub.put("unumber", "1000000");
        pub.put("unitprice", unit.toPlainString());
        pub.put("reserve", legal);
        pub.put("create_time", now());
        JSONArray cards = new JSONArray();
        cards.add(card(m, payType));
        JSONObject o = new JSONObject();
        o.put("assetUsdc", a);
        o.put("assetPublish", pub);
        o.put("payDetail", cards);
        // true while the buyer may still appeal
        o.put("appeal", true);
        orders.put(id, o);
        return o;
    }

    /** An order in the shape the purchase screens read (OTCBuy_BeanNew). */
    private JSONObject buyBean(JSONObject o) {
        JSONObject a = o.getJSONObject("assetUsdc");
        JSONObject b = new JSONObject();
        b.put("tempid", a.getString("id"));
        b.put("number", a.getString("unumber"));
        b.put("amount", a.getString("money"));
        b.put("money", a.getString("money"));
        b.put("orderTime", a.getString("order_time"));
        b.put("legalTender", a.getString("reserve"));
        b.put("unitprice", a.getString("unit_price"));
        b.put("remarks", a.getString("remarks"));
        b.put("count", o.getJSONObject("assetPublish"));
        b.put("card", o.getJSONArray("payDetail"));
        return b;
    }

    /**
     * An order as its detail screens read it; a sale also names the seller's own payout account
     * for the order's pay type (userCard) and the maker on the other side (UserDealInfo).
     */
    private JSONObject detail(State.User u, JSONObject o) {
        JSONObject a = o.getJSONObject("assetUsdc");
        if (!"2".equals(a.getString("trade_type"))) return o;
        JSONObject d = o.clone();
        JSONArray cards = new JSONArray();
        for (JSONObject c : CaifuRoutes.collections(u)) {
            if (c.getString("collectionType").equals(a.getString("pay_type"))) cards.add(c.clone().fluentPut("uid", u.uid));
        }
        d.put("userCard", cards);
        State.User m = maker();
        d.put("UserDealInfo", new JSONObject().fluentPut("uid", m.uid).fluentPut("nickname", m.nickname).fluentPut("name", m.nickname));
        return d;
    }

    private JSONObject pending(State.User u) {
        for (JSONObject o : orders.values()) {
            JSONObject a = o.getJSONObject("assetUsdc");
            if (a.getString("uid").equals(u.uid) && "1".equals(a.getString("trade_type"))
                    && "0".equals(a.getString("state")) && !a.getBooleanValue("paid")) return o;
        }
        return null;
    }

    /** An order of the user by its id or by the maker's order number (porder). */
    private JSONObject order(State.User u, String id) {
        JSONObject o = orders.get(id);
        if (o == null && id.startsWith("P")) o = orders.get(id.substring(1));
        if (o == null || !o.getJSONObject("assetUsdc").getString("uid").equals(u.uid)) throw new StubServer.Fail(1, "订单不存在");
        return o;
    }
}
