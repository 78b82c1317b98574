package dk.cytato.vif;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

/**
 * The backend for the tests: a server on 127.0.0.1 that answers version, database and structure
 * from the fields below. ConnectionManager is pointed at it unless vif.backend.url is set already.
 */
final class Backend {

    static volatile int version = BuildConfig.RELEASE_DATABASE_VERSION;
    static volatile boolean failDatabase;
    static volatile boolean failStructure;
    static volatile String structure = "{\"contact\": {\"title\": \"Kontakt fra backend\"}}";

    static final MockWebServer server = start();

    private Backend() {
    }

    /** Back to a backend that serves the bundled version and answers every call. */
    static void reset() {
        version = BuildConfig.RELEASE_DATABASE_VERSION;
        failDatabase = false;
        failStructure = false;
    }

    /** The bundled database as the build made it, with the given user_version in its header. */
    static byte[] database(int userVersion) {
        try {
            byte[] bytes = Files.readAllBytes(Paths.get("target/generated-assets/vif.sqlite"));
            for (int i = 0; i < 4; i++) {
                bytes[60 + i] = (byte) (userVersion >> (24 - 8 * i));
            }
            return bytes;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static MockWebServer start() {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("/version")) {
                    return new MockResponse().setBody("{\"version\": " + version + "}");
                } else if (path.endsWith("/database")) {
                    MockResponse response = new MockResponse().setBody(new Buffer().write(database(version)));
                    // A failed download breaks off halfway through the file.
                    return failDatabase ? response.setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY) : response;
                } else if (path.endsWith("/structure") && !failStructure) {
                    return new MockResponse().setBody(structure);
                }
                return new MockResponse().setResponseCode(500);
            }
        });
        try {
            server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (System.getProperty("vif.backend.url") == null) {
            System.setProperty("vif.backend.url", server.url("/api/v1/").toString());
        }
        return server;
    }
}
