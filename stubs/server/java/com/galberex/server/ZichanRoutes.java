package com.galberex.server;

/** The stand-in server's paths for the app's Zichan part. */
class ZichanRoutes {
    private final StubServer server;
    private final State state;

    ZichanRoutes(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
    }
}
