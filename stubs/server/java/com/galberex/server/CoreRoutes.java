package com.galberex.server;

import com.alibaba.fastjson.JSONObject;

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
            u.invitationCode = "GB" + u.uid;
            u.extra.put("inviter", req.get("invitationCode"));
            u.extra.put("nationality", req.get("area_key").isEmpty() ? "216" : req.get("area_key"));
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
            d.put("create_time", System.currentTimeMillis());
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
