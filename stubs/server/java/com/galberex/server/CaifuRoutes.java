package com.galberex.server;

/** The stand-in server's paths for the app's Caifu part. */
class CaifuRoutes {
    private final StubServer server;
    private final State state;

    CaifuRoutes(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
    }
}
