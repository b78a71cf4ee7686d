package com.galberex.server;

/** The stand-in server's paths for the app's Personal1 part. */
class Personal1Routes {
    private final StubServer server;
    private final State state;

    Personal1Routes(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
    }
}
