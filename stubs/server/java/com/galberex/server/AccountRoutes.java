package com.galberex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's paths for the app's account screens: the 'Me' tab's profile and its
 * editors, general and security settings, pay password, login devices, the withdrawal address
 * book, feedback, the help center with its questions, support work orders and the app's version
 * history. Settings and profile fields live in each user's extra map.
 */
class AccountRoutes {
    private final StubServer server;
    private final State state;
    /** Help center: modules, their entries (classify_ques) and the questions. */
    private final JSONArray modules = new JSONArray();
    private final Map<String, JSONArray> entries = new LinkedHashMap<>();
    private final Map<String, JSONObject> questions = new LinkedHashMap<>();
    /** App versions, newest first. */
    private final JSONArray versions = new JSONArray();
    /** Work orders by work_orderid; each holds its messages in "thread". */
    private final Map<String, JSONObject> workOrders = new LinkedHashMap<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    private int nextId = 1;

    AccountRoutes(StubServer server) {
        this.server = server;
        this.state = server.state;
        module("1", "账户与安全", "登录、密码与实名认证", new String[][]{
                {"如何修改登录密码？", "在「我的-设置-账户安全-修改登录密码」中获取短信验证码后设置新密码。"},
                {"如何设置支付密码？", "在「我的-设置-账户安全-支付密码」中输入两次相同的6位数字。"}});
        module("2", "充值与提币", "数字资产的存入与提取", new String[][]{
                {"提币需要多久到账？", "提币经区块确认后到账，通常需要10到60分钟。"},
                {"如何管理提币地址？", "在提币页面点击地址簿，可添加并选择常用的提币地址。"}});
        version("1.0.0", "2024-03-01 10:00:00", "新增帮助中心搜索；优化工单回复。");
        version("0.9.0", "2023-11-15 10:00:00", "新增钱包隐私保护与数字证书。");
        version("0.8.0", "2023-06-01 10:00:00", "首个版本。");
    }

    private void module(String id, String name, String note, String[][] qs) {
        JSONObject m = new JSONObject();
        m.put("id", id);
        m.put("name", name);
        modules.add(m);
        JSONArray classify = new JSONArray();
        for (String[] q : qs) {
            String qid = id + "0" + (classify.size() + 1);
            JSONObject c = new JSONObject();
            c.put("id", qid);
            c.put("name", q[0]);
            classify.add(c);
            JSONObject d = new JSONObject();
            d.put("id", qid);
            d.put("name", name);
            d.put("classify_name", name);
            d.put("question", q[0]);
            d.put("answer", q[1]);
            d.put("type", "0");
            d.put("create_time", "2023-06-01 10:00:00");
            d.put("update_time", "2023-06-01 10:00:00");
            d.put("useful", 0);
            d.put("useless", 0);
            questions.put(qid, d);
        }
        JSONObject entry = new JSONObject();
        entry.put("name", name);
        entry.put("note", note);
        entry.put("classify_ques", classify);
        JSONArray list = new JSONArray();
        list.add(entry);
        entries.put(id, list);
    }

    private void version(String code, String time, String note) {
        JSONObject v = new JSONObject();
        v.put("versionCode", code);
        v.put("createTime", time);
        v.put("versionNote", note);
        versions.add(v);
    }

    void register() {
        // profile ('Me' tab, account info and its editors)
        server.on("user/user_center/personnel_info", req -> {
            State.User me = req.user(state);
            for (State.User u : state.usersByPhone.values()) if (u.uid.equals(req.get("uid"))) return person(u);
            return person(me);
        });
        profileField("modify_nickname", "nickname", "请输入昵称");
        profileField("modify_email", "email", "请输入邮箱");
        profileField("modify_address", "address", "请输入详细地址");
        profileField("modify_portrait", "portrait", "请选择头像");
        profileField("modify_signature", "signature", "请输入您的个性签名");
        profileField("modify_income", "income", "请选择收入");
        profileField("modify_constellation", "constellation", "请选择星座");
        profileField("modify_stature", "stature", "请选择身高");
        profileField("modify_weight", "weight", "请选择体重");
        profileField("modify_profession", "profession", "请选择职业");
        profileField("modify_interest", "interest", "请选择兴趣爱好");
        // the user's lucky bags, as WalletHomeRoutes keeps them
        server.on("account/lucky_bag/get_lucky_bag_number", req -> {
            server.answer("account/lucky_bag/get_lucky_bag_list", req); // gives a new user its bag (WalletHomeRoutes)
            Object bags = req.user(state).extra.get("wallet_home.bags");
            return String.valueOf(bags instanceof List ? ((List<?>) bags).size() : 0);
        });
        server.on("user/user_verify_record/get_user_verify_info", req -> {
            State.User u = req.user(state);
            JSONObject o = new JSONObject();
            o.put("status", u.verifyStatus);
            o.put("name", u.extra.get("realName"));
            o.put("gender", u.extra.get("gender"));
            o.put("nationality", u.extra.get("idNationality"));
            o.put("type", u.extra.get("idType"));
            o.put("identity_no", u.extra.get("idNumber"));
            o.put("indate", u.extra.get("indate"));
            return o;
        });

        // settings
        server.on("user/user_set_info/get_user_set_info", req -> settings(req.user(state)));
        setting("modify_info_push", "infoPush", "info_push");
        setting("modify_default_currency", "defaultCurrency", "default_currency");
        setting("modify_ukey", "ukey", "ukey");
        setting("modify_wallet_privacy_protection", "walletPrivacyProtection", "wallet_privacy_protection");
        setting("modify_safe_lock", "safeLock", "safe_lock");
        server.on("base/app_version/get_appVersion_list", req -> versions);
        // the newest version, which the home screen offers as an update when it differs from the app's
        server.on("base/app_version/get_appVersion_newest", req -> {
            JSONObject v = versions.getJSONObject(0).clone();
            v.put("enforce", "0");
            v.put("downloadFile", "");
            return v;
        });

        // pay password
        server.on("account/account/set_up_trade_password", req -> {
            State.User u = req.user(state);
            payPassword(req);
            u.payPassword = req.get("tradePassword");
            return true;
        });
        server.on("account/account/update_trade_password_by_identity_no", req -> {
            State.User u = req.user(state);
            payPassword(req);
            Object id = u.extra.get("idNumber");
            if (id == null || !"1".equals(u.verifyStatus)) throw new StubServer.Fail(33, "请先完成实名认证");
            if (!String.valueOf(id).startsWith(req.get("identityNo")) || req.get("identityNo").length() != 6)
                throw new StubServer.Fail(1, "证件号码不正确");
            u.payPassword = req.get("tradePassword");
            return true;
        });

        // login devices (added at log-in by CoreRoutes)
        server.on("user/user_Device/selectDevice", req -> {
            Object devices = req.user(state).extra.get("devices");
            return devices == null ? new JSONArray() : devices;
        });

        // withdrawal address book
        server.on("account/withdrawal_address/get_withdrawal_address_list", req -> {
            List<JSONObject> mine = addresses(req.user(state));
            int offset = Integer.parseInt(req.get("offset").isEmpty() ? "0" : req.get("offset"));
            int limit = Integer.parseInt(req.get("limit").isEmpty() ? "10" : req.get("limit"));
            JSONArray page = new JSONArray();
            for (int i = offset * limit; i < mine.size() && i < (offset + 1) * limit; i++) page.add(mine.get(i));
            return page;
        });
        server.on("account/withdrawal_address/add_withdrawal_address", req -> {
            State.User u = req.user(state);
            if (req.get("currency").isEmpty()) throw new StubServer.Fail(1, "请选择币种");
            if (req.get("address").isEmpty()) throw new StubServer.Fail(1, "请输入提币地址");
            JSONObject a = new JSONObject();
            a.put("id", String.valueOf(nextId++));
            a.put("currency", req.get("currency"));
            a.put("name", req.get("remark").isEmpty() ? req.get("name") : req.get("remark"));
            a.put("address", req.get("address"));
            a.put("remark", req.get("remark"));
            addresses(u).add(0, a);
            return a;
        });

        // feedback
        server.on("user/user_Feedback/addFeedback", req -> {
            State.User u = req.user(state);
            if (req.get("content").isEmpty()) throw new StubServer.Fail(1, "请输入反馈内容");
            JSONObject f = new JSONObject();
            f.put("id", String.valueOf(nextId++));
            f.put("uid", u.uid);
            f.put("content", req.get("content"));
            f.put("photo", req.get("photo"));
            f.put("create_time", now());
            feedback.add(f);
            return f;
        });

        // help center
        server.on("base/help_center/findModuleList", req -> modules);
        server.on("base/help_center/findModuleDetails", req -> {
            JSONArray list = entries.get(req.get("id"));
            if (list == null) throw new StubServer.Fail(1, "模块不存在");
            return list;
        });
        server.on("base/help_center/findQuesDetail", req -> question(req.get("id")));
        server.on("base/help_center/get_question_detail", req -> question(req.get("questionid")));
        server.on("base/help_center/helpSearch", req -> {
            String word = req.get("keyWord");
            if (word.isEmpty()) throw new StubServer.Fail(1, "您没有输入关键词");
            JSONArray hits = new JSONArray();
            for (JSONObject q : questions.values())
                if (q.getString("question").contains(word) || q.getString("answer").contains(word)) hits.add(q);
            return hits;
        });
        server.on("base/help_center/get_relevant_question", req -> {
            JSONObject q = question(req.get("questionid"));
            JSONArray list = new JSONArray();
            for (JSONObject o : questions.values())
                if (o != q && o.getString("name").equals(q.getString("name"))) list.add(o);
            return list;
        });
        server.on("base/help_center/modify_use", req -> {
            JSONObject q = question(req.get("questionid"));
            String key = "1".equals(req.get("use")) ? "useful" : "useless";
            q.put(key, q.getIntValue(key) + 1);
            return true;
        });

        // support work orders
        server.on("user/work_order/get_workOrder_list", req -> {
            State.User u = req.user(state);
            JSONArray list = new JSONArray();
            for (JSONObject o : workOrders.values()) if (u.uid.equals(o.getString("uid"))) list.add(0, summary(o));
            return list;
        });
        server.on("user/work_order/add_workOrder", req -> {
            State.User u = req.user(state);
            if (req.get("complaints_theme").isEmpty()) throw new StubServer.Fail(1, "请输入主题");
            if (req.get("complaints_content").isEmpty()) throw new StubServer.Fail(1, "请输入内容");
            JSONObject o = new JSONObject();
            o.put("id", String.valueOf(nextId++));
            o.put("work_orderid", "WO" + System.currentTimeMillis() + o.getString("id"));
            o.put("uid", u.uid);
            o.put("complaints_theme", req.get("complaints_theme"));
            o.put("feedback_rating", req.get("feedback_rating"));
            o.put("dispose_status", "0");
            o.put("read_status", "0");
            o.put("create_time", now());
            o.put("thread", new JSONArray());
            message(o, u.uid, req.get("complaints_content"), req.get("complaintsPhotos"));
            workOrders.put(o.getString("work_orderid"), o);
            return summary(o);
        });
        server.on("user/work_order/get_workOrder_detail", req -> {
            JSONObject o = order(req);
            o.put("read_status", "1");
            return o.getJSONArray("thread");
        });
        server.on("user/work_order/continue_workOrder", req -> {
            JSONObject o = order(req);
            if ("1".equals(o.getString("dispose_status"))) throw new StubServer.Fail(1, "工单已关闭");
            if (req.get("complaintsContent").isEmpty()) throw new StubServer.Fail(1, "请输入内容");
            message(o, o.getString("uid"), req.get("complaintsContent"), req.get("complaintsPhotos"));
            return summary(o);
        });
        server.on("user/work_order/close_workOrder", req -> {
            order(req).put("dispose_status", "1");
            return true;
        });
        server.on("user/work_order/modify_work_order_read_status", req -> {
            req.user(state);
            for (JSONObject o : workOrders.values())
                if (o.getString("id").equals(req.get("id"))) o.put("read_status", req.get("read_status"));
            return true;
        });
    }

    /** A profile field the user edits: path user/user_center/<path>, parameter and stored key alike. */
    private void profileField(String path, String key, String emptyMsg) {
        server.on("user/user_center/" + path, req -> {
            State.User u = req.user(state);
            String v = req.get(key);
            if (v.trim().isEmpty()) throw new StubServer.Fail(1, emptyMsg);
            if ("nickname".equals(key)) u.nickname = v;
            else u.extra.put(key, v);
            return person(u);
        });
    }

    /** A setting the user switches: path user/user_set_info/<path>, sent as param, kept as key. */
    private void setting(String path, String param, String key) {
        server.on("user/user_set_info/" + path, req -> {
            State.User u = req.user(state);
            String v = req.get(param);
            if (v.isEmpty()) throw new StubServer.Fail(1, "参数错误");
            u.extra.put(key, v);
            return settings(u);
        });
    }

    /** The user's settings: "0" is on for info_push, ukey, wallet_privacy_protection and safe_lock. */
    private JSONObject settings(State.User u) {
        JSONObject o = new JSONObject();
        o.put("info_push", u.extra.getOrDefault("info_push", "0"));
        o.put("default_currency", u.extra.getOrDefault("default_currency", "0"));
        o.put("ukey", u.extra.getOrDefault("ukey", "1"));
        o.put("wallet_privacy_protection", u.extra.getOrDefault("wallet_privacy_protection", "1"));
        o.put("safe_lock", u.extra.getOrDefault("safe_lock", "1"));
        o.put("remark", u.pinCode.isEmpty() ? "0" : "1");
        return o;
    }

    private JSONObject person(State.User u) {
        JSONObject o = CoreRoutes.userInfo(u);
        o.put("uname", u.extra.getOrDefault("uname", "UMI" + u.uid));
        o.put("growth_index", PersonalServicesRoutes.growth(u, WalletHomeRoutes.now().substring(0, 10)));
        for (String k : new String[]{"email", "address", "signature", "income", "constellation", "stature",
                "weight", "profession", "interest"})
            o.put(k, u.extra.getOrDefault(k, ""));
        return o;
    }

    private static void payPassword(StubServer.Req req) {
        if (!req.get("tradePassword").matches("\\d{6}")) throw new StubServer.Fail(1, "支付密码须为6位数字");
    }

    @SuppressWarnings("unchecked")
    private List<JSONObject> addresses(State.User u) {
        return (List<JSONObject>) u.extra.computeIfAbsent("withdrawalAddresses", k -> new ArrayList<JSONObject>());
    }

    private JSONObject question(String id) {
        JSONObject q = questions.get(id);
        if (q == null) throw new StubServer.Fail(1, "问题不存在");
        return q;
    }

    /** The user's own work order named by workOrderid. */
    private JSONObject order(StubServer.Req req) {
        State.User u = req.user(state);
        JSONObject o = workOrders.get(req.get("workOrderid"));
        if (o == null || !u.uid.equals(o.getString("uid"))) throw new StubServer.Fail(1, "工单不存在");
        return o;
    }

    private void message(JSONObject order, String uid, String content, String photos) {
        JSONObject m = new JSONObject();
        m.put("id", String.valueOf(nextId++));
        m.put("work_orderid", order.getString("work_orderid"));
        m.put("uid", uid);
        m.put("complaints_theme", order.getString("complaints_theme"));
        m.put("complaints_content", content);
        m.put("complaints_photos", photos);
        m.put("dispose_status", order.getString("dispose_status"));
        m.put("create_time", now());
        order.getJSONArray("thread").add(m);
    }

    private static JSONObject summary(JSONObject order) {
        JSONObject s = new JSONObject();
        for (String k : new String[]{"id", "work_orderid", "uid", "complaints_theme", "dispose_status", "read_status", "create_time"})
            s.put(k, order.get(k));
        JSONArray thread = order.getJSONArray("thread");
        s.put("complaints_content", thread.getJSONObject(thread.size() - 1).getString("complaints_content"));
        return s;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
