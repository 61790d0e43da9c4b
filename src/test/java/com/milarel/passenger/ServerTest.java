package com.milarel.passenger;

import com.milarel.standin.ApiServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/** The test classes' stand-in member API server: started fresh before a class's tests, stopped after them. */
public abstract class ServerTest {

    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
