package com.galberex.server;

/** The stand-in server's paths for the app's Jiedian part. */
class JiedianRoutes {
    private final StubServer server;
    private final State state;

    JiedianRoutes(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
    }
}
