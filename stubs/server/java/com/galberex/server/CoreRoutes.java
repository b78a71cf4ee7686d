package com.galberex.server;

import com.alibaba.fastjson.JSONObject;

/** The stand-in server's paths for the app's Core part. */
public class CoreRoutes {
    private final StubServer server;
    private final State state;

    CoreRoutes(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
    }

    /** The user's data as the log-in reply gives it (the app keeps it as userInfo). */
    public static JSONObject userInfo(State.User u) {
        JSONObject o = new JSONObject();
        o.put("uid", Long.parseLong(u.uid));
        o.put("phone", u.phone);
        return o;
    }
}
