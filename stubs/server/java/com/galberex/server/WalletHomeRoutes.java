package com.galberex.server;

/** The stand-in server's paths for the app's WalletHome part. */
class WalletHomeRoutes {
    private final StubServer server;
    private final State state;

    WalletHomeRoutes(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
    }
}
