/*
 * Content: the content part of the stand-in for the game's servers (see StandInServer): the
 * version file (ossUrl + "/<title>/version/v1.json", read by VersionChecker), the OSS token and
 * download-URL calls of app.api.OssApi (v3.0 oss/{id}/token/sync and oss/{id}/url/download,
 * answering OssToken and OssUrl), and the OSS host behind the URLs it signs.
 *
 * The version policy is the one it holds (allow and deny lists, empty until set). OSS tokens are
 * issued to signed-in users only; they are this stand-in's own and open nothing at Aliyun.
 * Download URLs are signed here for signed-in users and expire; the files behind them are the ones
 * under the content folder it is given, and no others.
 */
package standin.server;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import standin.server.StandInServer.Answer;

public class Content {

    /** Where the signed files are served. */
    static final String FILE_PREFIX = "/oss/";

    /** How long tokens and signed URLs last, in seconds. */
    static final int LIFETIME_SECONDS = 3600;

    private final Accounts accounts;
    private final SecureRandom random = new SecureRandom();
    private final byte[] signingKey = new byte[32];
    private final List<String> allow = new ArrayList<>();
    private final List<String> deny = new ArrayList<>();
    private Path root;

    Content(Accounts accounts) {
        this.accounts = accounts;
        random.nextBytes(signingKey);
    }

    /** The folder whose files the signed URLs lead to (object key = path below it). */
    public synchronized void setRoot(Path root) {
        this.root = root.toAbsolutePath().normalize();
    }

    /** Version patterns ("1.2.3" or "1.2.*") allowed; empty allows every version. */
    public synchronized void allowVersions(String... patterns) {
        allow.addAll(List.of(patterns));
    }

    /** Version patterns refused. */
    public synchronized void denyVersions(String... patterns) {
        deny.addAll(List.of(patterns));
    }

    synchronized Answer versionPolicy(String title) {
        Map<String, Object> policy = new LinkedHashMap<>();
        policy.put("allow", new ArrayList<>(allow));
        policy.put("deny", new ArrayList<>(deny));
        return Answer.json(policy);
    }

    Answer ossToken(String userId, Map<String, String> form) {
        Accounts.Session session = accounts.session(userId, form.get("user_token"));
        if (session == null) {
            return Answer.error(401, Accounts.NOT_SIGNED_IN, "not signed in");
        }
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("accessKeyId", "STS.standin." + hex(8));
        token.put("accessKeySecret", hex(20));
        token.put("securityToken", hex(32));
        token.put("expirationTime", Accounts.now() + LIFETIME_SECONDS);
        return Answer.json(token);
    }

    Answer downloadUrl(String userId, Map<String, String> form, String baseUrl) {
        Accounts.Session session = accounts.session(userId, form.get("user_token"));
        if (session == null) {
            return Answer.error(401, Accounts.NOT_SIGNED_IN, "not signed in");
        }
        String key = form.get("oss_file_name");
        if (key == null || key.isEmpty()) {
            return Answer.error(400, 400, "no oss_file_name");
        }
        String expires = String.valueOf(Accounts.now() + LIFETIME_SECONDS);
        Map<String, Object> url = new LinkedHashMap<>();
        url.put("url", baseUrl + FILE_PREFIX + encodePath(key) + "?expires=" + expires + "&signature=" + sign(key, expires));
        return Answer.json(url);
    }

    /** A file behind a URL signed here: refused if the signature is wrong or expired. */
    Answer file(String key, Map<String, String> query) throws IOException {
        String expires = query.get("expires");
        if (expires == null || !sign(key, expires).equals(query.get("signature"))) {
            return Answer.error(403, 403, "signature does not match");
        }
        if (Long.parseLong(expires) < Accounts.now()) {
            return Answer.error(403, 403, "url expired");
        }
        Path folder;
        synchronized (this) {
            folder = root;
        }
        Path file = folder == null ? null : folder.resolve(key).normalize();
        if (file == null || !file.startsWith(folder) || !Files.isRegularFile(file)) {
            return Answer.error(404, 404, "no such object: " + key);
        }
        return Answer.bytes("application/octet-stream", Files.readAllBytes(file));
    }

    private static String encodePath(String key) {
        StringBuilder path = new StringBuilder();
        for (String segment : key.split("/", -1)) {
            if (path.length() > 0) {
                path.append('/');
            }
            path.append(URLEncoder.encode(segment, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return path.toString();
    }

    private String sign(String key, String expires) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            byte[] digest = mac.doFinal((key + "\n" + expires).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        StringBuilder hex = new StringBuilder();
        for (byte b : value) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
