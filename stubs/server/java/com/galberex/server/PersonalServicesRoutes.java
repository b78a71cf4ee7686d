package com.galberex.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's paths for the 'Me' tab's services: the credit book, scheduled
 * investments, invitations, the market maker (deposit, OTC balance, pending orders, ads), risk
 * assessment, community and UMI rewards, unlimited membership, the master index and the trade chat.
 * Money lives in State's balances: "USDC" (asset balance), "OTC" and "OTC_FROZEN" (the market
 * maker's trade balance), "BOND" (the market-maker deposit), "UMI", "UMI_REWARD" (held UMI rewards),
 * "ACTIVATE_REWARD" (invite and activation rewards), "REWARD_EARNED" (all rewards earned).
 */
public class PersonalServicesRoutes {
    private final StubServer server;
    private final State state;
    private static int nextId = 1;
    /** Outgoing credit-book types (the app shows them with "-"). */
    private static final String OUTGOING = ",2,4,5,7,9,12,13,15,";
    /** Membership plans as the app lists them: id, days, price. */
    private static final int[][] PLANS = {{1, 30, 200}, {2, 120, 300}, {3, 365, 600}};
    /** A partner's share of what its direct fans put in (the node's commission on its clients is 1% too). */
    private static final BigDecimal SHARE = new BigDecimal("0.01");
    /** The yearly yield, in percent, of subscribed UMI. */
    private static final BigDecimal YIELD = new BigDecimal(12);

    PersonalServicesRoutes(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        // credit book: one month of the user's ledger, 10 a page from page 1
        server.on("account/account/get_credit_bill", r -> {
            State.User u = r.user(state);
            List<JSONObject> month = new ArrayList<>();
            BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
            for (JSONObject e : ledger(u)) {
                if (!e.getString("trade_time").startsWith(r.get("times"))) continue;
                month.add(e);
                if (OUTGOING.contains("," + e.getString("trade_type") + ",")) out = out.add(e.getBigDecimal("trade_amount"));
                else in = in.add(e.getBigDecimal("trade_amount"));
            }
            JSONObject o = new JSONObject();
            o.put("income", in.toPlainString());
            o.put("disburse", out.toPlainString());
            o.put("credit_bills", pageOf(month, r.get("offset"), r.get("limit")));
            return o;
        });

        // scheduled investments
        server.on("account/chain_trade_record/fixed_asset_trad", r -> list(r.user(state), "personal.plans"));
        server.on("account/chain_trade_record/fixed_updata_trad", r -> {
            JSONObject p = find(list(r.user(state), "personal.plans"), r.get("id"));
            p.put("state", "1".equals(r.get("state")) ? 1 : 0);
            return true;
        });
        server.on("account/chain_trade_record/fixed_delete_trad", r -> list(r.user(state), "personal.plans").remove(find(list(r.user(state), "personal.plans"), r.get("id"))));

        // invitations
        server.on("account/lucky_bag/myInvitationPage", r -> {
            State.User u = r.user(state);
            BigDecimal opened = BigDecimal.ZERO;
            int closed = 0;
            // the bags as the bag list shows them (WalletHomeRoutes gives a new user its bag there)
            r.params.put("offset", "0");
            for (Object x : (List<?>) server.answer("account/lucky_bag/get_lucky_bag_list", r)) {
                JSONObject b = (JSONObject) x;
                if ("1".equals(b.getString("status"))) opened = opened.add(b.getBigDecimal("luckyBagNumber")
                        .multiply(ZichanRoutes.PRICE.get(b.getIntValue("lucky_bag_type") == 0 ? "BTC" : "UMI")));
                else closed++;
            }
            JSONObject o = new JSONObject();
            o.put("inviteNumber", String.valueOf(invitees(u).size()));
            o.put("openLuckyBagSumAmount", opened.toPlainString());
            o.put("closeLuckyBagNumber", String.valueOf(closed));
            return o;
        });
        // one of the user's lucky bags (WalletHomeRoutes keeps them), as its ledger detail shows it
        server.on("account/lucky_bag/get_lucky_bag_detail", r -> {
            JSONObject b = find(list(r.user(state), "wallet_home.bags"), r.get("id"));
            JSONObject o = new JSONObject();
            o.put("id", b.getString("id"));
            o.put("remark", b.getString("remark"));
            o.put("lucky_bag_type", b.getIntValue("lucky_bag_type"));
            o.put("lucky_bag_money", b.getString("luckyBagNumber"));
            o.put("lucky_bag_state", b.getString("status"));
            o.put("create_time", b.getString("create_time"));
            return o;
        });
        server.on("account/lucky_bag/myInvitationList", r -> {
            JSONArray a = new JSONArray();
            for (State.User f : invitees(r.user(state))) {
                JSONObject o = new JSONObject();
                o.put("create_time", f.extra.getOrDefault("create_time", "2024-01-01 00:00:00"));
                o.put("nickname", f.nickname);
                o.put("unumber", state.balance(f, "USDC").toPlainString());
                a.add(o);
            }
            return pageOf(a, r.get("offset"), r.get("limit"));
        });

        // market maker: the deposit, the dashboard, the OTC balance and its transfers
        server.on("account/advertisement_trade/list_and_Bond", r -> {
            State.User u = r.user(state);
            if (state.balance(u, "BOND").signum() > 0) throw new StubServer.Fail(1, "已缴纳保证金");
            state.move(u, "USDC", u, "BOND", new BigDecimal(1000));
            JSONObject o = new JSONObject();
            o.put("bond", "1000");
            return o;
        });
        server.on("account/advertisement_trade/disposal_and_buy", r -> {
            State.User u = maker(r);
            JSONObject count = new JSONObject();
            count.put("list", pending(u));
            JSONObject o = new JSONObject();
            o.put("OTCassets", state.balance(u, "OTC").toPlainString());
            o.put("OTCfreeze", state.balance(u, "OTC_FROZEN").toPlainString());
            o.put("count", count);
            return o;
        });
        // the Me tab's count of the maker's orders waiting to be handled (none for other users)
        server.on("account/advertisement_trade/wait_deal_num", r -> pending(r.user(state)).size());
        server.on("account/turn_ma_tMaking/query_out_ma_tMaking", r -> {
            State.User u = maker(r);
            JSONObject acc = new JSONObject();
            acc.put("balance_assets", state.balance(u, "USDC"));
            acc.put("otc_assets", state.balance(u, "OTC"));
            acc.put("frozen_assets", state.balance(u, "OTC_FROZEN"));
            JSONObject turns = new JSONObject();
            turns.put("list", pageOf(list(u, "personal.turns"), r.get("pageNum"), r.get("pageSize")));
            JSONObject o = new JSONObject();
            o.put("auseraccount", new JSONArray(java.util.Collections.singletonList(acc)));
            o.put("merchantTurna", turns);
            return o;
        });
        server.on("account/turn_ma_tMaking/AccessPushTrade", r -> {
            State.User u = maker(r);
            BigDecimal money = amount(r.get("money"));
            boolean toOtc = "0".equals(r.get("conversion"));
            state.move(u, toOtc ? "USDC" : "OTC", u, toOtc ? "OTC" : "USDC", money);
            JSONObject t = new JSONObject();
            t.put("conversion", r.get("conversion"));
            t.put("money", money.toPlainString());
            t.put("orderid", "T" + nextId++);
            t.put("create_time", WalletHomeRoutes.now());
            list(u, "personal.turns").add(0, t);
            return t;
        });

        // the market maker's buy ("1") and sell ("2") ads, as the node-merchant paths publish,
        // list, delist and delete them (JiedianRoutes)
        server.on("account/advertisement_trade/Purchase_and_buy", r -> adLists(r, "1"));
        server.on("account/advertisement_trade/Release_and_sell", r -> adLists(r, "2"));
        server.on("account/advertisement_trade/Lower_shelf_details", r -> {
            JSONObject a = null;
            for (JSONObject x : list(maker(r), "jd.ads")) if (x.getString("id").equals(r.get("id"))) a = x;
            if (a == null) throw new StubServer.Fail(1, "广告不存在");
            BigDecimal sold = sold(maker(r), a);
            int waiting = 0;
            JSONArray deals = new JSONArray();   // the ad's orders: 0 open, 1 done, 2 cancelled
            for (JSONObject x : list(maker(r), "personal.orders")) {
                if (!a.getString("id").equals(x.getString("ad_id"))) continue;
                JSONObject d = new JSONObject();
                d.put("state", JiedianRoutes.others(x));
                d.put("nickname", x.getString("nickname"));
                d.put("create_time", x.getString("create_time"));
                d.put("money", x.getString("trade_amount"));
                deals.add(d);
                if ("0".equals(d.getString("state"))) waiting++;
            }
            JSONObject o = new JSONObject();
            o.put("unumber", a.getString("unumber"));
            o.put("unitprice", a.getString("unitprice"));
            o.put("Sellout", sold.toPlainString());
            o.put("surplus", a.getBigDecimal("unumber").subtract(sold).toPlainString());
            o.put("waitDealNum", String.valueOf(waiting));
            o.put("list", deals);
            return o;
        });
        // done OTC orders: the maker's buys ("2") and sells ("1"), as BuyAndSellRecordActivity asks
        // for its buy tag's records by list_and_buy and its sell tag's by list_and_Sell; and all of them
        server.on("account/advertisement_trade/list_and_buy", r -> records(r, "2"));
        server.on("account/advertisement_trade/list_and_Sell", r -> records(r, "1"));
        server.on("account/usdc_trade_record/find_assetUsdcList_ByUid", r -> records(r, null));

        // one pending OTC order: details, paid (the maker buys), released (the maker sells), cancelled
        server.on("account/gift_trade_charge/payment_asset_trad", r -> orderDetail(r));
        server.on("account/gift_trade_charge/release_asset_trad", r -> orderDetail(r));
        server.on("account/gift_trade_charge/Paid_asset_trad", r -> {
            JSONObject o = order(r, "0");
            if (!"2".equals(o.getString("type"))) throw new StubServer.Fail(1, "订单类型错误");
            State.User maker = byUid(o.getString("zss_uid")), user = byUid(o.getString("yh_uid"));
            state.move(user, "OTC_FROZEN", maker, "OTC", o.getBigDecimal("trade_number"));
            o.put("state", "2");
            entry(maker, "3", "USDs", o.getBigDecimal("trade_number"));
            entry(user, "4", "USDs", o.getBigDecimal("trade_number"));
            return true;
        });
        server.on("account/gift_trade_charge/release_asset", r -> {
            JSONObject o = order(r, "1");
            State.User maker = byUid(o.getString("zss_uid")), user = byUid(o.getString("yh_uid"));
            state.move(maker, "OTC_FROZEN", user, "USDC", o.getBigDecimal("trade_number"));
            o.put("state", "2");
            entry(maker, "4", "USDs", o.getBigDecimal("trade_number"));
            entry(user, "3", "USDs", o.getBigDecimal("trade_number"));
            return true;
        });
        server.on("account/gift_trade_charge/cancel_user_trad", r -> {
            JSONObject o = order(r, "0");
            boolean makerBuys = "2".equals(o.getString("type"));
            State.User owner = byUid(o.getString(makerBuys ? "yh_uid" : "zss_uid"));
            state.move(owner, "OTC_FROZEN", owner, makerBuys ? "USDC" : "OTC", o.getBigDecimal("trade_number"));
            o.put("state", "3");
            return true;
        });

        // super partner: direct fans are the user's invitees; it earns a share of what they put in
        // (the dashboard counts the fans who have not yet) and withdraws it from ten fans on
        server.on("user/super_partner/find_user_invite_count", r -> {
            JSONObject o = new JSONObject();
            o.put("status", isSuper(r.user(state)) ? "1" : "0");
            return o;
        });
        server.on("user/super_partner/super_partner_upgrade", r -> {
            State.User u = r.user(state);
            if (invitees(u).size() < 10) return false;
            u.extra.put("personal.super", true);
            return true;
        });
        server.on("user/super_partner/super_partner_detail", r -> partnerDetail(r.user(state)));
        server.on("user/super_partner/partner_member", r -> {
            r.user(state);
            return partnerDetail(byUid(r.get("uid")));
        });
        server.on("user/super_partner/user_contribution_ranking", r -> {
            State.User u = r.user(state);
            List<JSONObject> ranked = ranking();
            JSONObject o = new JSONObject();
            o.put("portrait", u.extra.getOrDefault("portrait", ""));
            o.put("nickname", u.nickname);
            o.put("contribution", String.valueOf(invitees(u).size()));
            int mine = 0;
            while (mine < ranked.size() && !u.uid.equals(ranked.get(mine).getString("uid"))) mine++;
            o.put("ranking", String.valueOf(mine + 1));
            o.put("contributionRankingList", new JSONArray(new ArrayList<Object>(ranked.subList(0, Math.min(3, ranked.size())))));
            return o;
        });
        server.on("user/super_partner/last_quarter_contribution_ranking", r -> {
            r.user(state);
            List<JSONObject> ranked = ranking();
            JSONObject o = new JSONObject();
            o.put("total_quarterly_bonus_amount", "0");
            o.put("contribution_ranking_list", new JSONArray(new ArrayList<Object>(ranked.subList(0, Math.min(10, ranked.size())))));
            return o;
        });
        server.on("user/super_partner/query_directly_fan", r -> fans(r, false));
        server.on("user/super_partner/query_directly_super_fan", r -> fans(r, true));
        server.on("account/members_earnings/monthly_income_statement", r -> {
            State.User u = r.user(state);
            JSONObject o = new JSONObject();
            o.put("map", new JSONObject());
            o.put("list", pageOf(months(u), r.get("pageNum"), r.get("pageSize")));
            return o;
        });
        server.on("account/members_earnings/monthly_income_statement_detail", r -> {
            State.User u = r.user(state);
            JSONObject month = null;
            for (JSONObject m : months(u)) if (m.getString("currentMonth").equals(r.get("currentMonth"))) month = m;
            if (month == null) throw new StubServer.Fail(1, "账单不存在");
            JSONObject earn = new JSONObject();
            earn.put("settled_income", month.getString("amountWithdrawal"));
            earn.put("unsettled_income", unpaid(u).toPlainString());
            earn.put("total_revenue", month.getString("monthIncome"));
            earn.put("poundage", "0");
            earn.put("create_time", month.getString("currentMonth") + "-01 00:00:00");
            JSONObject map = new JSONObject();
            map.put("membersEarnings", earn);
            JSONObject o = new JSONObject();
            o.put("map", map);
            o.put("list", new JSONArray());
            return o;
        });
        server.on("account/members_earnings/withdraw_deposit", r -> {
            State.User u = r.user(state);
            if (!isSuper(u)) throw new StubServer.Fail(1, "邀请人数未满10人");
            BigDecimal n = amount(r.get("amount"));
            if (n.compareTo(unpaid(u)) > 0) throw new StubServer.Fail(1, "余额不足");
            u.balances.put("USDC", state.balance(u, "USDC").add(n));
            JSONObject m = months(u).get(0);
            m.put("amountWithdrawal", m.getBigDecimal("amountWithdrawal").add(n).toPlainString());
            return 1;
        });
        server.on("user/super_partner/get_community_service", r -> {
            r.user(state);
            JSONObject o = new JSONObject();
            o.put("nickname", "客服");
            o.put("portrait", "");
            o.put("signature", "工作日 9:00-18:00");
            o.put("wechat_id", "galberex_service");
            o.put("qr_code", "");
            return o;
        });

        // risk assessment
        server.on("user/risk_evaluation/get_risk_evaluation_record", r -> {
            State.User u = r.user(state);
            JSONObject o = new JSONObject();
            o.put("EvaluatingStatus", u.extra.containsKey("personal.risk") ? "1" : "0");
            o.put("RiskValue", u.extra.getOrDefault("personal.risk", ""));
            return o;
        });
        server.on("user/risk_evaluation/modify_risk_value", r -> {
            State.User u = r.user(state);
            if (JSON.parseObject(r.get("option")).size() != 12) throw new StubServer.Fail(1, "请回答全部问题");
            u.extra.put("personal.risk", r.get("risk_value"));
            JSONObject o = new JSONObject();
            o.put("RiskValue", r.get("risk_value"));
            return o;
        });
        server.on("user/risk_evaluation/resurvey", r -> r.user(state).extra.remove("personal.risk") != null);

        // community rewards: subscribed UMI earns the yearly yield (see accrue), activation
        // rewards move into the UMI reward account in thousands
        server.on("account/order_subscribe/find_community_rewards", r -> {
            State.User u = rewarded(r);
            JSONObject o = new JSONObject();
            o.put("subscribe_reward", state.balance(u, "UMI_SUB").toPlainString());
            o.put("cash_rewards", "0");
            o.put("activate_reward", state.balance(u, "ACTIVATE_REWARD").toPlainString());
            o.put("total_individual_holding", state.balance(u, "UMI").toPlainString());
            o.put("individual_entrust", state.balance(u, "UMI_SUB").toPlainString());
            o.put("individual_holding_reward", state.balance(u, "UMI_REWARD").toPlainString());
            o.put("individual_accumulative_award", state.balance(u, "REWARD_EARNED").toPlainString());
            return o;
        });
        server.on("account/order_subscribe/find_activate_reward", r -> {
            State.User u = rewarded(r);
            JSONObject o = new JSONObject();
            o.put("subscription_amount", activated(u).toPlainString());
            o.put("reward_amount", state.balance(u, "ACTIVATE_REWARD").toPlainString());
            o.put("activation_code", u.invitationCode);
            return o;
        });
        server.on("account/order_subscribe/find_activate_record", r -> {
            JSONArray a = new JSONArray();
            for (State.User f : invitees(r.user(state))) {
                JSONObject o = new JSONObject();
                o.put("uname", f.phone);
                o.put("name", f.nickname);
                o.put("time", f.extra.getOrDefault("create_time", "2024-01-01 00:00:00"));
                o.put("money", state.balance(f, "UMI_SUB").toPlainString());
                o.put("subscribe_status", state.balance(f, "UMI_SUB").signum() > 0 ? "已激活" : "待激活");
                a.add(o);
            }
            return a;
        });
        server.on("account/order_subscribe/deposit_activate_reward", r -> {
            State.User u = rewarded(r);
            BigDecimal n = amount(r.get("depositAmount"));
            if (n.remainder(new BigDecimal(1000)).signum() != 0) throw new StubServer.Fail(1, "数量必须为1000的倍数");
            state.move(u, "ACTIVATE_REWARD", u, "UMI_REWARD", n);
            reward(u, "3", n);
            return true;
        });

        // UMI reward account
        server.on("account/order_subscribe/UMI_reward_page", r -> {
            State.User u = rewarded(r);
            JSONObject o = new JSONObject();
            o.put("hold_number", state.balance(u, "UMI").toPlainString());
            o.put("entrust", state.balance(u, "UMI_SUB").toPlainString());
            o.put("hold_rewards", state.balance(u, "UMI_REWARD").toPlainString());
            o.put("total_rewards", state.balance(u, "REWARD_EARNED").toPlainString());
            o.put("annual_yield", YIELD.toPlainString());
            int deposits = 0;   // the records that put UMI in: all but transfers (5) and extracts (6)
            for (JSONObject x : list(u, "personal.rewards")) if (!"5".equals(x.getString("info_type")) && !"6".equals(x.getString("info_type"))) deposits++;
            o.put("deposit_number", String.valueOf(deposits));
            return o;
        });
        server.on("account/order_subscribe/UMI_product_activity_record", r ->
                pageOf(list(r.user(state), "personal.rewards"), r.get("offset"), r.get("limit")));
        server.on("account/order_subscribe/UMI_scroll", r -> {
            State.User u = rewarded(r);
            State.User to = null;
            for (State.User x : state.usersByPhone.values()) {
                if (r.get("uname").equals(x.extra.getOrDefault("uname", "UMI" + x.uid)) || r.get("uname").equals(x.phone)) to = x;
            }
            if (to == null) throw new StubServer.Fail(1, "UMI账户不存在");
            BigDecimal n = amount(r.get("amount"));
            state.move(u, "UMI_REWARD", to, "UMI", n);
            reward(u, "5", n);
            return true;
        });
        server.on("account/order_subscribe/UMI_scroll_extract_page", r -> {
            JSONObject o = new JSONObject();
            o.put("extractAvailable", state.balance(rewarded(r), "UMI_REWARD").toPlainString());
            return o;
        });
        server.on("account/order_subscribe/UMI_extract", r -> {
            State.User u = rewarded(r);
            BigDecimal n = amount(r.get("amount"));
            state.move(u, "UMI_REWARD", u, "UMI", n);
            reward(u, "6", n);
            return true;
        });

        // unlimited membership
        server.on("user/user_infinite_member_detail/select_membership_card_by_uid", r -> {
            State.User u = r.user(state);
            JSONObject o = new JSONObject();
            String until = (String) u.extra.get("personal.memberUntil");
            boolean member = until != null && until.compareTo(WalletHomeRoutes.now()) > 0;
            o.put("card_start", member ? "1" : "0");
            o.put("nickname", u.nickname);
            o.put("overdue_time", member ? until : WalletHomeRoutes.now());
            o.put("used_time", String.valueOf(u.extra.getOrDefault("personal.memberDays", 0)));
            return o;
        });
        server.on("user/user_infinite_member/select_infinite_member", r -> {
            JSONArray a = new JSONArray();
            String[] names = {"月度", "季度", "年度"};
            for (int i = 0; i < PLANS.length; i++) {
                JSONObject o = new JSONObject();
                o.put("id", String.valueOf(PLANS[i][0]));
                o.put("card_type", String.valueOf(i));
                o.put("card_name", names[i]);
                o.put("card_effective_time", PLANS[i][1]);
                o.put("card_price", PLANS[i][2]);
                o.put("unit_price", PLANS[i][2] / (PLANS[i][1] / 30));   // per month of 30 days
                o.put("sale_price", 0);
                a.add(o);
            }
            return a;
        });
        server.on("user/user_infinite_member_detail/purchase_membership_card", r -> {
            State.User u = r.user(state);
            for (int[] p : PLANS) {
                if (!String.valueOf(p[0]).equals(r.get("infiniteMemberId"))) continue;
                state.move(u, "USDC", u, "MEMBERSHIP", new BigDecimal(p[2]));
                String from = (String) u.extra.getOrDefault("personal.memberUntil", WalletHomeRoutes.now());
                if (from.compareTo(WalletHomeRoutes.now()) < 0) from = WalletHomeRoutes.now();
                java.time.LocalDateTime t = java.time.LocalDateTime.parse(from.replace(' ', 'T')).plusDays(p[1]);
                u.extra.put("personal.memberUntil", t.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                return p[1];
            }
            return -1;
        });

        // master index: the user's growth values by day, newest first (growth: today's is the index)
        server.on("user/user_growth_index/get_growth_index_day", r -> {
            State.User u = r.user(state);
            JSONArray a = new JSONArray();
            for (int i = 0; i < 7; i++) {
                JSONObject o = new JSONObject();
                o.put("create_time", java.time.LocalDate.now().minusDays(i).toString());
                o.put("growth_value", String.valueOf(growth(u, o.getString("create_time"))));
                a.add(o);
            }
            return a;
        });

        // the trade chat of one OTC order
        server.on("chat/chat_index/get_trade_chat_by_id", r -> {
            JSONObject o = chatOrder(r);
            JSONObject dto = new JSONObject();
            dto.put("zss_uid", o.getString("zss_uid"));
            dto.put("yh_uid", o.getString("yh_uid"));
            dto.put("trade_type", "2".equals(o.getString("type")) ? "2" : "1");
            dto.put("order_status", o.getString("state"));
            dto.put("legal_tender", o.containsKey("legal_tender") ? o.getString("legal_tender") : "CNY");
            dto.put("trade_amount", o.getString("trade_amount"));
            List<JSONObject> newestFirst = new ArrayList<>(chat(o));
            java.util.Collections.reverse(newestFirst);
            JSONArray page = pageOf(newestFirst, r.get("offset"), r.get("limit"));
            java.util.Collections.reverse(page);
            JSONObject d = new JSONObject();
            d.put("trade_for_chat_dto", dto);
            d.put("chat_details", page);
            return d;
        });
        server.on("chat/chat_index/send_trade_chat_msg", r -> {
            State.User u = r.user(state);
            JSONObject o = chatOrder(r);
            JSONObject m = new JSONObject();
            m.put("send_detail", r.get("msgInfo"));
            m.put("sender_phone", u.phone);
            m.put("receiver_uid", r.get("receiveUid"));
            m.put("receiver_phone", byUid(u.uid.equals(o.getString("zss_uid")) ? o.getString("yh_uid") : o.getString("zss_uid")).phone);
            m.put("send_type", "0");
            m.put("create_time", WalletHomeRoutes.now());
            chat(o).add(m);
            return true;
        });
    }

    /**
     * Opens an OTC order between a user and a market maker, as the user's buy or sell request
     * does: type "2" the maker buys (the user's USDC is frozen), "1" the maker sells (the maker's
     * OTC balance is frozen).
     */
    public static JSONObject openOrder(State state, State.User user, State.User maker, String type, BigDecimal number, BigDecimal unitPrice) {
        State.User owner = "2".equals(type) ? user : maker;
        state.move(owner, "2".equals(type) ? "USDC" : "OTC", owner, "OTC_FROZEN", number);
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(state.nextOrderId++));
        o.put("orderid", "OTC" + System.currentTimeMillis() + o.getString("id"));
        o.put("type", type);
        o.put("trade_type", type);
        o.put("state", "0");
        o.put("trade_status", "0");
        o.put("zss_uid", maker.uid);
        o.put("yh_uid", user.uid);
        o.put("uid", user.uid);
        o.put("nickname", user.nickname);
        o.put("trade_number", number.toPlainString());
        o.put("unumber", number.toPlainString());
        o.put("unit_price", unitPrice.toPlainString());
        o.put("trade_amount", number.multiply(unitPrice).toPlainString());
        o.put("money", number.multiply(unitPrice).toPlainString());
        o.put("pay_type", "0");
        o.put("create_time", WalletHomeRoutes.now());
        list(maker, "personal.orders").add(0, o);
        return o;
    }

    /** The OTC order with that id, or null. Each order is kept with its market maker. */
    static JSONObject order(State state, String id) {
        for (State.User x : state.usersByPhone.values()) {
            for (JSONObject o : list(x, "personal.orders")) if (o.getString("id").equals(id)) return o;
        }
        return null;
    }

    /**
     * The order a trade chat is about: the caller's OTC order, or else the caller's fiat deposit or
     * sale (ZichanRoutes), with its market maker on the other side and its state as the OTC
     * orders keep it (0 open, 1 paid, 2 done, 3 cancelled).
     */
    private JSONObject chatOrder(StubServer.Req r) throws Exception {
        State.User u = r.user(state);
        JSONObject o = order(state, r.get("id"));
        if (o != null && (u.uid.equals(o.getString("zss_uid")) || u.uid.equals(o.getString("yh_uid")))) return o;
        JSONObject a = ((JSONObject) server.answer("account/advertisement_trade/find_trade_detail_by_id", r)).getJSONObject("assetUsdc");
        boolean buy = "1".equals(a.getString("trade_type"));
        JSONObject d = new JSONObject();
        d.put("id", "D" + a.getString("id"));
        d.put("zss_uid", a.getString(buy ? "sender_info" : "receiver_info"));
        d.put("yh_uid", a.getString("uid"));
        d.put("type", buy ? "1" : "2");
        // deposit states: 0 open, 1 done, 2 cancelled, 3 paid out to the seller
        d.put("state", String.valueOf("0231".charAt(Integer.parseInt(a.getString("state")))));
        d.put("legal_tender", a.getString("reserve"));
        d.put("trade_amount", a.getString("money"));
        return d;
    }

    /** The messages of an order's trade chat, oldest first: its two users' chat session. */
    private List<JSONObject> chat(JSONObject order) {
        return WalletHomeRoutes.chat(state, byUid(order.getString("zss_uid")).phone, byUid(order.getString("yh_uid")).phone);
    }

    /** Adds a credit-book entry (trade_type "1"-"17" as the app labels them). */
    public static void entry(State.User u, String type, String coin, BigDecimal amount) {
        entry(u, type, coin, amount, amount);
    }

    /** Adds a credit-book entry of a number of coins (or fund shares) worth an amount in dollars. */
    public static void entry(State.User u, String type, String coin, BigDecimal amount, BigDecimal number) {
        JSONObject e = new JSONObject(true);
        e.put("trade_type", type);
        e.put("trade_coin", coin);
        e.put("trade_amount", amount.setScale(2, java.math.RoundingMode.DOWN).toPlainString());
        e.put("trade_num", number.toPlainString());
        e.put("trade_status", "1");
        e.put("trade_time", WalletHomeRoutes.now());
        ledger(u).add(0, e);
    }

    /**
     * The master index at the end of a day (yyyy-MM-dd): the whole dollars the user has moved in
     * its credit book up to then. It only grows, so a day's value never passes today's, and the
     * index's level scales the chart that draws them.
     */
    public static long growth(State.User u, String day) {
        BigDecimal n = BigDecimal.ZERO;
        for (JSONObject e : ledger(u)) if (e.getString("trade_time").substring(0, 10).compareTo(day) <= 0) n = n.add(e.getBigDecimal("trade_amount"));
        return n.longValue();
    }

    public static List<JSONObject> ledger(State.User u) {
        return WalletHomeRoutes.list(u, "personal.ledger");
    }

    private static List<JSONObject> list(State.User u, String key) {
        return WalletHomeRoutes.list(u, key);
    }

    private JSONObject orderDetail(StubServer.Req r) {
        JSONObject o = order(state, r.get("id"));
        if (o == null) throw new StubServer.Fail(1, "订单不存在");
        return detail(state, o);
    }

    /**
     * An OTC order of the user (its market maker or counterparty) as the maker's trade-record
     * detail reads it (account/gift_trade_charge/Paid_user_trad_page, which ZichanRoutes serves
     * for the user's own orders); null when the user has no such order.
     */
    public static JSONObject tradeDetail(State state, State.User u, String id) {
        JSONObject o = order(state, id);
        boolean party = o != null && (u.uid.equals(o.getString("zss_uid")) || u.uid.equals(o.getString("yh_uid")));
        return party ? detail(state, o) : null;
    }

    /** An order with its counterparty and the seller's account the money goes to, under both names the screens read. */
    private static JSONObject detail(State state, JSONObject o) {
        State.User maker = null, user = null;
        for (State.User x : state.usersByPhone.values()) {
            if (x.uid.equals(o.getString("zss_uid"))) maker = x;
            if (x.uid.equals(o.getString("yh_uid"))) user = x;
        }
        JSONArray cards = new JSONArray(java.util.Collections.singletonList(payeeCard("2".equals(o.getString("type")) ? user : maker, o.getString("pay_type"))));
        JSONObject info = new JSONObject();
        info.put("uid", user.uid);
        info.put("nickname", user.nickname);
        info.put("name", user.nickname);
        JSONObject d = new JSONObject();
        d.put("assetid", o);
        d.put("trade", o);
        d.put("userinfo", info);
        d.put("name", info);
        d.put("card", cards);
        d.put("pay", cards);
        return d;
    }

    /** The payee's collection account of a pay type, or its name alone when it has none of that type. */
    static JSONObject payeeCard(State.User payee, String type) {
        JSONObject card = new JSONObject();
        card.put("collectionType", type);
        card.put("userAccount", "");
        for (JSONObject c : CaifuRoutes.collections(payee)) {
            if (c.getString("collectionType").equals(type)) card = c.clone();
        }
        card.put("uid", payee.uid);
        card.put("namePayee", card.containsKey("openAccountPerson") && !card.getString("openAccountPerson").isEmpty() ? card.getString("openAccountPerson") : payee.nickname);
        card.put("qrCodeUrl", card.containsKey("code") ? card.getString("code") : "");
        return card;
    }

    /** The order named by "id", which must be the caller's and in the given state. */
    private JSONObject order(StubServer.Req r, String inState) {
        State.User u = r.user(state);
        JSONObject o = order(state, r.get("id"));
        if (o == null || !u.uid.equals(o.getString("zss_uid"))) throw new StubServer.Fail(1, "订单不存在");
        if (!inState.equals(o.getString("state"))) throw new StubServer.Fail(1, "订单状态已改变");
        return o;
    }

    /**
     * The maker's listed ("upper") and delisted ("lower") ads of one kind, with the count and total
     * of the other kind, which are the header of the board of that kind: Buy_And_SellActivity heads
     * its buy tag with the sell path's answer and its sell tag with the buy path's.
     */
    private JSONObject adLists(StubServer.Req r, String business) {
        List<JSONObject> upper = new ArrayList<>(), lower = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (JSONObject a : list(maker(r), "jd.ads")) {
            if (!business.equals(a.getString("business"))) {
                total = total.add(a.getBigDecimal("unumber"));
                count++;
                continue;
            }
            a.put("bought", sold(maker(r), a).toPlainString());
            ("1".equals(a.getString("upper_lower")) ? upper : lower).add(a);
        }
        JSONObject up = new JSONObject(), low = new JSONObject(), o = new JSONObject();
        up.put("list", pageOf(upper, r.get("pageNum"), r.get("pageSize")));
        low.put("list", pageOf(lower, r.get("pageNum"), r.get("pageSize")));
        o.put("upper", up);
        o.put("lower", low);
        o.put("number", total.toPlainString());
        o.put("count", String.valueOf(count));
        return o;
    }

    /** The maker's done orders of one type (null: all), a page of them under "list". */
    private JSONObject records(StubServer.Req r, String type) {
        List<JSONObject> done = new ArrayList<>();
        for (JSONObject o : list(maker(r), "personal.orders")) {
            if ("2".equals(o.getString("state")) && (type == null || type.equals(o.getString("type")))) done.add(o);
        }
        JSONObject o = new JSONObject();
        o.put("list", pageOf(done, r.get("pageNum"), r.get("pageSize")));
        return o;
    }

    /** The number an ad's orders took, open or done. */
    private static BigDecimal sold(State.User maker, JSONObject ad) {
        BigDecimal n = BigDecimal.ZERO;
        for (JSONObject o : list(maker, "personal.orders")) {
            if (ad.getString("id").equals(o.getString("ad_id")) && !"3".equals(o.getString("state"))) n = n.add(o.getBigDecimal("trade_number"));
        }
        return n;
    }

    /**
     * The maker's orders waiting for it: a buy ("2") still to pay, and a sell ("1") once the buyer has
     * paid (add_asset_charge), which the dashboard reads as state "0" (确认放行).
     */
    private static JSONArray pending(State.User maker) {
        JSONArray a = new JSONArray();
        for (JSONObject o : list(maker, "personal.orders")) {
            if (("2".equals(o.getString("type")) ? "0" : "1").equals(o.getString("state"))) a.add(o.clone().fluentPut("state", "0"));
        }
        return a;
    }

    /** A super partner: upgraded, or with ten invitees. */
    private boolean isSuper(State.User u) {
        return u.extra.containsKey("personal.super") || invitees(u).size() >= 10;
    }

    private JSONObject partnerDetail(State.User u) {
        int fans = 0, supers = 0, unopened = 0, notIn = 0;
        for (State.User f : invitees(u)) {
            fans++;
            if (isSuper(f)) supers++;
            if (state.balance(f, "USDC").signum() == 0) unopened++;
            if (putIn(f, "").signum() == 0) notIn++;
        }
        JSONObject growth = new JSONObject();
        growth.put("total", unpaid(u).toPlainString());
        JSONObject o = new JSONObject();
        o.put("nickname", u.nickname);
        o.put("portrait", u.extra.getOrDefault("portrait", ""));
        o.put("fansCount", String.valueOf(fans));
        o.put("allFansCount", String.valueOf(fans));
        o.put("superFans", String.valueOf(supers));
        o.put("fansEarnings", unpaid(u).toPlainString());
        o.put("todayGrowth", "0");
        o.put("todayEarnings", earned(u, WalletHomeRoutes.now().substring(0, 10)).toPlainString());
        o.put("unopenedQuantity", String.valueOf(unopened));
        o.put("notExtractMoney", String.valueOf(notIn));
        o.put("isSuperPartner", String.valueOf(isSuper(u)));
        o.put("time", WalletHomeRoutes.now());
        o.put("total", unpaid(u).toPlainString());
        o.put("earningsGrowth", new JSONArray(java.util.Collections.singletonList(growth)));
        return o;
    }

    /** Users by contribution (their number of invitees), highest first. */
    private List<JSONObject> ranking() {
        List<JSONObject> a = new ArrayList<>();
        for (State.User x : state.usersByPhone.values()) {
            JSONObject o = new JSONObject();
            o.put("uid", x.uid);
            o.put("nickname", x.nickname);
            o.put("portrait", x.extra.getOrDefault("portrait", ""));
            o.put("contribution", String.valueOf(invitees(x).size()));
            a.add(o);
        }
        a.sort((p, q) -> q.getIntValue("contribution") - p.getIntValue("contribution"));
        return a;
    }

    private JSONObject fans(StubServer.Req r, boolean superOnly) {
        JSONArray a = new JSONArray();
        for (State.User f : invitees(r.user(state))) {
            if (superOnly && !isSuper(f)) continue;
            JSONObject o = new JSONObject();
            o.put("uid", f.uid);
            o.put("nickname", f.nickname);
            o.put("portrait", f.extra.getOrDefault("portrait", ""));
            o.put("registrationTime", f.extra.getOrDefault("create_time", "2024-01-01 00:00:00"));
            o.put("verifyStatus", f.verifyStatus);
            o.put("inviteNumber", String.valueOf(invitees(f).size()));
            o.put("cardTypeName", "");
            o.put("settlementStatus", "0");
            o.put("contribution", String.valueOf(invitees(f).size()));
            o.put("monthlyIncome", "0");
            o.put("commission", "0");
            a.add(o);
        }
        JSONObject o = new JSONObject();
        o.put("list", pageOf(a, r.get("pageNum"), r.get("pageSize")));
        return o;
    }

    /** The partner's monthly statements, this month first; this month's row is made on demand. */
    private List<JSONObject> months(State.User u) {
        List<JSONObject> m = list(u, "personal.months");
        String now = WalletHomeRoutes.now().substring(0, 7);
        if (m.isEmpty() || !now.equals(m.get(0).getString("currentMonth"))) {
            JSONObject o = new JSONObject();
            o.put("currentMonth", now);
            o.put("dateMonth", now);
            o.put("amountWithdrawal", "0");
            o.put("poundage", "0");
            m.add(0, o);
        }
        for (JSONObject x : m) x.put("monthIncome", earned(u, x.getString("currentMonth")).toPlainString());
        return m;
    }

    /** What the user put in (充值, 买入 USDs) on the credit-book lines whose time starts with the prefix. */
    private static BigDecimal putIn(State.User u, String prefix) {
        BigDecimal n = BigDecimal.ZERO;
        for (JSONObject e : ledger(u)) {
            if (",1,3,".contains("," + e.getString("trade_type") + ",") && e.getString("trade_time").startsWith(prefix)) n = n.add(e.getBigDecimal("trade_amount"));
        }
        return n;
    }

    /** The partner's earnings in a period (a time prefix; "" for all): its share of its direct fans' money put in. */
    private BigDecimal earned(State.User u, String prefix) {
        BigDecimal n = BigDecimal.ZERO;
        for (State.User f : invitees(u)) n = n.add(putIn(f, prefix));
        return n.multiply(SHARE).setScale(2, java.math.RoundingMode.DOWN);
    }

    /** The earnings the partner has not yet withdrawn. */
    private BigDecimal unpaid(State.User u) {
        BigDecimal n = earned(u, "");
        for (JSONObject m : months(u)) n = n.subtract(m.getBigDecimal("amountWithdrawal"));
        return n;
    }

    /** The logged-in user, who must have paid the market-maker deposit. */
    private State.User maker(StubServer.Req r) {
        State.User u = r.user(state);
        if (state.balance(u, "BOND").signum() <= 0) throw new StubServer.Fail(1, "请先缴纳保证金");
        return u;
    }

    private List<State.User> invitees(State.User u) {
        List<State.User> a = new ArrayList<>();
        for (State.User x : state.usersByPhone.values()) {
            if (!u.invitationCode.isEmpty() && u.invitationCode.equalsIgnoreCase(String.valueOf(x.extra.get("inviter")))) a.add(x);
        }
        return a;
    }

    private State.User byUid(String uid) {
        for (State.User x : state.usersByPhone.values()) if (x.uid.equals(uid)) return x;
        throw new StubServer.Fail(1, "用户不存在");
    }

    /** The logged-in user, with its rewards brought up to this server's clock. */
    private State.User rewarded(StubServer.Req r) {
        State.User u = r.user(state);
        long now = System.currentTimeMillis();
        Object last = u.extra.put("personal.accrued", now);
        if (last == null) return u;
        // subscribed (activated) UMI earns the yearly yield the reward screen shows: the user's own
        // into its held UMI rewards, its invitees' into its activation reward
        BigDecimal year = BigDecimal.valueOf(100L * 365 * 24 * 3600 * 1000);
        BigDecimal share = YIELD.multiply(BigDecimal.valueOf(now - (Long) last)).divide(year, 16, java.math.RoundingMode.DOWN);
        BigDecimal own = state.balance(u, "UMI_SUB").multiply(share).setScale(6, java.math.RoundingMode.DOWN);
        BigDecimal invited = activated(u).multiply(share).setScale(6, java.math.RoundingMode.DOWN);
        if (own.add(invited).signum() == 0) return u;
        u.balances.put("UMI_REWARD", state.balance(u, "UMI_REWARD").add(own));
        u.balances.put("ACTIVATE_REWARD", state.balance(u, "ACTIVATE_REWARD").add(invited));
        u.balances.put("REWARD_EARNED", state.balance(u, "REWARD_EARNED").add(own).add(invited));
        return u;
    }

    /** The UMI the user's invitees subscribed with its code. */
    private BigDecimal activated(State.User u) {
        BigDecimal n = BigDecimal.ZERO;
        for (State.User f : invitees(u)) n = n.add(state.balance(f, "UMI_SUB"));
        return n;
    }

    private void reward(State.User u, String infoType, BigDecimal n) {
        JSONObject o = new JSONObject(true);
        o.put("uid", u.uid);
        o.put("amount", n.toPlainString());
        o.put("info_type", infoType);
        o.put("rece", "");
        o.put("create_time", WalletHomeRoutes.now());
        list(u, "personal.rewards").add(0, o);
    }

    private static JSONObject find(List<JSONObject> rows, String id) {
        for (JSONObject o : rows) if (id.equals(o.getString("id"))) return o;
        throw new StubServer.Fail(1, "记录不存在");
    }

    private static BigDecimal amount(String s) {
        try {
            BigDecimal n = new BigDecimal(s);
            if (n.signum() <= 0) throw new StubServer.Fail(1, "数量不能为空");
            return n;
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(1, "数量不能为空");
        }
    }

    /** A page of a list; pages count from 1. */
    private static JSONArray pageOf(List<?> all, String page, String size) {
        int n = size.isEmpty() ? 10 : Integer.parseInt(size);
        int p = page.isEmpty() ? 1 : Math.max(1, Integer.parseInt(page));
        return WalletHomeRoutes.page(all, String.valueOf((p - 1) * n), String.valueOf(n));
    }
}
