package com.galberex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's paths for the app's Jiedian part (node merchants): the UMI bond, the
 * clients a node opens accounts for, their services and labels, the node's ads, the orders users
 * open on them (kept as PersonalServicesRoutes' OTC orders, with the node as market maker), missions,
 * the OTC fund transfers and the client commission. A node is a user whose "BOND" balance is
 * positive, as for PersonalServicesRoutes' market makers.
 */
class JiedianRoutes {
    private static final BigDecimal BOND = new BigDecimal(5000);
    private static final BigDecimal REBATE = new BigDecimal("0.01");
    private static final int[][] MISSIONS = {{1, 10, 100}, {2, 50, 500}, {3, 100, 1000}};
    private static int nextId = 1;
    private final StubServer server;
    private final State state;

    JiedianRoutes(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        // becoming a node, and leaving
        server.on("account/wealth/findUserHoldNumberAndValue", r -> {
            State.User u = r.user(state);
            BigDecimal n = state.balance(u, r.get("currency"));
            BigDecimal price = ZichanRoutes.PRICE.get(r.get("currency"));
            if (price == null) throw new StubServer.Fail(1, "不支持的币种");
            JSONObject o = new JSONObject();
            o.put("balanceNumber", n.toPlainString());
            o.put("holdNumber", n.toPlainString());
            o.put("holdAmount", n.multiply(price).toPlainString());
            return o;
        });
        server.on("account/advertisement_trade/become_bond", r -> {
            State.User u = r.user(state);
            if (!"1".equals(u.verifyStatus)) throw new StubServer.Fail(1, "请先完成身份认证");
            if (state.balance(u, "BOND").signum() > 0) throw new StubServer.Fail(1, "已缴纳保证金");
            state.move(u, "UMI", u, "BOND", BOND);
            u.extra.put("jd.join", WalletHomeRoutes.now());
            return true;
        });
        server.on("account/advertisement_trade/judge_and_Bond", r -> {
            State.User u = r.user(state);
            return u.extra.containsKey("jd.leave") ? "2" : state.balance(u, "BOND").signum() > 0 ? "1" : "0";
        });
        server.on("account/node_fans/node_logout_page", r -> {
            State.User u = node(r);
            JSONObject o = new JSONObject();
            o.put("portrait", "");
            o.put("name", u.nickname);
            o.put("join_time", u.extra.getOrDefault("jd.join", ""));
            o.put("cash_deposit", state.balance(u, "BOND").toPlainString());
            o.put("current_grade", grade(u));
            o.put("recommend_award", "0");
            o.put("recommend_node", "0");
            o.put("new_assets", assets(u).toPlainString());
            return o;
        });
        server.on("account/node_fans/node_logout_audit", r -> {
            State.User u = node(r);
            JSONObject o = new JSONObject();
            o.put("nodeOrder", pending(u).isEmpty());
            o.put("nodePublish", activeAds(u).isEmpty());
            o.put("otcAssets", state.balance(u, "OTC").add(state.balance(u, "OTC_FROZEN")).signum() == 0);
            return o;
        });
        server.on("account/node_fans/submit_node_logout_application", r -> {
            State.User u = node(r);
            if (!pending(u).isEmpty() || !activeAds(u).isEmpty() || state.balance(u, "OTC").add(state.balance(u, "OTC_FROZEN")).signum() != 0) {
                throw new StubServer.Fail(1, "未满足退出条件");
            }
            u.extra.put("jd.leave", WalletHomeRoutes.now());
            return true;
        });
        server.on("account/advertisement_trade/node_logout_audit_page", r -> {
            State.User u = r.user(state);
            if (!u.extra.containsKey("jd.leave")) throw new StubServer.Fail(1, "未申请退出");
            JSONObject o = new JSONObject();
            o.put("icon", "");
            o.put("name", u.nickname);
            o.put("deposit", state.balance(u, "BOND").toPlainString() + " UMI");
            o.put("return_time", u.extra.get("jd.leave"));
            return o;
        });

        // opening accounts for clients
        server.on("user/node_user/node_user_whether", r -> {
            State.User u = node(r);
            return !u.extra.containsKey("jd.leave");
        });
        server.on("user/node_user/send_node_register_code", r -> {
            node(r);
            if (r.get("phone").trim().isEmpty()) throw new StubServer.Fail(1, "请填写手机号");
            state.sendCode(r.get("phone").trim());
            return true;
        });
        server.on("user/node_user/node_register_submit_information", r -> {
            State.User u = node(r);
            String phone = r.get("phone").trim();
            if (!state.checkCode(phone, r.get("authCode"))) throw new StubServer.Fail(1, "验证码错误");
            // the client's account takes the node's area code, as the log-in screens send it
            if (u.phone.contains("-")) phone = u.phone.substring(0, u.phone.indexOf('-') + 1) + phone;
            if (state.usersByPhone.containsKey(phone)) throw new StubServer.Fail(1, "该手机号已注册");
            State.User c = state.addUser(phone, "");
            c.nickname = r.get("name").trim();
            c.extra.put("jd.node", u.uid);
            c.extra.put("jd.idcard", r.get("identityCertificate").trim());
            c.extra.put("jd.regtime", WalletHomeRoutes.now());
            c.extra.put("jd.labels", "");
            return c.uid;
        });

        // clients
        server.on("account/node_fans/client_page", r -> {
            State.User u = node(r);
            JSONObject n = new JSONObject();
            for (String g : new String[]{"1", "2", "3"}) n.put(new String[]{"djh", "hy", "xj"}[Integer.parseInt(g) - 1], clients(u, g).size());
            List<JSONObject> latest = new ArrayList<>(), served = new ArrayList<>();
            for (State.User c : clients(u, null)) {
                latest.add(0, client(c));
                if (!services(c).isEmpty()) served.add(0, client(c));
            }
            JSONObject o = new JSONObject();
            o.put("grade_num", n);
            o.put("latest_fans", latest);
            o.put("serve_fans", served);
            return o;
        });
        server.on("account/node_fans/client_grade", r -> {
            List<JSONObject> all = new ArrayList<>();
            for (State.User c : clients(node(r), r.get("grade"))) all.add(0, client(c));
            return page(all, r);
        });
        server.on("account/node_fans/client_service_all", r -> {
            List<JSONObject> all = new ArrayList<>();
            for (State.User c : clients(node(r), null)) if (!services(c).isEmpty()) all.add(0, client(c));
            return page(all, r);
        });
        server.on("account/node_fans/client_search", r -> {
            List<JSONObject> all = new ArrayList<>();
            for (State.User c : clients(node(r), null)) if (c.nickname.contains(r.get("name").trim())) all.add(0, client(c));
            return page(all, r);
        });
        server.on("account/node_fans/client_detail_base_data", r -> detail(r, clientOf(r)));
        server.on("account/node_fans/client_labels_add", r -> {
            State.User c = clientOf(r);
            if (r.get("labels").split("_").length > 5) throw new StubServer.Fail(1, "标签最多5个");
            c.extra.put("jd.labels", r.get("labels"));
            return detail(r, c);
        });
        server.on("account/node_fans/client_investment_portfolio", r -> {
            State.User c = clientOf(r);
            BigDecimal all = assets(c);
            JSONObject o = new JSONObject();
            o.put("USDs", percent(state.balance(c, "USDC"), all));
            o.put("uxmb", percent(state.balance(c, "UXMB"), all));
            o.put("fund", percent(funds(c), all));
            o.put("coinAsset", all.signum() == 0 ? "0" : new BigDecimal(100).subtract(new BigDecimal(percent(state.balance(c, "USDC"), all)))
                    .subtract(new BigDecimal(percent(state.balance(c, "UXMB"), all))).subtract(new BigDecimal(percent(funds(c), all))).toPlainString());
            return o;
        });
        server.on("account/node_fans/client_account_market_data", r -> {
            State.User c = clientOf(r);
            JSONArray rec = new JSONArray();
            JSONObject p = new JSONObject();
            p.put("dateTime", WalletHomeRoutes.now().substring(0, 10));
            p.put("presentPrice", assets(c).toPlainString());
            rec.add(p);
            JSONObject o = new JSONObject();
            o.put("totalRevenue", "0");
            o.put("overallYield", "0");
            o.put("earningsRecord", rec);
            return o;
        });
        server.on("account/node_fans/client_account_return_asset", r -> {
            clientOf(r);
            JSONObject vip = new JSONObject(), max = new JSONObject(), o = new JSONObject();
            vip.put("weekly_trade", "0");
            vip.put("profit_weeks", "0");
            max.put("dayRetract", "0");
            max.put("weekRetract", "0");
            max.put("yearRetract", "0");
            o.put("return_asset", new JSONArray());
            o.put("vip_account", vip);
            o.put("max_retract", max);
            return o;
        });
        server.on("account/node_fans/client_service_collect", r -> {
            State.User c = clientOf(r);
            JSONObject o = new JSONObject();
            o.put("charge", state.balance(c, "USDC").signum() > 0 || !trades(c).isEmpty());
            o.put("fund", funds(c).signum() > 0);
            o.put("withdraw", hasWithdrawn(c));
            o.put("grade", clientGrade(c));
            for (String g : new String[]{"1", "2", "3"}) o.put(new String[]{"djh", "hy", "xj"}[Integer.parseInt(g) - 1], count(services(c), g));
            return o;
        });
        server.on("account/node_fans/client_service_detail", r -> {
            State.User c = clientOf(r);
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject s : services(c)) if (r.get("grade").isEmpty() || r.get("grade").equals(s.getString("grade"))) mine.add(s);
            JSONObject o = new JSONObject();
            o.put("name", c.nickname);
            o.put("portrait", "");
            o.put("number", String.valueOf(mine.size()));
            o.put("nodeServiceDetail", page(mine, r));
            return o;
        });
        server.on("account/node_fans/add_client_service_record", r -> {
            State.User c = clientOf(r);
            if (r.get("times").isEmpty() || r.get("communication").isEmpty() || r.get("content").isEmpty()) {
                throw new StubServer.Fail(1, "请填写完整");
            }
            JSONObject s = new JSONObject(true);
            s.put("times", r.get("times"));
            s.put("dates", WalletHomeRoutes.now().substring(0, 10));
            s.put("communication", r.get("communication"));
            s.put("content", r.get("content"));
            s.put("grade", clientGrade(c));
            services(c).add(0, s);
            return true;
        });

        // ads
        server.on("account/wealth/find_publish_range_price", r -> {
            BigDecimal rate = fiat(r.get("name"));
            JSONObject o = new JSONObject();
            o.put("min_price", rate.multiply(new BigDecimal("0.9")).setScale(2, RoundingMode.HALF_UP).toPlainString());
            o.put("max_price", rate.multiply(new BigDecimal("1.1")).setScale(2, RoundingMode.HALF_UP).toPlainString());
            return o;
        });
        server.on("account/advertisement_trade/checkNodePaymentTerm", r -> {
            for (JSONObject c : CaifuRoutes.collections(r.user(state))) if (r.get("payType").equals(c.getString("collectionType"))) return true;
            return false;
        });
        server.on("account/node_fans/find_node_otc_assets", r -> {
            State.User u = node(r);
            JSONObject o = new JSONObject();
            o.put("otc_balance", state.balance(u, "OTC").toPlainString());
            o.put("otc_frozen", state.balance(u, "OTC_FROZEN").toPlainString());
            o.put("asset_balance", state.balance(u, "USDC").toPlainString());
            return o;
        });
        server.on("account/advertisement_trade/sell_asset_trad", r -> publish(r, "2"));
        server.on("account/advertisement_trade/purchase_asset_trad", r -> publish(r, "1"));
        server.on("account/advertisement_trade/node_publish_home", r -> {
            State.User u = node(r);
            JSONArray on = new JSONArray(), off = new JSONArray();
            BigDecimal charge = BigDecimal.ZERO, withdraw = BigDecimal.ZERO;
            for (JSONObject a : ads(u)) {
                a.put("bought", bought(u, a).toPlainString());
                ("1".equals(a.getString("upper_lower")) ? on : off).add(a);
            }
            for (JSONObject o : orders(u)) {
                if (!"2".equals(o.getString("state"))) continue;
                if ("1".equals(o.getString("type"))) charge = charge.add(o.getBigDecimal("trade_number"));
                else withdraw = withdraw.add(o.getBigDecimal("trade_number"));
            }
            JSONObject o = new JSONObject();
            o.put("userCharge", charge.toPlainString());
            o.put("userWithdraw", withdraw.toPlainString());
            o.put("activePublish", on);
            o.put("noActivePublish", off);
            return o;
        });
        server.on("account/advertisement_trade/find_publish_detail", r -> {
            State.User u = node(r);
            JSONObject a = ad(u, r.get("id"));
            JSONObject o = new JSONObject();
            o.put("surplus", a.getBigDecimal("unumber").subtract(bought(u, a)).toPlainString());
            o.put("legalTender", a.getString("reserve"));
            o.put("unitPrice", a.getString("unitprice"));
            o.put("totalNumber", a.getString("unumber"));
            o.put("publicPrivate", a.getString("reserves"));
            o.put("payWay", a.getString("reservez"));
            return o;
        });
        server.on("account/advertisement_trade/find_publish_wait_deal", r -> adOrders(r, true));
        server.on("account/advertisement_trade/find_publish_child_order", r -> adOrders(r, false));
        server.on("account/advertisement_trade/Lower_asset_trad", r -> upDown(r, "1", "0"));
        server.on("account/advertisement_trade/upper_asset_trad", r -> upDown(r, "0", "1"));
        server.on("account/advertisement_trade/Buy_out_trad", r -> delete(r));
        server.on("account/advertisement_trade/purchase_asset_delete", r -> delete(r));
        server.on("account/advertisement_trade/advertisingSharingPage", r -> share(node(r), ad(node(r), r.get("id"))));
        server.on("account/advertisement_trade/findAdvertisingSharingPage", r -> {
            r.user(state);
            String[] code = r.get("qrCode").split("-");
            State.User u = code.length == 3 && "JD".equals(code[0]) ? byUid(code[1]) : null;
            if (u == null) throw new StubServer.Fail(1, "二维码无效");
            JSONObject a = ad(u, code[2]);
            if (!"1".equals(a.getString("upper_lower"))) throw new StubServer.Fail(1, "广告已下架");
            return share(u, a);
        });
        server.on("account/advertisement_trade/chargeShareAdvertMatch", r -> match(r, "2"));
        server.on("account/advertisement_trade/withdrawShareAdvertMatch", r -> match(r, "1"));

        // orders
        server.on("account/node_fans/node_order_collect", r -> {
            State.User u = node(r);
            BigDecimal charge = BigDecimal.ZERO, withdraw = BigDecimal.ZERO;
            for (JSONObject o : orders(u)) {
                if ("1".equals(o.getString("type"))) charge = charge.add(o.getBigDecimal("trade_number"));
                else withdraw = withdraw.add(o.getBigDecimal("trade_number"));
            }
            JSONObject o = new JSONObject();
            o.put("charge", charge.toPlainString());
            o.put("withdraw", withdraw.toPlainString());
            return o;
        });
        server.on("account/node_fans/node_pending_order", r -> {
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject o : pending(node(r))) all.add(orderBean(o));
            return page(all, r);
        });
        server.on("account/node_fans/node_order_record_search", r -> {
            List<JSONObject> all = new ArrayList<>();
            String times = r.get("times"), key = r.get("keyword").trim();
            for (JSONObject o : orders(node(r))) {
                JSONObject b = orderBean(o);
                if (!times.isEmpty() && !sameMonth(o.getString("create_time"), times)) continue;
                if (!key.isEmpty() && !(b.getString("nick_name") + o.getString("orderid") + b.getString("trade_number")).contains(key)) continue;
                all.add(b);
            }
            return page(all, r);
        });

        // missions and commission
        server.on("account/node_fans/task_progress", r -> {
            State.User u = node(r);
            JSONArray a = new JSONArray();
            for (int[] m : MISSIONS) {
                BigDecimal left = new BigDecimal(m[1]).subtract(measure(u, m[0])).max(BigDecimal.ZERO);
                JSONObject o = new JSONObject(true);
                o.put("grade", grade(u));
                o.put("serials", String.valueOf(m[0]));
                o.put("target", String.valueOf(m[1]));
                o.put("target_distance", (m[0] == 3 ? left.setScale(2, RoundingMode.UP) : left).toPlainString());
                o.put("amount", String.valueOf(m[2]));
                o.put("status", left.signum() == 0 ? "1" : "0");
                a.add(o);
            }
            return a;
        });
        server.on("account/node_fans/task_reward_record", r -> {
            State.User u = node(r);
            List<JSONObject> all = new ArrayList<>();
            BigDecimal sum = BigDecimal.ZERO;
            for (int[] m : MISSIONS) {
                if (measure(u, m[0]).compareTo(new BigDecimal(m[1])) < 0) continue;
                JSONObject o = new JSONObject();
                o.put("create_time", u.extra.getOrDefault("jd.join", ""));
                o.put("content", String.format(new String[]{"开户%d人", "推荐节点%d个", "新增净资产$%d"}[m[0] - 1], m[1]));
                o.put("amount", String.valueOf(m[2]));
                all.add(0, o);
                sum = sum.add(new BigDecimal(m[2]));
            }
            JSONObject o = new JSONObject();
            o.put("reward_sum", sum.toPlainString());
            o.put("node_task_list", page(all, r));
            return o;
        });
        server.on("account/node_fans/marketMakingCollect", r -> {
            BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
            for (JSONObject t : WalletHomeRoutes.list(node(r), "personal.turns")) {
                if ("0".equals(t.getString("conversion"))) in = in.add(t.getBigDecimal("money"));
                else out = out.add(t.getBigDecimal("money"));
            }
            JSONObject o = new JSONObject();
            o.put("shiftTo", in.toPlainString());
            o.put("rollOut", out.toPlainString());
            return o;
        });
        server.on("account/turn_ma_tMaking/market_making_transfer_records", r -> {
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject t : WalletHomeRoutes.list(node(r), "personal.turns")) {
                JSONObject o = new JSONObject();
                o.put("dates", t.getString("create_time"));
                o.put("type", t.getString("conversion"));
                o.put("money", t.getString("money"));
                all.add(o);
            }
            return page(all, r);
        });
        server.on("account/node_fans/canWithdrawAmount", r -> commission(node(r)).toPlainString());
        server.on("account/node_fans/clientCreateIncomeTradeCommissionCollect", r -> {
            State.User u = node(r);
            List<JSONObject> all = new ArrayList<>();
            for (State.User c : clients(u, null)) {
                List<JSONObject> t = trades(c);
                if (t.isEmpty()) continue;
                BigDecimal amount = BigDecimal.ZERO;
                for (JSONObject o : t) amount = amount.add(o.getBigDecimal("trade_number"));
                JSONObject o = new JSONObject();
                o.put("times", t.get(0).getString("create_time"));
                o.put("client_name", c.nickname);
                o.put("client_uid", c.uid);
                o.put("sum_amount", amount.toPlainString());
                o.put("sum_rebate", amount.multiply(REBATE).toPlainString());
                all.add(o);
            }
            return page(all, r);
        });
        server.on("account/node_fans/singleClientCreateIncomeRecord", r -> {
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject t : trades(clientOf(r))) {
                JSONObject o = new JSONObject();
                o.put("create_time", t.getString("create_time"));
                o.put("amount", t.getString("trade_number"));
                o.put("trade_type", t.getString("type"));
                o.put("rebate", t.getBigDecimal("trade_number").multiply(REBATE).toPlainString());
                all.add(o);
            }
            return page(all, r);
        });
        server.on("account/node_fans/singleClientCreateIncomeCollect", r -> {
            BigDecimal sum = BigDecimal.ZERO;
            List<JSONObject> t = trades(clientOf(r));
            for (JSONObject o : t) sum = sum.add(o.getBigDecimal("trade_number").multiply(REBATE));
            JSONObject o = new JSONObject();
            o.put("amounts", sum.toPlainString());
            o.put("numbers", String.valueOf(t.size()));
            return o;
        });
        server.on("account/node_fans/clientCreateIncomeWithdraw", r -> {
            State.User u = node(r);
            BigDecimal n;
            try {
                n = new BigDecimal(r.get("withdrawAmount"));
            } catch (NumberFormatException e) {
                throw new StubServer.Fail(1, "数量不能为空");
            }
            if (n.compareTo(new BigDecimal(1000)) < 0) throw new StubServer.Fail(1, "最低提现1000");
            if (n.compareTo(commission(u)) > 0) throw new StubServer.Fail(1, "余额不足");
            u.balances.put("USDC", state.balance(u, "USDC").add(n));
            JSONObject o = new JSONObject();
            o.put("create_time", WalletHomeRoutes.now());
            o.put("amount", n.toPlainString());
            WalletHomeRoutes.list(u, "jd.cstx").add(0, o);
            return true;
        });
        server.on("account/node_fans/clientCreateIncomeWithdrawRecord", r -> page(WalletHomeRoutes.list(node(r), "jd.cstx"), r));
        server.on("account/node_fans/clientCreateIncomeWithdrawCollect", r -> {
            BigDecimal sum = BigDecimal.ZERO;
            List<JSONObject> all = WalletHomeRoutes.list(node(r), "jd.cstx");
            for (JSONObject o : all) sum = sum.add(o.getBigDecimal("amount"));
            JSONObject o = new JSONObject();
            o.put("amounts", sum.toPlainString());
            o.put("numbers", String.valueOf(all.size()));
            return o;
        });
        server.on("account/node_fans/managementPositions", r -> {
            String cur = r.get("legalTender");
            JSONArray buy = new JSONArray(), sell = new JSONArray();
            for (State.User x : state.usersByPhone.values()) {
                for (JSONObject a : ads(x)) {
                    if (!"1".equals(a.getString("upper_lower")) || !cur.equals(a.getString("reserve"))) continue;
                    JSONObject p = new JSONObject();
                    p.put("unitprice", a.getString("unitprice"));
                    p.put("boughtSum", a.getBigDecimal("unumber").subtract(bought(x, a)).toPlainString());
                    ("1".equals(a.getString("business")) ? buy : sell).add(p);
                }
            }
            JSONObject o = new JSONObject();
            o.put("buyManagementPositions", buy);
            o.put("sellManagementPositions", sell);
            o.put("exchangeRate", fiat(cur).toPlainString());
            return o;
        });
    }

    /** A client's profile, as the detail and label screens show it. */
    private JSONObject detail(StubServer.Req r, State.User c) {
        JSONObject o = client(c);
        String id = String.valueOf(c.extra.get("jd.idcard"));
        boolean full = id.length() == 18;
        o.put("sex", full && (id.charAt(16) - '0') % 2 == 0 ? "女" : "男");
        o.put("birthday", full ? id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14) : "");
        o.put("age", full ? String.valueOf(java.time.Year.now().getValue() - Integer.parseInt(id.substring(6, 10))) : "");
        o.put("portrait", "");
        o.put("father_name", node(r).nickname);
        o.put("labels", c.extra.get("jd.labels"));
        return o;
    }

    private Object publish(StubServer.Req r, String business) {
        State.User u = node(r);
        BigDecimal n, price;
        try {
            n = new BigDecimal(r.get("unumber"));
            price = new BigDecimal(r.get("unitprice"));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(1, "数量不能为空");
        }
        if (n.compareTo(new BigDecimal(100)) < 0) throw new StubServer.Fail(1, "数量不能低于100");
        // The market maker's ad screens send no legal tender: their prices are in CNY.
        String legal = r.get("legalTender").isEmpty() ? "CNY" : r.get("legalTender");
        BigDecimal rate = fiat(legal);
        if (price.compareTo(rate.multiply(new BigDecimal("0.9"))) < 0 || price.compareTo(rate.multiply(new BigDecimal("1.1"))) > 0) {
            throw new StubServer.Fail(1, "价格超出范围");
        }
        JSONObject a = new JSONObject(true);
        a.put("id", String.valueOf(nextId++));
        a.put("orderid", "AD" + System.currentTimeMillis() + nextId);
        a.put("uid", u.uid);
        a.put("business", business);
        a.put("unumber", n.toPlainString());
        a.put("unitprice", price.toPlainString());
        a.put("bought", "0");
        a.put("upper_lower", "1");
        a.put("reserve", legal);
        a.put("reserves", r.get("publicOrPrivate"));
        // the market maker's ad screens send no payWay: its ads are paid into all its collection accounts
        String pay = r.get("payWay").isEmpty() ? CaifuRoutes.collections(u).stream().map(c -> c.getString("collectionType")).collect(java.util.stream.Collectors.joining(",")) : r.get("payWay");
        if (pay.isEmpty()) throw new StubServer.Fail(1, "请先添加收款方式");
        // a sell ad's amount is frozen from the OTC balance (余额不足 when it is short)
        if ("2".equals(business)) state.move(u, "OTC", u, "OTC_FROZEN", n);
        a.put("reservez", pay);
        a.put("create_time", WalletHomeRoutes.now());
        ads(u).add(0, a);
        return a;
    }

    private Object upDown(StubServer.Req r, String from, String to) {
        State.User u = node(r);
        JSONObject a = ad(u, r.get("id"));
        if (!from.equals(a.getString("upper_lower"))) throw new StubServer.Fail(1, "广告状态已改变");
        if ("0".equals(to)) {
            for (JSONObject o : pending(u)) if (a.getString("id").equals(o.getString("ad_id"))) throw new StubServer.Fail(1, "广告有未完成的订单");
        }
        // a sell ad taken down releases what remains of its freeze; put up again, it freezes that again
        BigDecimal left = a.getBigDecimal("unumber").subtract(bought(u, a));
        if ("2".equals(a.getString("business"))) state.move(u, "0".equals(to) ? "OTC_FROZEN" : "OTC", u, "0".equals(to) ? "OTC" : "OTC_FROZEN", left);
        a.put("upper_lower", to);
        return true;
    }

    private Object delete(StubServer.Req r) {
        State.User u = node(r);
        JSONObject a = ad(u, r.get("id"));
        if ("1".equals(a.getString("upper_lower"))) throw new StubServer.Fail(1, "请先下架广告");
        ads(u).remove(a);
        return true;
    }

    private JSONArray adOrders(StubServer.Req r, boolean open) {
        State.User u = node(r);
        JSONObject a = ad(u, r.get("id"));
        JSONArray out = new JSONArray();
        for (JSONObject o : orders(u)) {
            if (!a.getString("id").equals(o.getString("ad_id")) || open != "0".equals(others(o))) continue;
            JSONObject b = new JSONObject();
            b.put("nickname", o.getString("nickname"));
            b.put("create_time", o.getString("create_time"));
            b.put("unumber", o.getString("trade_number"));
            b.put("state", others(o));
            out.add(b);
        }
        return out;
    }

    private JSONObject share(State.User u, JSONObject a) {
        JSONObject o = new JSONObject();
        o.put("id", a.getString("id"));
        o.put("nickname", u.nickname);
        o.put("name", u.nickname);
        o.put("portrait", "");
        o.put("price", a.getString("unitprice"));
        o.put("legalTender", a.getString("reserve"));
        o.put("trading", a.getString("reservez"));
        o.put("balance", a.getBigDecimal("unumber").subtract(bought(u, a)).toPlainString());
        o.put("side", "1".equals(a.getString("business")) ? "1" : "2");
        o.put("qrCode", "JD-" + u.uid + "-" + a.getString("id"));
        return o;
    }

    /** A user's order on a node's shared ad: "2" the node sells (the user pays), "1" the node buys. */
    private JSONObject match(StubServer.Req r, String business) {
        State.User user = r.user(state);
        State.User node = null;
        JSONObject a = null;
        for (State.User x : state.usersByPhone.values()) {
            for (JSONObject y : ads(x)) if (y.getString("id").equals(r.get("id"))) { node = x; a = y; }
        }
        if (a == null || !business.equals(a.getString("business")) || !"1".equals(a.getString("upper_lower"))) throw new StubServer.Fail(1, "广告不存在");
        BigDecimal n;
        try {
            n = new BigDecimal(r.get("Unumber"));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(1, "请输入金额");
        }
        if (n.compareTo(a.getBigDecimal("unumber").subtract(bought(node, a))) > 0) throw new StubServer.Fail(1, "超出金额");
        // the order of a sell ad takes its number out of the ad's freeze, and openOrder freezes it for the order
        if ("2".equals(business)) state.move(node, "OTC_FROZEN", node, "OTC", n);
        JSONObject o = PersonalServicesRoutes.openOrder(state, user, node, "2".equals(business) ? "1" : "2", n, a.getBigDecimal("unitprice"));
        o.put("ad_id", a.getString("id"));
        o.put("legal_tender", a.getString("reserve"));
        o.put("public_private", a.getString("reserves"));
        o.put("pay_type", r.get("type"));
        JSONObject count = new JSONObject(), card = payeeCard("2".equals(business) ? node : user, r.get("type")), d = new JSONObject();
        count.put("uid", node.uid);
        count.put("orderid", o.getString("orderid"));
        count.put("nickname", node.nickname);
        count.put("reserve", a.getString("reserve"));
        count.put("unitprice", a.getString("unitprice"));
        d.put("id", o.getString("id"));
        d.put("tempid", o.getString("id"));
        d.put("number", n.toPlainString());
        d.put("amount", o.getString("trade_amount"));
        d.put("money", o.getString("trade_amount"));
        d.put("unitprice", a.getString("unitprice"));
        d.put("legalTender", a.getString("reserve"));
        d.put("orderTime", String.valueOf(System.currentTimeMillis()));
        d.put("count", count);
        d.put("card", new JSONArray(java.util.Collections.singletonList(card)));
        return d;
    }

    /**
     * A node's order as its detail screens read it (the app's OrderListDetailBean shapes), or null
     * when the caller is not the node of an order with that id.
     */
    static JSONObject nodeOrder(State state, State.User u, String id) {
        JSONObject o = PersonalServicesRoutes.order(state, id);
        if (o == null || !o.containsKey("ad_id") && !u.uid.equals(o.getString("zss_uid"))) return null;
        if (!u.uid.equals(o.getString("zss_uid")) && !u.uid.equals(o.getString("yh_uid"))) return null;
        State.User user = null, node = null;
        for (State.User x : state.usersByPhone.values()) {
            if (x.uid.equals(o.getString("yh_uid"))) user = x;
            if (x.uid.equals(o.getString("zss_uid"))) node = x;
        }
        State.User payee = "2".equals(o.getString("type")) ? user : node;
        JSONObject a = new JSONObject(true), card = payeeCard(payee, o.getString("pay_type")), d = new JSONObject(true);
        a.put("id", o.getString("id"));
        a.put("orderid", o.getString("orderid"));
        a.put("unumber", o.getString("trade_number"));
        a.put("money", o.getString("trade_amount"));
        a.put("unit_price", o.getString("unit_price"));
        a.put("sender_info", user.uid);
        a.put("reserve", o.containsKey("legal_tender") ? o.getString("legal_tender") : "USD");
        a.put("state", others(o));
        a.put("create_time", o.getString("create_time"));
        JSONObject deal = new JSONObject();
        deal.put("uid", node.uid);
        deal.put("nickname", node.nickname);
        d.put("userDealInfo", deal);
        d.put("clientName", user.nickname);
        d.put("assetUsdc", a);
        d.put("payDetail", new JSONArray(java.util.Collections.singletonList(card)));
        // a copy: the same object twice is written as a fastjson "$ref", which the app reads as no card
        d.put("userCard", new JSONArray(java.util.Collections.singletonList(card.clone())));
        return d;
    }

    /** The payee's collection account of the order's pay type, or a plain bank card in its name. */
    private static JSONObject payeeCard(State.User payee, String type) {
        JSONObject card = new JSONObject(true);
        card.put("openBank", "银行卡");
        card.put("userAccount", "6222" + payee.uid);
        card.put("qrCodeUrl", "");
        for (JSONObject c : CaifuRoutes.collections(payee)) if (c.getString("collectionType").equals(type)) card.putAll(c);
        card.put("uid", payee.uid);
        card.put("collectionType", type);
        card.put("openAccountPerson", card.getString("openAccountPerson") == null ? payee.nickname : card.getString("openAccountPerson"));
        card.put("namePayee", card.getString("openAccountPerson"));
        return card;
    }

    /**
     * A user's sale on a node's shared ad, handed in after the match (its USDs are already held):
     * the order's id, or null when porder names no such order of the user.
     */
    static JSONObject nodeSale(State state, State.User u, String porder) {
        for (State.User x : state.usersByPhone.values()) {
            for (JSONObject o : orders(x)) {
                if (o.containsKey("ad_id") && porder.equals(o.getString("orderid")) && u.uid.equals(o.getString("yh_uid"))) {
                    if (!"0".equals(o.getString("state"))) throw new StubServer.Fail(1, "订单状态已改变");
                    JSONObject d = new JSONObject();
                    d.put("id", o.getString("id"));
                    return d;
                }
            }
        }
        return null;
    }

    /**
     * The buyer's "I have paid" on a node's ad order, handed in by add_asset_charge: the order
     * waits for the node's release; null when the user bought no such order.
     */
    static JSONObject nodePaid(State state, State.User u, String id) {
        JSONObject o = PersonalServicesRoutes.order(state, id);
        if (o == null || !o.containsKey("ad_id") || !"1".equals(o.getString("type")) || !u.uid.equals(o.getString("yh_uid"))) return null;
        if (!"0".equals(o.getString("state"))) throw new StubServer.Fail(1, "订单状态已改变");
        o.put("state", "1");
        return o;
    }

    /** An order as the node's order lists show it (OrderBean). */
    private static JSONObject orderBean(JSONObject o) {
        JSONObject b = new JSONObject(true);
        b.put("id", o.getString("id"));
        b.put("pay_type", o.getString("pay_type"));
        b.put("public_private", o.containsKey("public_private") ? o.getString("public_private") : "1");
        b.put("trade_type", o.getString("type"));
        b.put("nick_name", o.getString("nickname"));
        b.put("trade_number", o.getString("trade_number"));
        b.put("legal_tender", o.containsKey("legal_tender") ? o.getString("legal_tender") : "USD");
        b.put("trade_amount", o.getString("trade_amount"));
        b.put("others", others(o));
        return b;
    }

    /** The order's state as the app labels it: 0 open, 1 done, 2 cancelled. */
    static String others(JSONObject o) {
        switch (o.getString("state")) {
            case "2":
                return "1";
            case "3":
                return "2";
            default:
                return "0";
        }
    }

    private static boolean sameMonth(String time, String month) {
        String[] p = month.split("-");
        return p.length == 2 && time.startsWith(p[0] + "-" + (p[1].length() == 1 ? "0" + p[1] : p[1]));
    }

    /** The logged-in user, who must be a node (its UMI bond paid). */
    private State.User node(StubServer.Req r) {
        State.User u = r.user(state);
        if (state.balance(u, "BOND").signum() <= 0) throw new StubServer.Fail(1, "您还不是节点商");
        return u;
    }

    /** The client named by "clientUid", who must be the logged-in node's. */
    private State.User clientOf(StubServer.Req r) {
        State.User u = node(r);
        for (State.User c : clients(u, null)) if (c.uid.equals(r.get("clientUid"))) return c;
        throw new StubServer.Fail(1, "客户不存在");
    }

    private List<State.User> clients(State.User node, String grade) {
        List<State.User> a = new ArrayList<>();
        for (State.User c : state.usersByPhone.values()) {
            if (node.uid.equals(c.extra.get("jd.node")) && (grade == null || grade.equals(clientGrade(c)))) a.add(c);
        }
        return a;
    }

    /** A client's grade: "1" to be activated (no assets), "2" active, "3" star (10000 and more). */
    private String clientGrade(State.User c) {
        BigDecimal a = assets(c);
        return a.signum() == 0 ? "1" : a.compareTo(new BigDecimal(10000)) < 0 ? "2" : "3";
    }

    /** A node's grade by its clients: "1" bronze, "2" silver (10 and more), "3" gold (50 and more). */
    private String grade(State.User node) {
        int n = clients(node, null).size();
        return n >= 50 ? "3" : n >= 10 ? "2" : "1";
    }

    /** A mission's measure: 1 the clients opened, 2 the users the node invited who became nodes, 3 its clients' net assets. */
    private BigDecimal measure(State.User node, int serial) {
        if (serial == 1) return new BigDecimal(clients(node, null).size());
        BigDecimal s = BigDecimal.ZERO;
        if (serial == 3) {
            for (State.User c : clients(node, null)) s = s.add(assets(c));
            return s;
        }
        for (State.User x : state.usersByPhone.values()) {
            if (!node.invitationCode.isEmpty() && node.invitationCode.equalsIgnoreCase(String.valueOf(x.extra.get("inviter"))) && x.extra.containsKey("jd.join")) s = s.add(BigDecimal.ONE);
        }
        return s;
    }

    private JSONObject client(State.User c) {
        JSONObject o = new JSONObject(true);
        BigDecimal a = assets(c);
        o.put("uid", c.uid);
        o.put("name", c.nickname);
        o.put("regtime", c.extra.get("jd.regtime"));
        o.put("asset", a.toPlainString());
        o.put("area", c.phone.contains("-") ? "+" + c.phone.split("-")[0] : "");
        o.put("tier", "1");
        o.put("grade", clientGrade(c));
        o.put("star_level", String.valueOf(Math.min(5, a.divide(new BigDecimal(10000), 0, RoundingMode.DOWN).intValue())));
        o.put("trans_num", String.valueOf(trades(c).size()));
        o.put("server_num", String.valueOf(services(c).size()));
        return o;
    }

    private BigDecimal assets(State.User u) {
        BigDecimal s = BigDecimal.ZERO;
        for (java.util.Map.Entry<String, BigDecimal> e : u.balances.entrySet()) {
            if (!e.getKey().equals("BOND") && !e.getKey().equals("UMI")) s = s.add(e.getValue().multiply(ZichanRoutes.PRICE.getOrDefault(e.getKey(), BigDecimal.ONE)));
        }
        return s;
    }

    /** A user's fund holdings: FundRoutes keeps each fund as "FUND" + its id. */
    private static BigDecimal funds(State.User u) {
        BigDecimal s = BigDecimal.ZERO;
        for (java.util.Map.Entry<String, BigDecimal> e : u.balances.entrySet()) if (e.getKey().startsWith("FUND")) s = s.add(e.getValue());
        return s;
    }

    private static String percent(BigDecimal part, BigDecimal all) {
        return all.signum() == 0 ? "0" : part.multiply(new BigDecimal(100)).divide(all, 2, RoundingMode.HALF_UP).toPlainString();
    }

    private static int count(List<JSONObject> rows, String grade) {
        int n = 0;
        for (JSONObject o : rows) if (grade.equals(o.getString("grade"))) n++;
        return n;
    }

    /** The OTC orders opened on a node's ads, kept with it as PersonalServicesRoutes keeps them. */
    private static List<JSONObject> orders(State.User u) {
        return WalletHomeRoutes.list(u, "personal.orders");
    }

    private static List<JSONObject> services(State.User c) {
        return WalletHomeRoutes.list(c, "jd.services");
    }

    private static List<JSONObject> ads(State.User u) {
        return WalletHomeRoutes.list(u, "jd.ads");
    }

    private static JSONObject ad(State.User u, String id) {
        for (JSONObject a : ads(u)) if (a.getString("id").equals(id)) return a;
        throw new StubServer.Fail(1, "广告不存在");
    }

    private List<JSONObject> activeAds(State.User u) {
        List<JSONObject> a = new ArrayList<>();
        for (JSONObject x : ads(u)) if ("1".equals(x.getString("upper_lower"))) a.add(x);
        return a;
    }

    /** The number taken by the ad's orders that are open or done. */
    private static BigDecimal bought(State.User u, JSONObject a) {
        BigDecimal s = BigDecimal.ZERO;
        for (JSONObject o : orders(u)) {
            if (a.getString("id").equals(o.getString("ad_id")) && !"3".equals(o.getString("state"))) s = s.add(o.getBigDecimal("trade_number"));
        }
        return s;
    }

    private static List<JSONObject> pending(State.User u) {
        List<JSONObject> a = new ArrayList<>();
        for (JSONObject o : orders(u)) if ("0".equals(o.getString("state")) || "1".equals(o.getString("state"))) a.add(o);
        return a;
    }

    /** A client's done orders with its node. */
    private List<JSONObject> trades(State.User c) {
        List<JSONObject> a = new ArrayList<>();
        Object node = c.extra.get("jd.node");
        if (node == null) return a;
        for (JSONObject o : orders(byUid((String) node))) {
            if (c.uid.equals(o.getString("yh_uid")) && "2".equals(o.getString("state"))) a.add(o);
        }
        return a;
    }

    private boolean hasWithdrawn(State.User c) {
        for (JSONObject o : trades(c)) if ("2".equals(o.getString("type"))) return true;
        return false;
    }

    /** The commission on the clients' done orders, less what the node has withdrawn. */
    private BigDecimal commission(State.User u) {
        BigDecimal s = BigDecimal.ZERO;
        for (State.User c : clients(u, null)) for (JSONObject o : trades(c)) s = s.add(o.getBigDecimal("trade_number").multiply(REBATE));
        for (JSONObject o : WalletHomeRoutes.list(u, "jd.cstx")) s = s.subtract(o.getBigDecimal("amount"));
        return s;
    }

    private BigDecimal fiat(String code) {
        return ZichanRoutes.FIAT.getOrDefault(code, BigDecimal.ONE);
    }

    private State.User byUid(String uid) {
        for (State.User x : state.usersByPhone.values()) if (x.uid.equals(uid)) return x;
        throw new StubServer.Fail(1, "用户不存在");
    }

    private static JSONArray page(List<?> all, StubServer.Req r) {
        int n = r.get("limit").isEmpty() ? 10 : Integer.parseInt(r.get("limit"));
        int p = r.get("offset").isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.get("offset")));
        return WalletHomeRoutes.page(all, String.valueOf((p - 1) * n), String.valueOf(n));
    }
}
