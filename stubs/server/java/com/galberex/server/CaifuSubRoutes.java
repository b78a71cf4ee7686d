package com.galberex.server;

/** The stand-in server's paths for the app's CaifuSub part. */
class CaifuSubRoutes {
    private final StubServer server;
    private final State state;

    CaifuSubRoutes(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
    }
}
