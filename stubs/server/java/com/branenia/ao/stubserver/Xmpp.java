// Stand-in backend's XMPP side: runs Debian's prosody (domain "ao", multi-user chat on "conference.ao") on a free port.
package com.branenia.ao.stubserver;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;
import java.util.stream.Stream;

/**
 * Prosody keeps its accounts in plain files under its data folder, read at each login, so an
 * account is made by writing its file. Without prosody installed the rest of the server still runs.
 */
final class Xmpp {
    private static final Logger LOG = Logger.getLogger("StubServer.Xmpp");
    static final String DOMAIN = "ao";

    final int port;
    private final Path dir;
    private Process process;

    Xmpp(int port) throws IOException {
        this.port = port;
        dir = Files.createTempDirectory("ao-xmpp");
        Files.createDirectories(dir.resolve("data").resolve(DOMAIN).resolve("accounts"));
        Files.createDirectories(dir.resolve("certs"));
        String config = String.join("\n",
                "data_path = \"" + dir.resolve("data") + "\"",
                "certificates = \"" + dir.resolve("certs") + "\"",
                "run_as_root = true",
                "log = { warn = \"*console\" }",
                "modules_enabled = { \"roster\"; \"saslauth\"; \"disco\"; \"ping\"; \"time\"; \"version\" }",
                "modules_disabled = { \"s2s\"; \"posix\" }",
                "c2s_ports = { " + port + " }",
                "c2s_interfaces = { \"" + StubServer.HOST + "\" }",
                "c2s_direct_tls_ports = { }",
                "legacy_ssl_ports = { }",
                "s2s_ports = { }",
                "http_ports = { }",
                "https_ports = { }",
                "c2s_require_encryption = false",
                "allow_unencrypted_plain_auth = true",
                "authentication = \"internal_plain\"",
                "storage = \"internal\"",
                "VirtualHost \"" + DOMAIN + "\"",
                "Component \"conference." + DOMAIN + "\" \"muc\"",
                "    restrict_room_creation = false",
                "");
        Path file = dir.resolve("prosody.cfg.lua");
        Files.write(file, config.getBytes(StandardCharsets.UTF_8));
        try {
            process = new ProcessBuilder("prosody", "-F", "--config", file.toString())
                    .redirectErrorStream(true).redirectOutput(dir.resolve("prosody.log").toFile()).start();
        } catch (IOException e) {
            LOG.warning("prosody is not installed (apt-get install prosody): chat is off. " + e.getMessage());
            return;
        }
        for (int i = 0; i < 100 && process.isAlive(); i++) {
            try (Socket ignored = new Socket(StubServer.HOST, port)) {
                return;
            } catch (IOException e) {
                sleep();
            }
        }
        LOG.warning("prosody did not start, see " + dir.resolve("prosody.log"));
    }

    /** Makes or updates an account of domain "ao" (prosody keeps names in lower case). */
    void account(String user, String password) {
        user = user.toLowerCase(Locale.ROOT);
        String entry = "return {\n\t[\"password\"] = \"" + password.replace("\\", "\\\\").replace("\"", "\\\"") + "\";\n};\n";
        try {
            Files.write(dir.resolve("data").resolve(DOMAIN).resolve("accounts").resolve(encode(user) + ".dat"),
                    entry.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LOG.warning("Could not write account " + user + ": " + e);
        }
    }

    /** Prosody's file name encoding: every byte but letters and digits as %xx. */
    private static String encode(String s) {
        StringBuilder sb = new StringBuilder();
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xff);
            if (c < 128 && Character.isLetterOrDigit(c)) sb.append(c);
            else sb.append(String.format("%%%02x", b & 0xff));
        }
        return sb.toString();
    }

    void stop() {
        if (process != null) {
            process.destroy();
            try {
                if (!process.waitFor(5, TimeUnit.SECONDS)) process.destroyForcibly();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        try (Stream<Path> files = Files.walk(dir)) {
            files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        } catch (IOException e) {
            LOG.warning("Could not remove " + dir);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
