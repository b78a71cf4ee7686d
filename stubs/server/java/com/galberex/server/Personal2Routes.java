package com.galberex.server;

/** The stand-in server's paths for the app's Personal2 part. */
class Personal2Routes {
    private final StubServer server;
    private final State state;

    Personal2Routes(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
    }
}
