package com.galberex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's paths for funds and trading: a coin's detail (price curve, switches),
 * limit (pending) orders, funds (buy, sell, redeem, auto-invest plans, trade bills) and Little Goal
 * (type 101: buy, hold, redeem, trial money). Coin prices are ZichanRoutes.PRICE and do not move,
 * so a pending order fills when it is placed at or beyond the current price, and otherwise waits
 * until it is cancelled. A fund's net value follows a fixed daily curve per fund.
 */
class FundRoutes {
    private final StubServer server;
    private final State state;

    /** Funds: type, name, mark, categories, minimum buy, hold period code, risk, base net value, coin:ratio... */
    static final String[][] FUNDS = {
            {"1", "UBTC", "UBTC", "JJDT", "10", "2", "低风险", "1.20", "BTC:100"},
            {"2", "UETH", "UETH", "JJDT", "10", "4", "中高风险", "1.10", "ETH:100"},
            {"3", "支付型基金", "UPAY", "YXZS", "50", "2", "中风险", "1.05", "BTC:40", "LTC:30", "BCH:30"},
            {"4", "平台型基金", "UPLA", "YXZS", "50", "1", "低风险", "0.98", "ETH:60", "ATOM:40"},
            {"5", "隐私型基金", "UPRI", "YXZS", "50", "3", "高风险", "1.02", "ZEN:50", "DCR:30", "LTC:20"},
            {"6", "混合大盘基金05", "UMIX05", "HHDP,HHZS", "100", "1", "中风险", "1.08", "BTC:50", "ETH:30", "UMI:20"},
            {"7", "混合大盘基金10", "UMIX10", "HHDP,HHZS", "100", "3", "中风险", "1.15", "BTC:40", "ETH:30", "BNB:30"},
            {"10", "DEFI型基金", "UDEFI", "DEFI", "50", "4", "中风险", "0.95", "UNI:40", "AAVE:30", "COMP:30"},
            {"101", "小目标", "UXMB", "", "5", "2", "低风险", "1.00", "BTC:40", "ETH:30", "BNB:20", "UMI:10"}};
    /** The funds the home screen advertises as new. */
    static final String[] ADVERTS = {"1", "10", "4"};
    static final BigDecimal XMB_MIN = new BigDecimal(5);
    static final BigDecimal XMB_MAX = new BigDecimal(50000);
    static final BigDecimal TRIAL = new BigDecimal(100);

    private int nextId = 1;
    /** Pending orders of every user by id. */
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    /** Fund lots bought (one per buy or instalment): uid, type, shares, money, time (ms). */
    private final List<JSONObject> lots = new ArrayList<>();
    /** Fund trades of every user by id, as the bill detail reads them. */
    private final Map<String, JSONObject> trades = new LinkedHashMap<>();
    /** Auto-invest plans by id. */
    private final Map<String, JSONObject> plans = new LinkedHashMap<>();
    /** Little Goal purchases by id. */
    private final Map<String, JSONObject> goals = new LinkedHashMap<>();

    FundRoutes(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        // a coin's detail
        server.on("account/account/findCoinSwitchDetail", r -> {
            r.user(state);
            price(r.get("currencyName"));
            return new JSONObject().fluentPut("buy_switch", "0").fluentPut("sell_switch", "0");
        });
        server.on("account/wealth/findCurrencyFluctuations", r -> {
            r.user(state);
            return curve(r.get("currency"), r.get("period"));
        });
        server.on("account/wealth/user_single_asset_balance", r -> new JSONObject()
                .fluentPut("balance_assets", state.balance(r.user(state), coin(r.get("currency"))).toPlainString()));

        // pending (limit) orders
        server.on("account/pending_order/pending_buy", r -> {
            State.User u = r.user(state);
            String coin = coin(r.get("currency"));
            BigDecimal price = positive(r.get("pending_price"), "请输入挂单价格");
            BigDecimal amount = positive(r.get("amount"), "请输入买入金额");
            if (amount.compareTo(BigDecimal.ONE) < 0) throw new StubServer.Fail(1, "买入金额不能小于1美元");
            state.move(u, "USDC", u, "USDC.pending", amount);
            JSONObject o = order(u, coin, "1", price);
            o.put("amount", amount.toPlainString());
            match(u, o);
            return o;
        });
        server.on("account/pending_order/pending_sell", r -> {
            State.User u = r.user(state);
            String coin = coin(r.get("currency"));
            BigDecimal price = positive(r.get("pending_price"), "请输入挂单价格");
            BigDecimal number = positive(r.get("number"), "请输入卖出数量");
            String type = r.get("sell_type");
            if (!"0".equals(type) && !"1".equals(type)) throw new StubServer.Fail(1, "挂单类型错误");
            BigDecimal now = ZichanRoutes.PRICE.get(coin);
            if ("1".equals(type) && price.compareTo(now) <= 0) throw new StubServer.Fail(1, "设置止盈价格必须高于当前价格");
            if ("0".equals(type) && price.compareTo(now) >= 0) throw new StubServer.Fail(1, "设置止损价格必须低于当前价格");
            if (state.balance(u, coin).compareTo(number) < 0) throw new StubServer.Fail(1, "可用余额不足");
            state.move(u, coin, u, coin + ".pending", number);
            JSONObject o = order(u, coin, "2", price);
            o.put("number", number.toPlainString());
            o.put("pending_type", type);
            return o;
        });
        server.on("account/pending_order/pending_buy_list", r -> orderList(r.user(state), "1", r.get("currency")));
        server.on("account/pending_order/pending_sell_list", r -> orderList(r.user(state), "2", r.get("currency")));
        server.on("account/pending_order/pending_order_detail", r -> {
            State.User u = r.user(state);
            JSONObject o = orders.get(r.get("id"));
            if (o == null || !o.getString("uid").equals(u.uid)) throw new StubServer.Fail(1, "挂单不存在");
            JSONObject d = o.clone();
            d.put("number", o.getString("deal_number") != null ? o.getString("deal_number") : o.getString("number"));
            d.put("amount", o.getString("deal_amount") != null ? o.getString("deal_amount") : o.getString("amount"));
            d.put("turnover_price", o.getString("pending_price"));
            d.putIfAbsent("transferfee", "0");
            return d;
        });
        server.on("account/pending_order/pending_buy_cancel", r -> cancel(r.user(state), r.get("id"), "1"));
        server.on("account/pending_order/pending_sell_cancel", r -> cancel(r.user(state), r.get("id"), "2"));

        // funds
        server.on("account/fund/fund_wealth_entry", r -> {
            r.user(state);
            JSONArray a = new JSONArray();
            for (String[] f : FUNDS) {
                if (!("," + f[3] + ",").contains("," + r.get("categories_name") + ",")) continue;
                JSONObject o = new JSONObject();
                o.put("type", Integer.parseInt(f[0]));
                o.put("name", f[1]);
                o.put("mark", f[2]);
                o.put("fund_introduce", intro(f));
                o.put("minimal_buy", f[4]);
                o.put("hold_period", f[5]);
                o.put("fund_switch", true);
                o.put("cast_surely", true);
                o.put("net_value", netValue(f, 0).doubleValue());
                o.put("fund_ratios", ratios(f));
                a.add(o);
            }
            return a;
        });
        server.on("account/fund/find_fund_advert", r -> {
            r.user(state);
            JSONArray a = new JSONArray();
            for (String type : ADVERTS) {
                String[] f = fund(type);
                BigDecimal month = netValue(f, 30);
                JSONObject o = new JSONObject();
                o.put("id", a.size() + 1);
                o.put("categories_name", f[3]);
                o.put("type", f[0]);
                o.put("fund_name", f[1]);
                // the last 30 days' change, a year's worth
                o.put("yield", netValue(f, 0).subtract(month).multiply(new BigDecimal(1200)).divide(month, 2, RoundingMode.HALF_UP).toPlainString());
                o.put("min_purchase", f[4]);
                a.add(o);
            }
            return a;
        });
        server.on("account/fund/fund_netValue_data", r -> {
            r.user(state);
            return netValues(fund(r.get("type")), r.get("datetype"));
        });
        server.on("account/fund/fund_detail_data", r -> {
            State.User u = r.user(state);
            String[] f = fund(r.get("type"));
            JSONObject d = new JSONObject();
            d.put("fund_switch", true);
            d.put("cast_surely", true);
            d.put("fund_index", index(f));
            d.put("fund_ratio", ratios(f));
            BigDecimal shares = shares(u, f, false).add(shares(u, f, true));
            d.put("fund_hold_asset", new JSONObject().fluentPut("shares", shares.toPlainString())
                    .fluentPut("amount", shares.multiply(netValue(f, 0)).setScale(2, RoundingMode.DOWN).toPlainString()));
            return d;
        });
        server.on("account/fund/get_new_net_value", r -> {
            r.user(state);
            return netValue(fund(r.get("type")), 0).toPlainString();
        });
        server.on("account/fund/buy_fund_single", r -> {
            State.User u = r.user(state);
            String[] f = fund(r.get("type"));
            BigDecimal money = positive(r.get("buyMoney"), "请输入买入金额");
            if (money.compareTo(new BigDecimal(f[4])) < 0) throw new StubServer.Fail(1, "最低买入金额" + f[4] + "美元");
            return buy(u, f, money, 0);
        });
        server.on("account/fund/find_single_hold_fund", r -> holding(r.user(state), fund(r.get("fundType"))));
        server.on("account/account/getFundActivityRecord", r -> {
            State.User u = r.user(state);
            String fundType = r.get("fundType");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject t : trades.values()) {
                if (!t.getString("uid").equals(u.uid) || !String.valueOf(t.getIntValue("fund_type")).equals(fundType)) continue;
                boolean plan = t.getIntValue("period") != 0;
                if ("1".equals(r.get("type")) != plan) continue;
                JSONObject o = new JSONObject();
                o.put("trade_type", plan ? "12" : t.getIntValue("trade_type") == 1 ? "13" : "14");
                o.put("trade_time", t.getString("create_time"));
                o.put("trade_amount", money(t.getBigDecimal("amount")));
                o.put("trade_status", String.valueOf(t.getIntValue("trade_status")));
                o.put("trade_coin", "USDs");
                o.put("trade_num", t.getBigDecimal("number").toPlainString());
                rows.add(0, o);
            }
            return page(rows, r);
        });
        server.on("account/fund/findCanDealNumber", r -> {
            State.User u = r.user(state);
            String[] f = fund(r.get("type"));
            return new JSONObject().fluentPut("canSellNumber", shares(u, f, true).toPlainString())
                    .fluentPut("redeemableNumber", shares(u, f, false).toPlainString());
        });
        // the 0.5% sell fee is taken from shares held for less than a year
        server.on("account/fund/deduct_service_fee", r -> {
            State.User u = r.user(state);
            String type = r.get("type");
            for (JSONObject l : lots) {
                if (l.getString("uid").equals(u.uid) && l.getString("type").equals(type)
                        && System.currentTimeMillis() - l.getLongValue("time") < 365L * DAY) return true;
            }
            return false;
        });
        server.on("account/fund/sell_fund", r -> sell(r.user(state), fund(r.get("type")), r.get("sell_share"), true));
        server.on("account/fund/redemptionFund", r -> sell(r.user(state), fund(r.get("type")), r.get("redemptionShare"), false));
        server.on("account/fund/find_fund_trade", r -> {
            State.User u = r.user(state);
            JSONObject t = trades.get(r.get("id"));
            if (t == null || !t.getString("uid").equals(u.uid)) throw new StubServer.Fail(1, "交易记录不存在");
            return t;
        });

        // auto-invest plans: the first instalment is bought when the plan starts
        server.on("account/fund/buy_fund_invest", r -> {
            State.User u = r.user(state);
            String[] f = fund(r.get("type"));
            BigDecimal money = positive(r.get("buyMoney"), "请输入定投金额");
            if (money.compareTo(new BigDecimal(f[4])) < 0) throw new StubServer.Fail(1, "最低定投金额" + f[4] + "美元");
            int period = period(r.get("investPeriod"));
            if (!"0".equals(r.get("investType")) && !"1".equals(r.get("investType"))) throw new StubServer.Fail(1, "定投方式错误");
            JSONObject p = new JSONObject();
            p.put("id", nextId++);
            p.put("uid", u.uid);
            p.put("type", Integer.parseInt(f[0]));
            p.put("invest_money", money.toPlainString());
            p.put("invest_type", r.get("investType"));
            p.put("invest_period", period);
            p.put("invest_status", 1);
            p.put("invest_count", 0);
            p.put("invest_total", "0");
            p.put("create_time", now());
            plans.put(p.getString("id"), p);
            instalment(u, p);
            return p;
        });
        server.on("account/fund/update_fund_investment", r -> {
            State.User u = r.user(state);
            JSONObject p = plans.get(r.get("id"));
            if (p == null || !p.getString("uid").equals(u.uid)) throw new StubServer.Fail(1, "定投计划不存在");
            if (p.getIntValue("invest_status") == 3) throw new StubServer.Fail(1, "定投已终止");
            String status = r.get("investStatus");
            if (!status.isEmpty()) {
                if (!status.matches("[123]")) throw new StubServer.Fail(1, "定投状态错误");
                p.put("invest_status", Integer.parseInt(status));
            } else {
                // an edit carries only what changed: the amount, the period or both
                if (r.get("investMoney").isEmpty() && r.get("investPeriod").isEmpty()) throw new StubServer.Fail(1, "请输入定投金额");
                if (!r.get("investMoney").isEmpty()) p.put("invest_money", positive(r.get("investMoney"), "请输入定投金额").toPlainString());
                if (!r.get("investPeriod").isEmpty()) p.put("invest_period", period(r.get("investPeriod")));
            }
            return true;
        });
        server.on("account/fund/next_scheduled_time", r -> {
            r.user(state);
            return new SimpleDateFormat("yyyy-MM-dd").format(next(period(r.get("period"))));
        });
        server.on("account/fund/find_index_fund_list", r -> fundIndex(r.user(state)));

        // Little Goal
        server.on("account/solarCharger/getUxmbNetvalueList", r -> {
            r.user(state);
            JSONObject d = netValues(fund("101"), r.get("datetype"));
            d.put("yield", d.getString("increase_range"));
            return d;
        });
        server.on("account/solarCharger/getUxmbIntroduction", r -> {
            State.User u = r.user(state);
            String[] f = fund("101");
            JSONObject hold = goalHolding(u);
            JSONObject d = new JSONObject();
            d.put("account_asset_data", new JSONObject().fluentPut("holdNumber", hold.getString("buy_share"))
                    .fluentPut("holdAmount", hold.getString("hold_amount")));
            d.put("can_buy_uxmb", true);
            d.put("cast_surely", false);
            d.put("fund_switch", true);
            d.put("fund_ratio", ratios(f));
            d.put("solar_charger_index", index(f));
            return d;
        });
        server.on("account/solarCharger/getUxmbNetvalueLaster", r -> {
            r.user(state);
            return netValue(fund("101"), 0).toPlainString();
        });
        server.on("account/solarCharger/getUxmbBuyPage", r -> {
            State.User u = r.user(state);
            boolean trial = "1".equals(u.extra.get("xmb.trial"));
            return new JSONObject().fluentPut("experienceGold", trial).fluentPut("canBuyUxmb", true)
                    .fluentPut("isAdditive", false).fluentPut("yield", "5")
                    // the higher yields open once five friends signed up with the user's code, as the unlock page counts them
                    .fluentPut("unlockSenior", invitees(u) >= 5);
        });
        server.on("account/solarCharger/buyUxmb", r -> {
            State.User u = r.user(state);
            BigDecimal money = positive(r.get("buyAmount"), "请输入买入金额");
            if (money.compareTo(XMB_MIN) < 0 || money.compareTo(XMB_MAX) > 0) throw new StubServer.Fail(1, "超出购买金额范围");
            String rate = r.get("yield");
            if (!rate.matches("5|8|10|15|20|30")) throw new StubServer.Fail(1, "目标收益率错误");
            if (Integer.parseInt(rate) > 10 && invitees(u) < 5) throw new StubServer.Fail(1, "邀请5位好友后解锁");
            boolean trial = "1".equals(u.extra.get("xmb.trial")) && "5".equals(rate) && money.compareTo(TRIAL) == 0;
            if (trial) u.extra.put("xmb.trial", "2");
            else state.move(u, "USDC", u, "UXMB", money);
            if (!trial) PersonalServicesRoutes.entry(u, "15", "UXMB", money);
            BigDecimal nv = netValue(fund("101"), 0);
            JSONObject g = new JSONObject();
            g.put("id", String.valueOf(nextId++));
            g.put("uid", u.uid);
            g.put("type", trial ? "2" : "1");
            g.put("periods", String.valueOf(goals(u).size() + 1));
            g.put("target_rate", rate);
            g.put("buy_amount", money(money));
            g.put("buy_netvalue", nv.toPlainString());
            g.put("buy_share", money.divide(nv, 4, RoundingMode.DOWN).toPlainString());
            g.put("capital_source", trial ? "体验金" : "USDC");
            g.put("reach_standard", "0");
            g.put("create_time", now());
            g.put("time", System.currentTimeMillis());
            goals.put(g.getString("id"), g);
            return g;
        });
        server.on("account/solarCharger/getUxmbHoldPage", r -> goalHolding(r.user(state)));
        server.on("account/solarCharger/getUxmbTradeOrderList", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject g : goals(r.user(state))) {
                JSONObject o = new JSONObject();
                for (String k : new String[]{"id", "periods", "target_rate", "create_time", "reach_standard"}) o.put(k, g.getString(k));
                o.put("duration", String.valueOf((System.currentTimeMillis() - g.getLongValue("time")) / DAY));
                rows.add(0, o);
            }
            return page(rows, r);
        });
        server.on("account/solarCharger/getUxmbTradeOrderDetail", r -> {
            State.User u = r.user(state);
            JSONObject g = goals.get(r.get("id"));
            if (g == null || !g.getString("uid").equals(u.uid)) throw new StubServer.Fail(1, "记录不存在");
            JSONObject t = g.clone();
            t.remove("time");
            BigDecimal nv = netValue(fund("101"), 0);
            JSONObject detail = new JSONObject();
            detail.put("id", g.getString("id"));
            detail.put("index_id", g.getString("id"));
            detail.put("uid", u.uid);
            boolean active = "0".equals(g.getString("reach_standard"));
            BigDecimal share = active ? g.getBigDecimal("buy_share") : BigDecimal.ZERO;
            detail.put("share", share.toPlainString());
            detail.put("netvalue", nv.toPlainString());
            detail.put("amount", money(share.multiply(nv)));
            detail.put("create_time", now());
            return new JSONObject().fluentPut("solar_charger_trade", t)
                    .fluentPut("target_details", new JSONArray().fluentAdd(detail));
        });
        server.on("account/solarCharger/ransomUxmb", r -> {
            State.User u = r.user(state);
            BigDecimal nv = netValue(fund("101"), 0);
            BigDecimal back = BigDecimal.ZERO;
            for (JSONObject g : goals(u)) {
                if (!"0".equals(g.getString("reach_standard"))) continue;
                BigDecimal value = g.getBigDecimal("buy_share").multiply(nv);
                BigDecimal charge = value.multiply(new BigDecimal("0.01"));
                g.put("reach_standard", "3");
                g.put("sell_share", g.getString("buy_share"));
                g.put("sell_netvalue", nv.toPlainString());
                g.put("sell_amount", money(value.subtract(charge)));
                g.put("charge", money(charge));
                // trial money is not paid out: only what it earned
                if ("2".equals(g.getString("type"))) value = value.subtract(g.getBigDecimal("buy_amount")).max(BigDecimal.ZERO);
                else u.balances.put("UXMB", state.balance(u, "UXMB").subtract(g.getBigDecimal("buy_amount")).max(BigDecimal.ZERO));
                back = back.add(value.subtract(charge).max(BigDecimal.ZERO));
            }
            if (back.signum() == 0 && !hasRedeemed(u)) throw new StubServer.Fail(1, "暂无可赎回的小目标");
            u.balances.put("USDC", state.balance(u, "USDC").add(back.setScale(2, RoundingMode.DOWN)));
            if (back.signum() > 0) PersonalServicesRoutes.entry(u, "16", "UXMB", back);
            return true;
        });
        server.on("account/solarCharger/getExperienceGold", r -> {
            State.User u = r.user(state);
            if (u.extra.containsKey("xmb.trial")) throw new StubServer.Fail(1, "您已领取过体验金");
            if (u.payPassword.isEmpty() || CaifuRoutes.collections(u).isEmpty()) throw new StubServer.Fail(1, "请先设置支付密码并添加收款账户");
            u.extra.put("xmb.trial", "1");
            return true;
        });
        // the home banner for the trial money shows until it is claimed
        server.on("account/solarCharger/experienceGoldBanner", r -> !r.user(state).extra.containsKey("xmb.trial"));
        server.on("account/solarCharger/getUxmbUnlockYieldPage", r -> {
            State.User u = r.user(state);
            int opened = 0;
            for (State.User f : state.usersByPhone.values()) {
                if (u.invitationCode.equals(f.extra.get("inviter")) && !goals(f).isEmpty()) opened++;
            }
            return new JSONObject().fluentPut("inviteNumber", String.valueOf(invitees(u)))
                    .fluentPut("usedUxmb", String.valueOf(opened));
        });
    }

    static final long DAY = 24L * 3600 * 1000;
    /** The big-amount line: a single coin trade above it needs a verified identity. */
    static final BigDecimal BIG_TRADE = new BigDecimal(5000);

    /** A coin trade above the big-amount line by a user not yet verified: 34, the trade-restriction notice. */
    static void restrict(State.User u, BigDecimal usd) {
        if (usd.compareTo(BIG_TRADE) > 0 && !"1".equals(u.verifyStatus)) throw new StubServer.Fail(34, "大额交易需先完成身份认证");
    }

    // ---- coins and pending orders

    private static String coin(String name) {
        String c = name == null ? "" : name.toUpperCase();
        if (c.isEmpty() || !ZichanRoutes.PRICE.containsKey(c)) throw new StubServer.Fail(1, "不支持的币种");
        return c;
    }

    private static BigDecimal price(String name) {
        return ZichanRoutes.PRICE.get(coin(name));
    }

    /** The price curve of a period ending at the current price, with its change over the period and the last hour. */
    static JSONObject curve(String name, String period) {
        BigDecimal p = price(name);
        int n;
        long step;
        switch (period) {
            case "day": n = 96; step = 15 * 60 * 1000L; break;
            case "week": n = 84; step = 2 * 3600 * 1000L; break;
            case "mon": n = 60; step = 12 * 3600 * 1000L; break;
            case "year": n = 73; step = 5 * DAY; break;
            case "all": n = 100; step = 10 * DAY; break;
            default: throw new StubServer.Fail(1, "时间类型错误");
        }
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long end = System.currentTimeMillis();
        JSONArray list = new JSONArray();
        double[] values = new double[n];
        for (int i = 0; i < n; i++) {
            int back = n - 1 - i;
            values[i] = p.doubleValue() * (1 + 0.04 * Math.sin(back / 7.0) * back / n);
            list.add(new JSONObject(true).fluentPut("dateTime", fmt.format(new Date(end - back * step)) + ".0")
                    .fluentPut("presentPrice", values[i]));
        }
        double first = values[0];
        double hour = values[Math.max(0, n - 1 - (int) Math.max(1, 3600 * 1000L / step))];
        JSONObject d = new JSONObject();
        d.put("amount", String.valueOf(values[n - 1] - first));
        d.put("applies", String.valueOf((values[n - 1] - first) / first * 100));
        d.put("hourAmount", String.valueOf(values[n - 1] - hour));
        d.put("hourApplies", String.valueOf((values[n - 1] - hour) / hour * 100));
        d.put("trendChartList", list);
        return d;
    }

    private JSONObject order(State.User u, String coin, String tradeType, BigDecimal price) {
        JSONObject o = new JSONObject();
        o.put("id", String.valueOf(nextId++));
        o.put("uid", u.uid);
        o.put("currency", coin);
        o.put("trade_type", tradeType);
        o.put("pending_type", "");
        o.put("pending_price", price.toPlainString());
        o.put("amount", "0");
        o.put("number", "");
        o.put("status", "0");
        o.put("create_time", now());
        orders.put(o.getString("id"), o);
        return o;
    }

    /** Fills a waiting order whose price the market has reached. */
    private void match(State.User u, JSONObject o) {
        if (!"0".equals(o.getString("status"))) return;
        BigDecimal now = ZichanRoutes.PRICE.get(o.getString("currency"));
        BigDecimal at = o.getBigDecimal("pending_price");
        String coin = o.getString("currency");
        if ("1".equals(o.getString("trade_type"))) {
            if (now.compareTo(at) > 0) return;
            BigDecimal amount = o.getBigDecimal("amount");
            u.balances.put("USDC.pending", state.balance(u, "USDC.pending").subtract(amount));
            BigDecimal fee = CaifuRoutes.fee(amount);
            BigDecimal number = amount.subtract(fee).divide(at, 8, RoundingMode.DOWN);
            u.balances.put(coin, state.balance(u, coin).add(number));
            filled(u, o, "22", number, amount, fee);
        } else {
            boolean takeProfit = "1".equals(o.getString("pending_type"));
            if (takeProfit ? now.compareTo(at) < 0 : now.compareTo(at) > 0) return;
            BigDecimal number = o.getBigDecimal("number");
            BigDecimal value = number.multiply(at);
            u.balances.put(coin + ".pending", state.balance(u, coin + ".pending").subtract(number));
            BigDecimal fee = CaifuRoutes.fee(value);
            u.balances.put("USDC", state.balance(u, "USDC").add(value.subtract(fee).setScale(2, RoundingMode.DOWN)));
            filled(u, o, takeProfit ? "24" : "23", number, value.subtract(fee), fee);
        }
        o.put("status", "1");
    }

    /** Records what a filled order traded and tells the user (push types 22 buy, 23 stop-loss, 24 take-profit). */
    private void filled(State.User u, JSONObject o, String sendType, BigDecimal number, BigDecimal money, BigDecimal fee) {
        PersonalServicesRoutes.entry(u, "22".equals(sendType) ? "9" : "24".equals(sendType) ? "10" : "11", o.getString("currency"), money, number);
        o.put("deal_number", number.toPlainString());
        o.put("deal_amount", money(money));
        o.put("transferfee", fee.toPlainString());
        JSONObject n = new JSONObject(true);
        n.put("id", 900000 + o.getIntValue("id"));
        n.put("send_type", sendType);
        n.put("send_detail", o.getString("currency") + "_" + number.stripTrailingZeros().toPlainString() + "_" + money(money));
        n.put("type_id", o.getString("id"));
        n.put("create_time", now());
        WalletHomeRoutes.list(u, "wallet_home.notices").add(0, n);
    }

    private JSONArray orderList(State.User u, String tradeType, String currency) {
        JSONArray a = new JSONArray();
        for (JSONObject o : orders.values()) {
            if (!o.getString("uid").equals(u.uid) || !o.getString("trade_type").equals(tradeType)) continue;
            if (!currency.isEmpty() && !o.getString("currency").equalsIgnoreCase(currency)) continue;
            match(u, o);
            JSONObject row = o.clone();
            row.remove("uid");
            a.add(0, row);
        }
        return a;
    }

    private Object cancel(State.User u, String id, String tradeType) {
        JSONObject o = orders.get(id);
        if (o == null || !o.getString("uid").equals(u.uid) || !o.getString("trade_type").equals(tradeType)) {
            throw new StubServer.Fail(1, "挂单不存在");
        }
        match(u, o);
        if (!"0".equals(o.getString("status"))) throw new StubServer.Fail(1, "挂单已成交或已取消");
        if ("1".equals(tradeType)) state.move(u, "USDC.pending", u, "USDC", o.getBigDecimal("amount"));
        else state.move(u, o.getString("currency") + ".pending", u, o.getString("currency"), o.getBigDecimal("number"));
        o.put("status", "2");
        return true;
    }

    // ---- funds

    static String[] fund(String type) {
        for (String[] f : FUNDS) if (f[0].equals(type)) return f;
        throw new StubServer.Fail(1, "基金不存在");
    }

    private static String intro(String[] f) {
        StringBuilder s = new StringBuilder(f[1]).append("按固定比例持有");
        for (int i = 8; i < f.length; i++) s.append(i > 8 ? "、" : "").append(f[i].replace(":", " ")).append('%');
        return s.append("，每日更新净值。").toString();
    }

    private static JSONArray ratios(String[] f) {
        JSONArray a = new JSONArray();
        for (int i = 8; i < f.length; i++) {
            String[] cr = f[i].split(":");
            a.add(new JSONObject().fluentPut("fund_name", cr[0]).fluentPut("ratio", cr[1]));
        }
        return a;
    }

    private static int holdDays(String[] f) {
        switch (f[5]) {
            case "1": return 7;
            case "2": return 180;
            case "3": return 365;
            default: return 30;
        }
    }

    /** A fund's net value a number of days ago: a slow rise with a weekly swing. */
    static BigDecimal netValue(String[] f, int daysAgo) {
        long day = System.currentTimeMillis() / DAY - daysAgo;
        double v = Double.parseDouble(f[7]) * (1 + 0.0004 * (day % 1000) / 10 + 0.01 * Math.sin(day / 7.0));
        return new BigDecimal(v).setScale(4, RoundingMode.HALF_UP);
    }

    private static JSONObject netValues(String[] f, String datetype) {
        int days;
        switch (datetype) {
            case "1": days = 30; break;
            case "2": days = 90; break;
            case "3": days = 180; break;
            case "4": days = 365; break;
            case "5": days = 730; break;
            default: throw new StubServer.Fail(1, "时间类型错误");
        }
        int step = Math.max(1, days / 60);
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        JSONArray list = new JSONArray();
        BigDecimal max = null;
        BigDecimal min = null;
        for (int back = days - days % step; back >= 0; back -= step) {
            BigDecimal v = netValue(f, back);
            max = max == null || v.compareTo(max) > 0 ? v : max;
            min = min == null || v.compareTo(min) < 0 ? v : min;
            list.add(new JSONObject(true).fluentPut("dateTime", fmt.format(new Date(System.currentTimeMillis() - back * DAY)))
                    .fluentPut("netValue", v.toPlainString()));
        }
        BigDecimal now = netValue(f, 0);
        BigDecimal yesterday = netValue(f, 1);
        JSONObject d = new JSONObject();
        d.put("name", f[1]);
        d.put("mark", f[2]);
        d.put("net_value", now.toPlainString());
        d.put("increase_amount", now.subtract(yesterday).toPlainString());
        d.put("increase_range", now.subtract(yesterday).multiply(new BigDecimal(100)).divide(yesterday, 2, RoundingMode.HALF_UP).toPlainString());
        d.put("times", new SimpleDateFormat("MM-dd").format(new Date()));
        d.put("net_value_list", new JSONObject().fluentPut("maxPrice", max.toPlainString())
                .fluentPut("minPrice", min.toPlainString()).fluentPut("netValueList", list));
        return d;
    }

    private static JSONObject index(String[] f) {
        JSONObject i = new JSONObject();
        i.put("id", Integer.parseInt(f[0]));
        i.put("type", Integer.parseInt(f[0]));
        i.put("categories_name", f[3]);
        i.put("name", f[1]);
        i.put("mark", f[2]);
        i.put("establish_date", "2020-01-01");
        i.put("custodian", "Galberex资产管理");
        i.put("trustee", "Galberex托管");
        i.put("risk", f[6]);
        i.put("hold_period", f[5]);
        i.put("minimal_buy", f[4]);
        i.put("buy_rate", "0");
        i.put("custody_rate", "0.1");
        i.put("manage_rate", "0.5");
        i.put("sell_rate", "0.5");
        i.put("fund_introduce", intro(f));
        i.put("date_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        return i;
    }

    /** Buys a lot of a fund for USDC (period = the plan's period code for an instalment, else 0). */
    private JSONObject buy(State.User u, String[] f, BigDecimal money, int period) {
        state.move(u, "USDC", u, "FUND" + f[0], money);
        BigDecimal nv = netValue(f, 0);
        BigDecimal shares = money.divide(nv, 4, RoundingMode.DOWN);
        JSONObject l = new JSONObject();
        l.put("uid", u.uid);
        l.put("type", f[0]);
        l.put("shares", shares);
        l.put("money", money);
        l.put("time", System.currentTimeMillis());
        lots.add(l);
        return trade(u, f, 1, money, nv, shares, period);
    }

    private JSONObject trade(State.User u, String[] f, int tradeType, BigDecimal money, BigDecimal nv, BigDecimal shares, int period) {
        JSONObject t = new JSONObject();
        t.put("id", nextId++);
        t.put("indexid", Integer.parseInt(f[0]));
        t.put("uid", u.uid);
        t.put("fund_type", Integer.parseInt(f[0]));
        t.put("trade_type", tradeType);
        t.put("amount", money.setScale(2, RoundingMode.DOWN));
        t.put("netvalue", nv);
        t.put("number", shares);
        t.put("trade_status", 1);
        t.put("period", period);
        t.put("create_time", now());
        t.put("update_time", now());
        trades.put(t.getString("id"), t);
        PersonalServicesRoutes.entry(u, tradeType == 2 ? "14" : period != 0 ? "12" : "13", f[0], money, shares);
        // the push message that opens the trade's bill (send types 19 instalment, 20 buy, 21 sell),
        // its detail "amount_fundType_status" (a sell gives its shares in place of the amount)
        JSONObject n = new JSONObject(true);
        n.put("id", 900000 + t.getIntValue("id"));
        n.put("send_type", tradeType == 2 ? "21" : period != 0 ? "19" : "20");
        n.put("send_detail", (tradeType == 2 ? shares.toPlainString() : money(money)) + "_" + f[0] + "_" + t.getIntValue("trade_status"));
        n.put("type_id", t.getString("id"));
        n.put("create_time", now());
        WalletHomeRoutes.list(u, "wallet_home.notices").add(0, n);
        return t;
    }

    /** The shares of a fund held past its hold period (matured) or still inside it. */
    private BigDecimal shares(State.User u, String[] f, boolean matured) {
        BigDecimal sum = BigDecimal.ZERO;
        long limit = holdDays(f) * DAY;
        for (JSONObject l : lots) {
            if (!l.getString("uid").equals(u.uid) || !l.getString("type").equals(f[0])) continue;
            if ((System.currentTimeMillis() - l.getLongValue("time") >= limit) == matured) sum = sum.add(l.getBigDecimal("shares"));
        }
        return sum;
    }

    /** Sells matured shares (sell) or redeems shares still inside the hold period (1% fee). */
    private JSONObject sell(State.User u, String[] f, String share, boolean matured) {
        BigDecimal want = positive(share, "请输入卖出份额");
        if (shares(u, f, matured).compareTo(want) < 0) throw new StubServer.Fail(1, "可卖出份额不足");
        BigDecimal nv = netValue(f, 0);
        BigDecimal left = want;
        BigDecimal cost = BigDecimal.ZERO;
        BigDecimal feeRate = matured ? BigDecimal.ZERO : new BigDecimal("0.01");
        long limit = holdDays(f) * DAY;
        for (JSONObject l : lots) {
            if (left.signum() == 0) break;
            if (!l.getString("uid").equals(u.uid) || !l.getString("type").equals(f[0])) continue;
            long age = System.currentTimeMillis() - l.getLongValue("time");
            if ((age >= limit) != matured) continue;
            BigDecimal s = l.getBigDecimal("shares");
            BigDecimal take = s.min(left);
            BigDecimal part = l.getBigDecimal("money").multiply(take).divide(s, 8, RoundingMode.DOWN);
            if (matured && age < 365L * DAY) feeRate = new BigDecimal("0.005");
            l.put("shares", s.subtract(take));
            l.put("money", l.getBigDecimal("money").subtract(part));
            cost = cost.add(part);
            left = left.subtract(take);
        }
        lots.removeIf(l -> l.getBigDecimal("shares").signum() == 0);
        BigDecimal value = want.multiply(nv);
        BigDecimal back = value.subtract(value.multiply(feeRate)).setScale(2, RoundingMode.DOWN);
        u.balances.put("FUND" + f[0], state.balance(u, "FUND" + f[0]).subtract(cost).max(BigDecimal.ZERO));
        u.balances.put("USDC", state.balance(u, "USDC").add(back));
        return trade(u, f, 2, back, nv, want, 0);
    }

    private JSONObject holding(State.User u, String[] f) {
        BigDecimal shares = shares(u, f, true).add(shares(u, f, false));
        BigDecimal cost = BigDecimal.ZERO;
        int buys = 0;
        for (JSONObject l : lots) {
            if (l.getString("uid").equals(u.uid) && l.getString("type").equals(f[0])) cost = cost.add(l.getBigDecimal("money"));
        }
        for (JSONObject t : trades.values()) {
            if (t.getString("uid").equals(u.uid) && t.getIntValue("fund_type") == Integer.parseInt(f[0]) && t.getIntValue("trade_type") == 1) buys++;
        }
        BigDecimal nv = netValue(f, 0);
        BigDecimal value = shares.multiply(nv);
        JSONObject o = new JSONObject();
        o.put("categories_name", f[3]);
        o.put("uid", u.uid);
        o.put("type", f[0]);
        o.put("net_value", nv.doubleValue());
        o.put("hold_share", shares.doubleValue());
        o.put("hold_money", value.doubleValue());
        o.put("hold_earnings", value.subtract(cost).doubleValue());
        o.put("hold_yield", cost.signum() == 0 ? 0 : value.subtract(cost).multiply(new BigDecimal(100)).divide(cost, 4, RoundingMode.HALF_UP).doubleValue());
        o.put("position_cost", shares.signum() == 0 ? 0 : cost.divide(shares, 4, RoundingMode.HALF_UP).doubleValue());
        o.put("have_buy", buys);
        o.put("hold_period", Integer.parseInt(f[5]));
        o.put("minimal_buy", f[4]);
        o.put("fund_switch", 0);
        o.put("can_cast_surely", true);
        return o;
    }

    /** Auto-invest period codes: 1-7 weekdays (Monday first), 8 the 1st and 9 the 15th of the month. */
    private static int period(String s) {
        try {
            int p = Integer.parseInt(s);
            if (p >= 1 && p <= 9) return p;
        } catch (NumberFormatException ignored) {
        }
        throw new StubServer.Fail(1, "定投周期错误");
    }

    private static Date next(int period) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        while (true) {
            int weekday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
            int day = c.get(Calendar.DAY_OF_MONTH);
            if (period <= 7 ? weekday == period : day == (period == 8 ? 1 : 15)) return c.getTime();
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /** One instalment of a running plan; value averaging (type 1) invests up to 5× when the fund fell. */
    private void instalment(State.User u, JSONObject p) {
        String[] f = fund(p.getString("type"));
        BigDecimal money = p.getBigDecimal("invest_money");
        if ("1".equals(p.getString("invest_type")) && netValue(f, 0).compareTo(netValue(f, 7)) < 0) {
            money = money.multiply(netValue(f, 7)).divide(netValue(f, 0), 2, RoundingMode.DOWN).min(money.multiply(new BigDecimal(5)));
        }
        buy(u, f, money, p.getIntValue("invest_period"));
        p.put("invest_count", p.getIntValue("invest_count") + 1);
        p.put("invest_total", p.getBigDecimal("invest_total").add(money).toPlainString());
        p.put("next_time", new SimpleDateFormat("yyyy-MM-dd").format(next(p.getIntValue("invest_period"))));
    }

    /** The user's funds and plans, as the fund-index screen lists them. */
    private JSONObject fundIndex(State.User u) {
        JSONArray holds = new JSONArray();
        for (String[] f : FUNDS) {
            if ("101".equals(f[0])) continue;
            JSONObject h = holding(u, f);
            if (h.getDoubleValue("hold_share") > 0) holds.add(h);
        }
        JSONArray list = new JSONArray();
        for (JSONObject p : plans.values()) {
            if (!p.getString("uid").equals(u.uid) || p.getIntValue("invest_status") == 3) continue;
            JSONObject o = new JSONObject();
            o.put("id", p.getLongValue("id"));
            o.put("uid", u.uid);
            o.put("type", p.getIntValue("type"));
            o.put("categories_name", fund(p.getString("type"))[3]);
            o.put("invest_type", p.getString("invest_type"));
            o.put("invest_status", p.getIntValue("invest_status"));
            o.put("invest_period", p.getIntValue("invest_period"));
            o.put("invest_money", p.getDoubleValue("invest_money"));
            o.put("invest_total", p.getDoubleValue("invest_total"));
            o.put("periods_number", p.getIntValue("invest_count"));
            o.put("next_scheduled_time", p.getString("next_time"));
            list.add(o);
        }
        return new JSONObject().fluentPut("day_number", "0").fluentPut("investment_number", list.size())
                .fluentPut("hold_fund_details_list", holds).fluentPut("fund_investment_details_list", list);
    }

    // ---- Little Goal

    private List<JSONObject> goals(State.User u) {
        List<JSONObject> a = new ArrayList<>();
        for (JSONObject g : goals.values()) if (g.getString("uid").equals(u.uid)) a.add(g);
        return a;
    }

    private boolean hasRedeemed(State.User u) {
        for (JSONObject g : goals(u)) if ("3".equals(g.getString("reach_standard"))) return true;
        return false;
    }

    private JSONObject goalHolding(State.User u) {
        BigDecimal nv = netValue(fund("101"), 0);
        BigDecimal shares = BigDecimal.ZERO;
        BigDecimal cost = BigDecimal.ZERO;
        JSONObject last = null;
        for (JSONObject g : goals(u)) {
            if (!"0".equals(g.getString("reach_standard"))) continue;
            shares = shares.add(g.getBigDecimal("buy_share"));
            cost = cost.add(g.getBigDecimal("buy_amount"));
            last = g;
        }
        BigDecimal value = shares.multiply(nv);
        JSONObject o = new JSONObject();
        o.put("hold_amount", money(value));
        o.put("net_value", nv.toPlainString());
        o.put("buy_share", shares.setScale(4, RoundingMode.DOWN).toPlainString());
        o.put("hold_cost", shares.signum() == 0 ? "0" : cost.divide(shares, 4, RoundingMode.HALF_UP).toPlainString());
        o.put("income", money(value.subtract(cost)));
        o.put("income_yield", cost.signum() == 0 ? "0" : value.subtract(cost).multiply(new BigDecimal(100)).divide(cost, 2, RoundingMode.HALF_UP).toPlainString());
        o.put("can_buy_uxmb", true);
        o.put("can_ransom_uxmb", shares.signum() > 0);
        o.put("periods", last == null ? "0" : last.getString("periods"));
        o.put("create_time", last == null ? "" : last.getString("create_time"));
        return o;
    }

    private int invitees(State.User u) {
        int n = 0;
        for (State.User f : state.usersByPhone.values()) {
            if (!u.invitationCode.isEmpty() && u.invitationCode.equals(f.extra.get("inviter"))) n++;
        }
        return n;
    }

    // ---- helpers

    /** A page (offset counts pages from 1) of rows. */
    private static JSONArray page(List<JSONObject> rows, StubServer.Req r) {
        int offset;
        int limit;
        try {
            offset = Math.max(1, Integer.parseInt(r.get("offset")));
            limit = Math.max(1, Integer.parseInt(r.get("limit")));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(1, "分页参数错误");
        }
        JSONArray a = new JSONArray();
        for (int i = (offset - 1) * limit; i < rows.size() && i < offset * limit; i++) a.add(rows.get(i));
        return a;
    }

    private static BigDecimal positive(String s, String msg) {
        try {
            BigDecimal b = new BigDecimal(s.trim());
            if (b.signum() <= 0) throw new StubServer.Fail(1, msg);
            return b;
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(1, msg);
        }
    }

    private static String money(BigDecimal b) {
        return b.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
