/*
 * Stand-in for the vendor's servers, for the start and the tests (not the vendor's code).
 * One small HTTP server on 127.0.0.1 that the JVM's proxy settings point all of the app's traffic at:
 * plain requests arrive in proxy form ("POST http://host/path"), https ones as CONNECT tunnels that
 * it ends with its own certificate, which the JVM is set to trust. It answers by host and path:
 * the API hosts through Api (state in memory, bodies encrypted with the app's AesUtil where the
 * app's GsonConverter decrypts them), image hosts with a small placeholder PNG, anything else with
 * a minimal HTML page naming the path.
 */
package standin;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.ManagerFactoryParameters;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactorySpi;
import javax.net.ssl.X509TrustManager;

public class ApiStandIn {

    private static final char[] PASSWORD = "standin".toCharArray();
    private static ApiStandIn running;
    private static X509Certificate certificate;

    public final Api api;
    private final ServerSocket serverSocket;
    private final SSLContext tls;

    private ApiStandIn(Api api) throws Exception {
        this.api = api;
        File store = keyStore();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, PASSWORD);
        }
        // before any TLS context is made: some cache their default trust managers
        certificate = (X509Certificate) keys.getCertificate("standin");
        Security.insertProviderAt(new TrustProvider(), 1);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD);
        tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "api-stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
        String port = String.valueOf(serverSocket.getLocalPort());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
    }

    /**
     * Starts the stand-in once per JVM (seeded from stubs/standin-data.json) and points the JVM's
     * proxy and trust settings at it. Later calls reset its state to the seed.
     */
    public static synchronized ApiStandIn start() {
        try {
            if (running == null) {
                running = new ApiStandIn(new Api(new File("stubs/standin-data.json")));
            } else {
                running.api.reset();
                // a test host may have put its own security provider first again
                Security.removeProvider("StandInTrust");
                Security.insertProviderAt(new TrustProvider(), 1);
                // a test class in another Robolectric sandbox (e.g. native graphics) runs its own stand-in
                String port = String.valueOf(running.serverSocket.getLocalPort());
                System.setProperty("http.proxyPort", port);
                System.setProperty("https.proxyPort", port);
            }
            return running;
        } catch (Exception e) {
            throw new IllegalStateException("API stand-in did not start", e);
        }
    }

    /** A self-signed certificate for the https hosts, made once with the JDK's keytool. */
    private static File keyStore() throws Exception {
        File store = new File("target/standin/standin.p12");
        if (!store.exists()) {
            store.getParentFile().mkdirs();
            String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=helper.service.example",
                    "-ext", "SAN=dns:helper.service.example,dns:testing.service.example",
                    "-storetype", "PKCS12", "-keystore", store.getPath(),
                    "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                    .redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
        }
        return store;
    }

    /** Makes the JVM's default trust managers accept the stand-in's certificate. */
    static final class TrustProvider extends Provider {
        TrustProvider() {
            super("StandInTrust", "1.0", "trusts the API stand-in's certificate");
            put("TrustManagerFactory.PKIX", TrustFactory.class.getName());
        }
    }

    public static final class TrustFactory extends TrustManagerFactorySpi {
        @Override
        protected void engineInit(KeyStore ks) {
        }

        @Override
        protected void engineInit(ManagerFactoryParameters spec) {
        }

        @Override
        protected TrustManager[] engineGetTrustManagers() {
            return new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    checkServerTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    if (chain.length == 0 || !chain[0].equals(certificate)) {
                        throw new CertificateException("not the API stand-in's certificate");
                    }
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[]{certificate};
                }
            }};
        }
    }

    private void acceptLoop() {
        while (true) {
            try {
                Socket socket = serverSocket.accept();
                Thread t = new Thread(() -> serve(socket), "api-stand-in-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            String requestLine = readLine(in);
            if (requestLine == null) {
                return;
            }
            if (requestLine.startsWith("CONNECT ")) {
                String hostPort = requestLine.split(" ")[1];
                readHeaders(in);
                OutputStream out = s.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                String host = hostPort.substring(0, hostPort.lastIndexOf(':'));
                // the client sends nothing more until it has read the 200, so nothing is left buffered
                SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(s, host, s.getPort(), true);
                ssl.setUseClientMode(false);
                try (SSLSocket tunnel = ssl) {
                    InputStream tin = new BufferedInputStream(tunnel.getInputStream());
                    String line = readLine(tin);
                    if (line != null) {
                        exchange(line, tin, tunnel.getOutputStream(), "https://" + host);
                    }
                }
            } else {
                exchange(requestLine, in, s.getOutputStream(), null);
            }
        } catch (Exception e) {
            // a client that went away; nothing to answer
        }
    }

    private void exchange(String requestLine, InputStream in, OutputStream out, String origin) throws IOException {
        String[] parts = requestLine.split(" ");
        Map<String, String> headers = readHeaders(in);
        URI uri = URI.create(origin == null ? parts[1] : origin + parts[1]);
        byte[] body = new byte[0];
        if (headers.containsKey("content-length")) {
            body = in.readNBytes(Integer.parseInt(headers.get("content-length").trim()));
        }
        Map<String, String> params = new HashMap<>();
        parseForm(uri.getRawQuery(), params);
        String type = headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        Api.Answer answer = api.answer(uri.getHost(), uri.getPath(), params, headers);
        out.write(("HTTP/1.1 " + answer.code + " OK\r\nContent-Type: " + answer.type
                + "\r\nContent-Length: " + answer.body.length + "\r\nConnection: close\r\n\r\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        out.write(answer.body);
        out.flush();
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
    }

    private static Map<String, String> readHeaders(InputStream in) throws IOException {
        Map<String, String> headers = new HashMap<>();
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        return headers;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return line.toString(StandardCharsets.UTF_8);
    }
}
