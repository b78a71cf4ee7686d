package com.galberex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in server's paths for the app's Core part: app tokens, SMS codes, registration,
 * log-in by password and by code, forgotten password, log-out, PIN code and the home screen's
 * chat id. Phones are kept as "area-number"; where the app sends the bare number it matches the
 * number part.
 */
public class CoreRoutes {
    private final StubServer server;
    private final State state;
    /** Phones whose registration code was checked, and phones whose reset code was checked. */
    private final Set<String> registerChecked = new HashSet<>();
    private final Set<String> resetChecked = new HashSet<>();

    CoreRoutes(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        server.on("user/token/create", req -> {
            String token = state.newToken();
            state.appTokens.add(token);
            JSONObject o = new JSONObject();
            o.put("token", token);
            return o;
        });
        server.on("user/user/phoneRegistered", req -> {
            appToken(req);
            if (find(req.get("phone")) != null) throw new StubServer.Fail(1, "手机号已被注册");
            return false;
        });
        server.on("user/user/send_register", req -> {
            appToken(req);
            if (find(req.get("phone")) != null) throw new StubServer.Fail(1, "手机号已被注册");
            state.sendCode(req.get("phone"));
            return null;
        });
        server.on("user/user/register_login_by_code", req -> {
            appToken(req);
            if (!state.checkCode(req.get("phone"), req.get("code"))) throw new StubServer.Fail(1, "验证码错误");
            registerChecked.add(req.get("phone"));
            return null;
        });
        server.on("user/user/add", req -> {
            appToken(req);
            String phone = req.get("phone");
            if (find(phone) != null) throw new StubServer.Fail(1, "手机号已被注册");
            if (!registerChecked.remove(phone)) throw new StubServer.Fail(1, "请先验证手机号");
            if (req.get("passwd").isEmpty()) throw new StubServer.Fail(1, "请输入密码");
            State.User u = state.addUser(phone, req.get("passwd"));
            u.nickname = req.get("nickname");
            u.invitationCode = "G" + u.uid;
            u.extra.put("inviter", req.get("invitationCode"));
            u.extra.put("create_time", WalletHomeRoutes.now());
            u.extra.put("nationality", req.get("area_key").isEmpty() ? "216" : req.get("area_key"));
            WalletHomeRoutes.notice(u, "10", "", ""); // the new user's reward notice (the Little Goal trial money)
            return userInfo(u);
        });
        server.on("user/user/login_by_pwd", req -> {
            String token = appToken(req);
            State.User u = find(req.get("phone"));
            if (u == null) throw new StubServer.Fail(1, "该手机号未注册");
            if (!u.password.equals(req.get("passwd"))) throw new StubServer.Fail(1, "密码错误");
            return logIn(token, u);
        });
        server.on("user/user/captcha_login", req -> {
            appToken(req);
            if (find(req.get("phone")) == null) throw new StubServer.Fail(1, "该手机号未注册");
            return sent(req.get("phone"));
        });
        server.on("user/user/login_by_code", req -> {
            String token = appToken(req);
            State.User u = find(req.get("phone"));
            if (u == null) throw new StubServer.Fail(1, "该手机号未注册");
            if (!state.checkCode(req.get("phone"), req.get("code"))) throw new StubServer.Fail(1, "验证码错误");
            return logIn(token, u);
        });
        server.on("user/user/forgot_password", req -> {
            appToken(req);
            if (find(req.get("phone")) == null) throw new StubServer.Fail(1, "该手机号未注册");
            return sent(req.get("phone"));
        });
        server.on("user/user/forgotpassword_login_by_code", req -> {
            appToken(req);
            State.User u = find(req.get("phone"));
            if (u == null) throw new StubServer.Fail(1, "该手机号未注册");
            if (!state.checkCode(u.phone, req.get("code"))) throw new StubServer.Fail(1, "验证码错误");
            resetChecked.add(u.phone);
            return null;
        });
        server.on("user/user/update_password_login_by_code", req -> {
            appToken(req);
            State.User u = find(req.get("phone"));
            if (u == null || !resetChecked.remove(u.phone)) throw new StubServer.Fail(1, "请先验证手机号");
            if (req.get("passwd").isEmpty()) throw new StubServer.Fail(1, "请输入密码");
            u.password = req.get("passwd");
            return null;
        });
        server.on("user/user/logout", req -> {
            req.user(state);
            state.usersByToken.remove(req.get("token"));
            return null;
        });
        server.on("user/pinCode/setPinCode", req -> {
            State.User u = req.user(state);
            if (req.get("pinCode").isEmpty()) throw new StubServer.Fail(1, "请输入PIN码");
            u.pinCode = req.get("pinCode");
            u.extra.put("pinHint", req.get("hint"));
            return null;
        });
        server.on("user/pinCode/whetherSetsPinCode", req -> !req.user(state).pinCode.isEmpty());
        server.on("user/pinCode/checkPinCode", req -> {
            State.User u = req.user(state);
            if (u.pinCode.isEmpty() || !u.pinCode.equals(req.get("pinCode"))) throw new StubServer.Fail(1, "PIN码错误");
            return true;
        });
        server.on("user/user_Device/addDevice", req -> {
            State.User u = req.user(state);
            @SuppressWarnings("unchecked")
            List<JSONObject> devices = (List<JSONObject>) u.extra.computeIfAbsent("devices", k -> new ArrayList<JSONObject>());
            JSONObject d = new JSONObject();
            d.put("uuid", req.get("uuid"));
            d.put("name", req.get("name"));
            d.put("ip", req.get("ip"));
            d.put("create_time", WalletHomeRoutes.now());
            devices.add(d);
            return d;
        });
        StubServer.Handler pushDevice = req -> {
            req.user(state).extra.put("getuiClientId", req.get("getuiClientId"));
            return null;
        };
        server.on("user/user_appdevice/addAppDevice", pushDevice);
        server.on("user/user_appdevice/updateAppDevice", pushDevice);
        server.on("chat/chat_index/find_chatId_By_uid", req -> req.user(state).uid);
        server.on("user/pinCode/sendChangePhoneAuthCode", req -> {
            req.user(state);
            if (find(req.get("newPhone")) != null) throw new StubServer.Fail(1, "手机号已被注册");
            state.sendCode(req.get("newPhone"));
            return null;
        });
        server.on("user/pinCode/checkAuthCodeAndChangePhone", req -> {
            State.User u = req.user(state);
            String phone = req.get("newPhone");
            if (find(phone) != null) throw new StubServer.Fail(1, "手机号已被注册");
            if (!state.checkCode(phone, req.get("authCode"))) throw new StubServer.Fail(1, "验证码错误");
            state.usersByPhone.remove(u.phone);
            u.phone = phone;
            state.usersByPhone.put(phone, u);
            return userInfo(u);
        });
        registerAssets();
    }

    /** Coins the wallet lists among the priced ones (the dollar balance is USDC). */
    static final String[] COINS = {"BTC", "ETH", "BNB", "BCH", "LTC", "ETC", "ATOM", "DCR", "ZEN"};

    /** The assets tab: overview, the managed (VIP) account, the platform's reserve and the coin lists. */
    private void registerAssets() {
        server.on("account/wealth/asset_information", req -> {
            State.User u = req.user(state);
            BigDecimal usd = state.balance(u, "USDC"), coins = BigDecimal.ZERO, fund = BigDecimal.ZERO, gains = BigDecimal.ZERO;
            for (String c : COINS) coins = coins.add(state.balance(u, c).multiply(ZichanRoutes.PRICE.get(c)));
            for (Object o : ask("account/fund/find_index_fund_list", req).getJSONArray("hold_fund_details_list")) {
                fund = fund.add(((JSONObject) o).getBigDecimal("hold_money"));
                gains = gains.add(((JSONObject) o).getBigDecimal("hold_earnings"));
            }
            BigDecimal goal = ask("account/solarCharger/getUxmbHoldPage", req).getBigDecimal("hold_amount");
            BigDecimal total = usd.add(coins).add(fund).add(goal);
            JSONObject share = new JSONObject();
            share.put("USDs", percent(usd, total));
            share.put("coinAsset", percent(coins, total));
            share.put("fund", percent(fund, total));
            share.put("uxmb", percent(goal, total));
            JSONObject f = new JSONObject();
            f.put("totalAssets", plain(fund));
            f.put("totalGains", plain(gains.setScale(2, java.math.RoundingMode.HALF_UP)));   // in cents, so a share's rounding shows no "-$0.00"
            f.put("hour24FluctuationRatio", "0");   // the stand-in's prices do not move within a day
            f.put("upAndDown24Hours", "0");
            JSONObject o = new JSONObject();
            o.put("balance", usd.doubleValue());
            o.put("totalAssets", plain(total));
            o.put("coinAssets", plain(coins));
            o.put("uxmbAssets", plain(goal));
            o.put("fundAssetInfo", f);
            o.put("percentageAssets", share);
            return o;
        });
        // "0" the managed account is open, "1" it may be opened, "2" there is no balance to put in it
        server.on("account/system_address/whetherVipAccountOpen", req -> {
            State.User u = req.user(state);
            return u.extra.containsKey("vip.start") ? "0" : state.balance(u, "USDC").signum() > 0 ? "1" : "2";
        });
        server.on("account/system_address/openVipAccount", req -> {
            State.User u = req.user(state);
            if (state.balance(u, "USDC").signum() <= 0) throw new StubServer.Fail(1, "余额不足");
            u.extra.putIfAbsent("vip.start", System.currentTimeMillis());
            return null;
        });
        // The managed account holds the user's dollar balance; the stand-in makes no trades in it,
        // so its income, drawdowns and weekly trades stay zero.
        server.on("account/system_address/queryVipAccountOtherData", req -> {
            State.User u = vip(req);
            String zero = "0";
            JSONObject o = new JSONObject();
            o.put("total_assets", plain(state.balance(u, "USDC")));
            o.put("vip_record", new JSONObject().fluentPut("uid", u.uid).fluentPut("income", "0.00").fluentPut("income_yield", zero));
            o.put("vip_record_max_retract", new JSONObject().fluentPut("dayRetract", zero).fluentPut("weekRetract", zero).fluentPut("yearRetract", zero));
            o.put("vip_account", new JSONObject().fluentPut("uid", u.uid).fluentPut("weekly_trade", zero).fluentPut("profit_weeks", zero)
                    .fluentPut("start_trade", String.valueOf(u.extra.get("vip.start"))));
            return o;
        });
        server.on("account/system_address/queryVipAccountMarketData", req -> {
            State.User u = vip(req);
            JSONArray points = new JSONArray();
            for (long day = (Long) u.extra.get("vip.start"); day <= System.currentTimeMillis(); day += 86400000L)
                points.add(new JSONObject().fluentPut("dateTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(day)))
                        .fluentPut("presentPrice", plain(state.balance(u, "USDC"))));
            return new JSONObject().fluentPut("totalRevenue", "0").fluentPut("overallYield", "0").fluentPut("earningsRecord", points);
        });
        server.on("account/system_address/queryVipAccountReturnAsset", req -> {
            State.User u = vip(req);
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.setTimeInMillis((Long) u.extra.get("vip.start"));
            JSONArray rows = new JSONArray();
            String year = req.get("yearNumber");
            rows.add(new JSONObject().fluentPut("mon_number", "0").fluentPut("income_yield", "0"));   // the year's total
            if (String.valueOf(c.get(java.util.Calendar.YEAR)).equals(year))
                for (int m = c.get(java.util.Calendar.MONTH) + 1; m <= java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1; m++)
                    rows.add(new JSONObject().fluentPut("mon_number", String.valueOf(m)).fluentPut("income_yield", "0"));
            return rows;
        });
        server.on("account/system_address/reserveDetails", req -> reserve());
        server.on("account/order_subscribe/umiProductsSubscriptionStatus", req -> {
            req.user(state);
            return WalletHomeRoutes.subscribed(state).compareTo(WalletHomeRoutes.UMI_OFFERING) < 0 ? "1" : "0";
        });
        server.on("account/wealth/find_cryptocurrencies_list", req -> {
            State.User u = req.user(state);
            JSONArray list = new JSONArray();
            for (String c : COINS) {
                BigDecimal n = state.balance(u, c);
                if (n.signum() == 0) continue;
                JSONObject o = new JSONObject();
                o.put("currency", c);
                o.put("hold", plain(n));
                o.put("usable", plain(n));
                o.put("freeze", "0");
                o.put("asset_value", plain(n.multiply(ZichanRoutes.PRICE.get(c))));
                list.add(o);
            }
            return list;
        });
        server.on("account/wealth/find_cryptocurrency", req -> {
            State.User u = req.user(state);
            JSONArray list = new JSONArray();
            for (String c : COINS) {
                BigDecimal n = state.balance(u, c);
                if (n.signum() == 0) continue;
                JSONObject o = new JSONObject();
                o.put("currency", c);
                o.put("totalAssets", n.multiply(ZichanRoutes.PRICE.get(c)).doubleValue());
                o.put("hour24FluctuationRatio", "0");
                o.put("totalGains", "0");
                o.put("positionNumber", plain(n));
                list.add(o);
            }
            return list;
        });
    }

    private State.User vip(StubServer.Req req) {
        State.User u = req.user(state);
        if (!u.extra.containsKey("vip.start")) throw new StubServer.Fail(1, "托管账户未开通");
        return u;
    }

    /** The platform's reserve: what all users hold of USDC, BTC, ETH and BNB; one point a request. */
    private final JSONArray reserveHistory = new JSONArray();

    private JSONObject reserve() {
        String[] kept = {"USDC", "BTC", "ETH", "BNB"};
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal[] value = new BigDecimal[kept.length];
        JSONArray addresses = new JSONArray();
        for (int i = 0; i < kept.length; i++) {
            BigDecimal n = BigDecimal.ZERO;
            for (State.User u : state.usersByPhone.values()) n = n.add(state.balance(u, kept[i]));
            value[i] = n.multiply(ZichanRoutes.PRICE.get(kept[i]));
            total = total.add(value[i]);
            JSONArray addr = new JSONArray();
            if (n.signum() > 0) addr.add("reserve-" + kept[i].toLowerCase() + "-0001");
            addresses.add(new JSONObject().fluentPut("currency", kept[i]).fluentPut("total_balance", plain(n)).fluentPut("address_list", addr));
        }
        JSONArray share = new JSONArray();
        for (int i = 1; i < kept.length; i++) share.add(new JSONObject().fluentPut("currency", kept[i]).fluentPut("proportion", percent(value[i], total.subtract(value[0]))));
        long now = System.currentTimeMillis();
        reserveHistory.add(new JSONObject().fluentPut("id", reserveHistory.size() + 1).fluentPut("reserve_amount", plain(total)).fluentPut("times", String.valueOf(now)));
        BigDecimal first = ((JSONObject) reserveHistory.get(0)).getBigDecimal("reserve_amount");
        JSONObject o = new JSONObject();
        o.put("total_currency_amount", plain(total));
        o.put("rise_fall_forehead", plain(total.subtract(first)));
        o.put("change_percent", percent(total.subtract(first), first));
        o.put("tims", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(now)));
        o.put("allocation_proportion_list", share);
        o.put("reserve_amount_list", reserveHistory);
        o.put("reserve_assets_address_list", addresses);
        return o;
    }

    /** Another part's answer to the same request (fund and goal holdings are FundRoutes'). */
    private JSONObject ask(String path, StubServer.Req req) throws Exception {
        return (JSONObject) server.answer(path, req);
    }

    private static String percent(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? "0" : plain(part.multiply(new BigDecimal(100)).divide(whole, 2, RoundingMode.HALF_UP));
    }

    private static String plain(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    /** The request's token, when it is one this server handed out; else status 2 (get a new one). */
    private String appToken(StubServer.Req req) {
        String token = req.get("token");
        if (!state.appTokens.contains(token) && state.userByToken(token) == null)
            throw new StubServer.Fail(2, "token已过期");
        return token;
    }

    /** The user with this "area-number" phone, or with this bare number as its number part. */
    private State.User find(String phone) {
        State.User u = state.usersByPhone.get(phone);
        if (u != null || phone.isEmpty()) return u;
        for (Map.Entry<String, State.User> e : state.usersByPhone.entrySet())
            if (e.getKey().endsWith("-" + phone)) return e.getValue();
        return null;
    }

    /** Sends a code to the phone; the reply ({data:{data:id}}) names the sending, not the code. */
    private JSONObject sent(String phone) {
        state.sendCode(phone);
        JSONObject receipt = new JSONObject();
        receipt.put("data", "sms-" + state.newToken().substring(0, 8));
        JSONObject o = new JSONObject();
        o.put("data", receipt);
        return o;
    }

    private JSONObject logIn(String token, State.User u) {
        state.usersByToken.put(token, u);
        return userInfo(u);
    }

    /** The user's data as the log-in reply gives it (the app keeps it as userInfo). */
    public static JSONObject userInfo(State.User u) {
        JSONObject o = new JSONObject();
        o.put("uid", Long.parseLong(u.uid));
        o.put("phone", u.phone);
        o.put("nickname", u.nickname);
        o.put("uname", u.extra.getOrDefault("uname", ""));
        o.put("portrait", u.extra.getOrDefault("portrait", ""));
        o.put("nationality", u.extra.getOrDefault("nationality", "216"));
        o.put("invitation_code", u.invitationCode);
        o.put("luckyBagNumber", u.extra.getOrDefault("luckyBagNumber", ""));
        return o;
    }
}
