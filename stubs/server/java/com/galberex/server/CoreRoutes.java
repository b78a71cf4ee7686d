package com.galberex.server;

/** The stand-in server's paths for the app's Core part. */
class CoreRoutes {
    private final StubServer server;
    private final State state;

    CoreRoutes(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
    }
}
