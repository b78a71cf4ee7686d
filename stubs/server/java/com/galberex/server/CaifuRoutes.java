package com.galberex.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's paths for the app's Caifu part: the coin list and its editor, buying and
 * selling coins for USDC, portfolio buys, wealth products (transfer in, redeem, rewards), payment
 * accounts and bank cards, the identity documents' submission and lucky bags. Prices are ZichanRoutes.PRICE.
 */
class CaifuRoutes {
    private final StubServer server;
    private final State state;

    /** Coins by currency_type 0..15 as the app indexes its icons and names ("" = unused). */
    static final String[] COINS = {"USDC", "ETH", "UMI", "BTC", "BCH", "LTC", "ETC", "XMR", "ZEC", "",
            "DASH", "", "ATOM", "DCR", "REP", "ZEN"};
    /** The coins of the wealth tab's list and its editor. */
    static final String LISTED = " ETH UMI BTC BCH LTC ETC ATOM DCR ZEN ";
    /** Portfolios 0..4 (one-key, wealth, payment, platform, privacy): coin and share in percent. */
    static final String[][][] PORTFOLIOS = {
            {{"BTC", "50"}, {"ETH", "30"}, {"UMI", "20"}},
            {{"DASH", "40"}, {"ATOM", "30"}, {"ZEN", "30"}},
            {{"BTC", "40"}, {"LTC", "30"}, {"BCH", "30"}},
            {{"ETH", "60"}, {"ATOM", "40"}},
            {{"XMR", "50"}, {"ZEC", "30"}, {"DASH", "20"}}};
    /** Wealth products: coin, type ("1" staking, "2" coin plan), minimum, yearly rate in percent, lock days. */
    static final String[][] PRODUCTS = {
            {"DASH", "1", "1", "6", "3"}, {"DCR", "1", "1", "8", "3"}, {"ATOM", "1", "1", "9", "3"},
            {"ZEN", "1", "1", "7", "3"}, {"UMI", "1", "100", "10", "3"},
            {"BTC", "2", "0.01", "4", "365"}, {"ETH", "2", "0.1", "5", "365"}, {"USDC", "2", "100", "6", "365"}};

    private int nextId = 1;
    /** Per user: the coin editor rows {id, currency_type, is_show, sort}. */
    private final Map<String, List<JSONObject>> editors = new HashMap<>();
    /** Wealth records (transfers in) of every user, by id. */
    private final Map<String, JSONObject> records = new HashMap<>();
    /** Lucky bags of trades by id; a claim adds a bag to the claimer's own bags (WalletHomeRoutes). */
    private final Map<String, JSONObject> bags = new HashMap<>();
    /** Identity documents' pictures users sent, by the address they were given. */
    private final Map<String, byte[]> pictures = new HashMap<>();

    CaifuRoutes(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        // coin list and its editor
        server.on("account/wealth/find_mainstream_monetary", r -> {
            State.User u = r.user(state);
            JSONArray a = new JSONArray();
            for (JSONObject e : editor(u)) {
                if (!"0".equals(e.getString("is_show"))) continue;
                String coin = COINS[e.getIntValue("currency_type")];
                JSONObject o = new JSONObject();
                o.put("currencyType", e.getString("currency_type"));
                o.put("currencyName", coin);
                o.put("latestPrice", price(coin));
                // today's change in percent and in dollars, as the coin's own page shows it
                JSONObject day = FundRoutes.curve(coin, "day");
                o.put("applies", day.get("applies"));
                o.put("amount", day.get("amount"));
                a.add(o);
            }
            return a;
        });
        server.on("account/wealth/find_currency_editor_page", r -> editor(r.user(state)));
        server.on("account/wealth/update_currency_sort", r -> {
            List<JSONObject> rows = editor(r.user(state));
            JSONArray changes = JSON.parseArray(r.get("paramList"));
            if (changes == null) throw new StubServer.Fail(1, "参数错误");
            for (int i = 0; i < changes.size(); i++) {
                JSONObject c = changes.getJSONObject(i);
                for (JSONObject row : rows) {
                    if (row.getString("id").equals(c.getString("id"))) {
                        row.put("is_show", c.getString("is_show"));
                        row.put("sort", c.getIntValue("sort"));
                    }
                }
            }
            rows.sort((a, b) -> a.getIntValue("sort") - b.getIntValue("sort"));
            return true;
        });

        // buy and sell one coin for USDC
        server.on("account/money_purchase/transactionFeeDiscount", r -> {
            r.user(state);
            return false;
        });
        server.on("account/money_purchase/buy_money_purchase", r -> {
            FundRoutes.restrict(r.user(state), amount(r.get("amountMoney")));
            State.User u = trader(r);
            String coin = coin(r.get("currencyName"));
            BigDecimal money = amount(r.get("amountMoney"));
            if (money.compareTo(new BigDecimal(2)) < 0) throw new StubServer.Fail(1, "交易数量不能小于2");
            BigDecimal number = money.subtract(fee(money)).divide(price(coin), 8, RoundingMode.DOWN);
            if (state.balance(u, "USDC").compareTo(money) < 0) throw new StubServer.Fail(1, "余额不足");
            u.balances.put("USDC", state.balance(u, "USDC").subtract(money));
            u.balances.put(coin, state.balance(u, coin).add(number));
            record(u, coin, "7", number, money);
            PersonalServicesRoutes.entry(u, "7", coin, money, number);
            return trade(money);
        });
        server.on("account/money_purchase/out_money_purchase", r -> {
            FundRoutes.restrict(r.user(state), amount(r.get("number")).multiply(price(coin(r.get("currencyName")))));
            State.User u = trader(r);
            String coin = coin(r.get("currencyName"));
            BigDecimal number = amount(r.get("number"));
            if (state.balance(u, coin).compareTo(number) < 0) throw new StubServer.Fail(1, "可用余额不足");
            BigDecimal value = number.multiply(price(coin));
            // The sell screen promises amount × price + fee (VSoldoutEthActivity): that is credited.
            BigDecimal money = value.add(fee(value)).setScale(2, RoundingMode.DOWN);
            u.balances.put(coin, state.balance(u, coin).subtract(number));
            u.balances.put("USDC", state.balance(u, "USDC").add(money));
            record(u, coin, "8", number, money);
            PersonalServicesRoutes.entry(u, "8", coin, money, number);
            return trade(money);
        });

        // portfolio buy
        server.on("account/wealth/get_asset_market_share", r -> {
            r.user(state);
            int p;
            try {
                p = Integer.parseInt(r.get("portfolio"));
            } catch (NumberFormatException e) {
                throw new StubServer.Fail(1, "组合不存在");
            }
            if (p < 0 || p >= PORTFOLIOS.length) throw new StubServer.Fail(1, "组合不存在");
            JSONArray a = new JSONArray();
            for (String[] share : PORTFOLIOS[p]) {
                JSONObject o = new JSONObject();
                o.put("currencyName", share[0]);
                o.put("currencyType", String.valueOf(type(share[0])));
                o.put("applies", share[1]);
                o.put("latestPrice", price(share[0]).toPlainString());
                a.add(o);
            }
            return a;
        });
        server.on("account/umi_bancor/buy_umi_conversion", r -> {
            r.user(state);
            JSONObject o = new JSONObject();
            o.put("umi_number", amount(r.get("buyNumber")).divide(price("UMI"), 3, RoundingMode.DOWN).toPlainString());
            return o;
        });
        server.on("account/p_currency_portfolio/add_currency_portfolio", r -> {
            State.User u = trader(r);
            JSONArray rows = JSON.parseArray(r.get("param"));
            if (rows == null || rows.isEmpty()) throw new StubServer.Fail(1, "参数错误");
            BigDecimal total = BigDecimal.ZERO;
            for (int i = 0; i < rows.size(); i++) total = total.add(amount(rows.getJSONObject(i).getString("amountMoney")));
            if (total.compareTo(BigDecimal.TEN) < 0) throw new StubServer.Fail(1, "组合购买金额不能低于10美元");
            if (state.balance(u, "USDC").compareTo(total) < 0) throw new StubServer.Fail(1, "余额不足");
            u.balances.put("USDC", state.balance(u, "USDC").subtract(total));
            for (int i = 0; i < rows.size(); i++) {
                JSONObject row = rows.getJSONObject(i);
                String coin = coin(row.getString("currencyName"));
                BigDecimal money = amount(row.getString("amountMoney"));
                u.balances.put(coin, state.balance(u, coin).add(money.divide(price(coin), 8, RoundingMode.DOWN)));
                PersonalServicesRoutes.entry(u, "7", coin, money, money.divide(price(coin), 8, RoundingMode.DOWN));
            }
            // a buy that repeats (timing 2 daily .. 5 twice a month) is also a scheduled plan, open
            if (!r.get("timing").isEmpty() && !"1".equals(r.get("timing"))) {
                JSONObject plan = new JSONObject(true);
                plan.put("id", String.valueOf(nextId++));
                plan.put("type", Integer.parseInt(r.get("transactionTypes")));
                plan.put("state", 1);
                plan.put("money", WalletHomeRoutes.money(total));
                plan.put("timing", Integer.parseInt(r.get("timing")));
                WalletHomeRoutes.list(u, "personal.plans").add(plan);
            }
            return trade(total);
        });

        // wealth products
        server.on("account/manage_money_find/switch_product", r -> {
            r.user(state);
            JSONArray a = new JSONArray();
            for (String[] p : PRODUCTS) {
                JSONObject o = new JSONObject();
                o.put("currency_name", p[0]);
                o.put("zemptys", p[0].toLowerCase());
                o.put("type", p[1]);
                o.put("minimum_price", p[2]);
                o.put("benefit_rate", p[3] + "%");
                o.put("data_type", "T+" + p[4]);
                a.add(o);
            }
            return a;
        });
        server.on("account/manage_money_find/switch_money", r -> detail(r.user(state), product(r.get("currencyName"))));
        server.on("account/manage_money_find/Record_explain", r -> {
            r.user(state);
            String[] p = product(r.get("currencyName"));
            JSONObject o = new JSONObject();
            o.put("explain", p[0] + " 年化收益 " + p[3] + "%，" + p[2] + " " + p[0] + " 起投");
            o.put("explains", "锁定期 " + p[4] + " 天");
            o.put("complex", "按日计息");
            o.put("reward_rate", p[3] + "%");
            o.put("risk_rate", "低");
            o.put("problem", "收益如何计算？");
            o.put("answer", "每日收益 = 持有数量 × 年化收益 ÷ 365。");
            o.put("problems", "何时可以赎回？");
            o.put("answers", "锁定期满后可随时赎回。");
            o.put("problemz", "赎回多久到账？");
            o.put("answerz", "赎回后 T+" + p[4] + " 到账。");
            return o;
        });
        server.on("account/manage_money_find/Record_budget", r -> {
            r.user(state);
            String[] p = product(r.get("currencyName"));
            BigDecimal n = amount(r.get("currencyNumber"));
            return n.multiply(new BigDecimal(p[3])).divide(new BigDecimal(36500), 8, RoundingMode.DOWN).toPlainString();
        });
        server.on("account/manage_money_matters/switch_to", r -> {
            State.User u = r.user(state);
            String[] p = product(r.get("currencyName"));
            BigDecimal n = amount(r.get("currencyNumber"));
            if (n.compareTo(new BigDecimal(p[2])) < 0) throw new StubServer.Fail(1, "最低起投" + p[2] + p[0]);
            if (state.balance(u, p[0]).compareTo(n) < 0) throw new StubServer.Fail(1, "可用余额不足");
            u.balances.put(p[0], state.balance(u, p[0]).subtract(n));
            JSONObject o = new JSONObject();
            o.put("id", String.valueOf(nextId++));
            o.put("uid", u.uid);
            o.put("orderid", "LC" + System.currentTimeMillis());
            o.put("currency_name", p[0]);
            o.put("currency_number", n.toPlainString());
            o.put("currency_rate", p[3]);
            o.put("pr_status", "1");
            o.put("stay", "0");
            o.put("create_time", now());
            o.put("update_time", now());
            records.put(o.getString("id"), o);
            return o;
        });
        server.on("account/manage_money_find/sell_redeem", r -> {
            State.User u = r.user(state);
            JSONArray a = new JSONArray();
            for (JSONObject o : records.values()) {
                if (o.getString("uid").equals(u.uid) && "1".equals(o.getString("pr_status"))
                        && o.getString("currency_name").equalsIgnoreCase(r.get("currencyName"))) a.add(o);
            }
            return a;
        });
        server.on("account/manage_money_matters/sell_to", r -> {
            State.User u = r.user(state);
            JSONObject o = records.get(r.get("id"));
            if (o == null || !o.getString("uid").equals(u.uid)) throw new StubServer.Fail(1, "理财记录不存在");
            if (!"1".equals(o.getString("pr_status"))) throw new StubServer.Fail(1, "该笔理财已赎回");
            // redeemed at once: 95% of the principal plus what it earned comes back
            BigDecimal back = new BigDecimal(o.getString("currency_number")).multiply(new BigDecimal("0.95"))
                    .add(new BigDecimal(o.getString("stay")));
            String coin = o.getString("currency_name");
            u.balances.put(coin, state.balance(u, coin).add(back));
            o.put("pr_status", "3");
            o.put("update_time", now());
            o.put("redemption_time", now());
            return true;
        });
        server.on("account/manage_money_find/sell_detailed", r -> {
            State.User u = r.user(state);
            JSONArray list = new JSONArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JSONObject o : records.values()) {
                if (!o.getString("uid").equals(u.uid) || !o.getString("currency_name").equalsIgnoreCase(r.get("currencyName"))) continue;
                JSONObject e = new JSONObject();
                e.put("currency_name", o.getString("currency_name"));
                e.put("create_time", o.getString("create_time"));
                e.put("record", o.getString("stay"));
                list.add(e);
                total = total.add(new BigDecimal(o.getString("stay")));
            }
            JSONObject d = new JSONObject();
            d.put("Totals", total.toPlainString());
            d.put("monthTotals", total.toPlainString());
            d.put("alnconeRecords", list);
            return d;
        });
        server.on("account/manage_money_find/Record_redeem", r -> {
            State.User u = r.user(state);
            JSONObject o = records.get(r.get("id"));
            if (o == null || !o.getString("uid").equals(u.uid)) throw new StubServer.Fail(1, "理财记录不存在");
            return o;
        });

        // payment accounts and bank cards
        server.on("account/credit_management/find_user_collection_page", r -> collections(r.user(state)));
        server.on("account/credit_management/find_user_collection", r -> collection(r.user(state), r.get("id")));
        server.on("account/credit_management/add_collection_account", r -> {
            State.User u = r.user(state);
            String type = r.get("collectionType");
            if (type.isEmpty() || "0".equals(type)) throw new StubServer.Fail(1, "收款方式错误");
            if (r.get("userAccount").isEmpty()) throw new StubServer.Fail(1, "请输入账号");
            for (JSONObject c : collections(u)) {
                if (type.equals(c.getString("collectionType"))) throw new StubServer.Fail(1, "该收款方式已添加");
            }
            JSONObject c = new JSONObject();
            c.put("id", String.valueOf(nextId++));
            c.put("collectionType", type);
            fillCollection(c, r);
            collections(u).add(c);
            return true;
        });
        server.on("account/credit_management/update_collection_account", r -> {
            JSONObject c = collection(r.user(state), r.get("id"));
            if (r.get("userAccount").isEmpty()) throw new StubServer.Fail(1, "请输入账号");
            fillCollection(c, r);
            return true;
        });
        server.on("account/credit_management/bank_card_management", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject c : collections(r.user(state))) if ("0".equals(c.getString("collectionType"))) a.add(bankCard(c));
            return a;
        });
        server.on("account/credit_management/add_bank_card", r -> {
            State.User u = r.user(state);
            if (!"1".equals(u.verifyStatus)) throw new StubServer.Fail(33, "请先完成实名认证");
            JSONObject c = new JSONObject();
            c.put("id", String.valueOf(nextId++));
            c.put("collectionType", "0");
            fillBankCard(u, c, r);
            collections(u).add(c);
            return true;
        });
        server.on("account/credit_management/update_bank_card", r -> {
            State.User u = r.user(state);
            JSONObject c = collection(u, r.get("id"));
            fillBankCard(u, c, r);
            return true;
        });

        // identity check: the document's pictures, then what the document says; under review
        // until the back office (State) passes it
        server.on("user/user_verify_record/advancedVerifyKYC", r -> {
            State.User u = r.user(state);
            if ("1".equals(u.verifyStatus)) throw new StubServer.Fail(1, "已完成实名认证");
            if (r.get("frontPic").isEmpty() || r.get("handPic").isEmpty()) throw new StubServer.Fail(1, "请上传证件照片");
            JSONObject o = new JSONObject();
            for (String side : new String[]{"frontPic", "handPic"}) {
                String address = "kyc/" + u.uid + "/" + side + "-" + nextId++ + ".jpg";
                pictures.put(address, Base64.getDecoder().decode(r.get(side)));
                o.put(side, address);
            }
            return o;
        });
        server.on("user/user_verify_record/parse_user_verify_record_info", r -> {
            State.User u = r.user(state);
            if ("1".equals(u.verifyStatus)) throw new StubServer.Fail(1, "已完成实名认证");
            if (!pictures.containsKey(r.get("frontPic")) || !pictures.containsKey(r.get("handPic")))
                throw new StubServer.Fail(1, "请上传证件照片");
            for (String field : new String[]{"name", "identityNo", "gender", "type", "indate"}) {
                if (r.get(field).isEmpty()) throw new StubServer.Fail(1, "请填写完整的证件信息");
            }
            u.extra.put("realName", r.get("name"));
            u.extra.put("idNumber", r.get("identityNo"));
            u.extra.put("gender", Integer.valueOf(r.get("gender")));
            u.extra.put("idType", Integer.valueOf(r.get("type")));
            u.extra.put("indate", r.get("indate"));
            u.extra.put("idNationality", r.get("nationality"));
            u.extra.put("idCardPics", r.get("frontPic") + "," + r.get("handPic"));
            u.extra.put("kyc.submitted", System.currentTimeMillis());
            u.verifyStatus = "0";
            return new JSONObject().fluentPut("verifyStatus", u.verifyStatus);
        });

        // lucky bags: a bag per trade, up to five claims
        server.on("account/lucky_bag/add_lucky_bag", r -> {
            State.User u = r.user(state);
            String trade = r.get("tradeId");
            for (JSONObject b : bags.values()) if (trade.equals(b.getString("trade_id"))) return b;
            JSONObject b = new JSONObject();
            b.put("id", String.valueOf(nextId++));
            b.put("uid", u.uid);
            b.put("trade_id", trade.matches("\\d{1,9}") ? Integer.parseInt(trade) : 0);
            b.put("trade_type", 1);
            b.put("lucky_bag_type", nextId % 2);
            b.put("claims", new JSONArray());
            bags.put(b.getString("id"), b);
            return b;
        });
        server.on("account/lucky_bag/add_lucky_bag_detail", r -> {
            State.User u = r.user(state);
            JSONObject b = bags.get(r.get("id"));
            if (b == null) throw new StubServer.Fail(1, "福袋不存在");
            JSONArray claims = b.getJSONArray("claims");
            if (claims.contains(u.uid)) throw new StubServer.Fail(1, "您已领取过该福袋");
            if (claims.size() >= 5) throw new StubServer.Fail(1, "福袋已领完");
            claims.add(u.uid);
            // the claimed bag joins the claimer's own bags, which wallet_home lists and opens
            JSONObject mine = new JSONObject(true);
            mine.put("id", String.valueOf(500000 + nextId++));
            mine.put("lucky_bag_type", b.getIntValue("lucky_bag_type"));
            mine.put("luckyBagNumber", b.getIntValue("lucky_bag_type") == 0 ? "0.0001" : "10");
            mine.put("remark", "0");
            mine.put("remark2", "");
            mine.put("status", "0");
            mine.put("create_time", now());
            WalletHomeRoutes.list(u, "wallet_home.bags").add(mine);
            JSONObject o = new JSONObject();
            o.put("id", b.getString("id"));
            o.put("create_time", now());
            o.put("lucky_bag_type", b.getIntValue("lucky_bag_type"));
            return o;
        });
    }

    /**
     * The user's coin editor rows, every listed coin shown in type order at first. Listed are the
     * coins that both the editor (by type) and the coin screens (by name, CryptUtils) can show; not
     * USDC, which coins are bought with.
     */
    private List<JSONObject> editor(State.User u) {
        return editors.computeIfAbsent(u.uid, k -> {
            List<JSONObject> rows = new ArrayList<>();
            for (int t = 0; t < COINS.length; t++) {
                if (!LISTED.contains(" " + COINS[t] + " ")) continue;
                JSONObject o = new JSONObject(true);
                o.put("id", String.valueOf(100 + t));
                o.put("currency_type", String.valueOf(t));
                o.put("is_show", "0");
                o.put("sort", rows.size());
                rows.add(o);
            }
            return rows;
        });
    }

    /** A user allowed to trade: identity checked (33 otherwise). */
    private State.User trader(StubServer.Req r) {
        State.User u = r.user(state);
        if (!"1".equals(u.verifyStatus)) throw new StubServer.Fail(33, "请先完成实名认证");
        return u;
    }

    /**
     * A coin trade's records (ZichanRoutes): the coin's, and the USDs account's, which shows it as
     * the trade (transaction_types 1 buy, 2 sell; timing 1, once). Types as the credit book's: 7 buy, 8 sell.
     */
    private void record(State.User u, String coin, String type, BigDecimal number, BigDecimal money) {
        server.zichan.record(u, coin, type, number, "1");
        JSONObject o = server.zichan.record(u, "USDC", type, money, "1");
        o.put("transaction_types", "7".equals(type) ? 1 : 2);
        o.put("timing", 1);
        o.put("currency_name", coin);
        o.put("amount_money", money.toPlainString());
        o.put("number", number.toPlainString());
    }

    private JSONObject trade(BigDecimal money) {
        JSONObject o = new JSONObject();
        o.put("id", String.valueOf(nextId++));
        o.put("amount_money", money.setScale(2, RoundingMode.DOWN).toPlainString());
        return o;
    }

    /** The trading fee on an amount in USD, as the app shows it. */
    static BigDecimal fee(BigDecimal amount) {
        if (amount.compareTo(new BigDecimal(100)) < 0) return BigDecimal.ZERO;
        return amount.compareTo(new BigDecimal(1000)) < 0 ? new BigDecimal("0.99") : new BigDecimal("1.99");
    }

    private static BigDecimal amount(String s) {
        try {
            BigDecimal b = new BigDecimal(s.trim());
            if (b.signum() <= 0) throw new StubServer.Fail(1, "请输入交易数量");
            return b;
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(1, "请输入交易数量");
        }
    }

    private static String coin(String name) {
        String c = name == null ? "" : name.toUpperCase();
        if ("USDC".equals(c) || type(c) < 0) throw new StubServer.Fail(1, "不支持的币种");
        return c;
    }

    private static int type(String coin) {
        for (int t = 0; t < COINS.length; t++) if (!COINS[t].isEmpty() && COINS[t].equals(coin)) return t;
        return -1;
    }

    private static BigDecimal price(String coin) {
        BigDecimal p = ZichanRoutes.PRICE.get(coin);
        if (p == null) throw new StubServer.Fail(1, "不支持的币种");
        return p;
    }

    private static String[] product(String name) {
        for (String[] p : PRODUCTS) if (p[0].equalsIgnoreCase(name)) return p;
        throw new StubServer.Fail(1, "理财产品不存在");
    }

    /** The user's holding in one wealth product, as the detail screens read it. */
    private JSONObject detail(State.User u, String[] p) {
        BigDecimal held = BigDecimal.ZERO;
        BigDecimal earned = BigDecimal.ZERO;
        for (JSONObject o : records.values()) {
            if (o.getString("uid").equals(u.uid) && o.getString("currency_name").equals(p[0]) && "1".equals(o.getString("pr_status"))) {
                held = held.add(new BigDecimal(o.getString("currency_number")));
                earned = earned.add(new BigDecimal(o.getString("stay")));
            }
        }
        BigDecimal wallet = state.balance(u, p[0]);
        BigDecimal all = held.add(wallet);
        BigDecimal daily = held.multiply(new BigDecimal(p[3])).divide(new BigDecimal(36500), 8, RoundingMode.DOWN);
        JSONObject acc = new JSONObject();
        acc.put("currency_name", p[0]);
        acc.put("money", held.toPlainString());
        acc.put("money_profit", earned.toPlainString());
        acc.put("cumulative_profit", earned.toPlainString());
        acc.put("yesterday_profit", "0");
        acc.put("turn", p[4]);
        JSONObject profit = new JSONObject();
        profit.put("day", daily.toPlainString());
        profit.put("week", daily.multiply(new BigDecimal(7)).toPlainString());
        profit.put("month", daily.multiply(new BigDecimal(30)).toPlainString());
        profit.put("year", daily.multiply(new BigDecimal(365)).toPlainString());
        JSONObject d = new JSONObject();
        d.put("moneys", held.multiply(price(p[0])).toPlainString());
        d.put("moneyprofit", held.add(earned).toPlainString());
        d.put("Percentage", all.signum() == 0 ? "0" : held.multiply(new BigDecimal(100)).divide(all, 2, RoundingMode.DOWN).toPlainString());
        d.put("turns", "T+" + p[4]);
        d.put("turnz", "T+" + p[4]);
        d.put("afinancialAccountlc", acc);
        d.put("profit", profit);
        return d;
    }

    /** The user's payment-receiving accounts (bank cards are collectionType "0"), shared with other parts. */
    @SuppressWarnings("unchecked")
    static List<JSONObject> collections(State.User u) {
        return (List<JSONObject>) u.extra.computeIfAbsent("collections", k -> new ArrayList<JSONObject>());
    }

    private static JSONObject collection(State.User u, String id) {
        for (JSONObject c : collections(u)) if (c.getString("id").equals(id)) return c;
        throw new StubServer.Fail(1, "收款账户不存在");
    }

    private static void fillCollection(JSONObject c, StubServer.Req r) {
        c.put("userAccount", r.get("userAccount"));
        c.put("openAccountPerson", r.get("openAccountPerson"));
        c.put("openBank", r.get("openBank"));
        c.put("code", r.get("code"));
    }

    private static void fillBankCard(State.User u, JSONObject c, StubServer.Req r) {
        if (r.get("openBank").isEmpty() || r.get("bankCardNumber").isEmpty() || r.get("bankAddress").isEmpty()) {
            throw new StubServer.Fail(1, "请填写完整的银行卡信息");
        }
        if ("1".equals(r.get("defaultOption"))) {
            for (JSONObject o : collections(u)) o.put("defaultOption", "0");
        }
        c.put("openAccountPerson", r.get("openAccountPerson"));
        c.put("openBank", r.get("openBank"));
        c.put("userAccount", r.get("bankCardNumber"));
        c.put("bankAddress", r.get("bankAddress"));
        c.put("defaultOption", r.get("defaultOption").isEmpty() ? "0" : r.get("defaultOption"));
        c.put("create_time", c.containsKey("create_time") ? c.getString("create_time") : now());
    }

    private static JSONObject bankCard(JSONObject c) {
        JSONObject o = new JSONObject();
        o.put("id", c.getString("id"));
        o.put("open_account_person", c.getString("openAccountPerson"));
        o.put("open_bank", c.getString("openBank"));
        o.put("bank_card_number", c.getString("userAccount"));
        o.put("bank_address", c.getString("bankAddress"));
        o.put("default_option", c.getString("defaultOption"));
        o.put("create_time", c.getString("create_time"));
        return o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
