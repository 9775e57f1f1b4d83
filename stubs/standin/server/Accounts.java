/*
 * Accounts: the account (sign-in) part of the stand-in for the game's servers (see
 * StandInServer): v3.0 users/login, users/token/refresh, users/logout and users/sms/{phone}, as
 * app.api.UserApi declares them, answering what the app's Gson reads (UserInfoV3, StatusResponse).
 *
 * Nobody is signed in. A login is refused ("code" 101, not signed in) unless a test's own call
 * allowed that account with that code (allowSignIn). Tokens are the ones this stand-in issued:
 * checked on every call that carries one, replaced on refresh, dropped on logout. No SMS can be
 * sent from here, so the SMS call answers a non-zero status.
 */
package standin.server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.server.StandInServer.Answer;

public class Accounts {

    /** The code the app reads from an error body as "not signed in / token not valid". */
    static final int NOT_SIGNED_IN = 101;

    /** How long an issued token lasts, in seconds. */
    static final int TOKEN_SECONDS = 7 * 24 * 3600;

    private final SecureRandom random = new SecureRandom();

    /** "type:id" of the accounts a test allowed to sign in, and the code each needs. */
    private final Map<String, String> allowed = new HashMap<>();

    /** "type:id" to the user id given on its first sign-in. */
    private final Map<String, Integer> userIds = new HashMap<>();

    /** Live tokens. */
    private final Map<String, Session> sessions = new HashMap<>();

    /** The first user id handed out; the app takes 1 for "no user". */
    private int nextUserId = 1001;

    static final class Session {
        final String token;
        final int userId;
        final String accountType;
        final String accountId;
        final String deviceId;
        final int expiresAt;

        Session(String token, int userId, String accountType, String accountId, String deviceId, int expiresAt) {
            this.token = token;
            this.userId = userId;
            this.accountType = accountType;
            this.accountId = accountId;
            this.deviceId = deviceId;
            this.expiresAt = expiresAt;
        }
    }

    /**
     * A test's own call: lets the account (e.g. "tel", a phone number) sign in with this code
     * (the app sends it as sms_code; null lets it sign in without a code).
     */
    public synchronized void allowSignIn(String accountType, String accountId, String code) {
        allowed.put(key(accountType, accountId), code);
    }

    /** True if the token was issued here, is not dropped and not expired. */
    public synchronized boolean isSignedIn(String token) {
        Session session = token == null ? null : sessions.get(token);
        return session != null && session.expiresAt > now();
    }

    synchronized Answer login(Map<String, String> form) {
        String type = form.get("account_type");
        String id = form.get("account_id");
        String k = key(type, id);
        if (type == null || id == null || !allowed.containsKey(k)) {
            return Answer.error(401, NOT_SIGNED_IN, "not signed in: unknown account");
        }
        String code = allowed.get(k);
        if (code != null && !code.equals(form.get("sms_code"))) {
            return Answer.error(401, NOT_SIGNED_IN, "not signed in: wrong code");
        }
        Integer userId = userIds.get(k);
        if (userId == null) {
            userId = nextUserId++;
            userIds.put(k, userId);
        }
        Session session = issue(userId, type, id, form.get("device_id"));
        String name = form.get("nick_name");
        return Answer.json(userInfo(session, name == null || name.isEmpty() ? id : name));
    }

    synchronized Answer refresh(Map<String, String> form) {
        Session old = sessions.get(form.get("user_token"));
        if (old == null || !String.valueOf(old.userId).equals(form.get("user_id"))) {
            return Answer.error(401, NOT_SIGNED_IN, "not signed in: token not issued here");
        }
        sessions.remove(form.get("user_token"));
        Session session = issue(old.userId, old.accountType, old.accountId, old.deviceId);
        return Answer.json(userInfo(session, old.accountId));
    }

    synchronized Answer logout(Map<String, String> form) {
        String token = form.get("user_token");
        if (session(form.get("user_id"), token) == null) {
            return Answer.error(401, NOT_SIGNED_IN, "not signed in");
        }
        sessions.remove(token);
        return Answer.json(status(0));
    }

    Answer sendSms(String phoneNumber) {
        // Nothing can be sent from this machine: the app reads a non-zero status as not sent.
        return Answer.json(status(1));
    }

    /** The live session of this token, if it belongs to the user id; null otherwise. */
    synchronized Session session(String userId, String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null || session.expiresAt <= now() || !String.valueOf(session.userId).equals(userId)) {
            return null;
        }
        return session;
    }

    private Session issue(int userId, String type, String id, String deviceId) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        Session session = new Session(token.toString(), userId, type, id, deviceId, now() + TOKEN_SECONDS);
        sessions.put(session.token, session);
        return session;
    }

    private Map<String, Object> userInfo(Session session, String displayName) {
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("accountType", session.accountType);
        account.put("accountId", session.accountId);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", session.userId);
        user.put("accountInfo", account);
        user.put("displayName", displayName);
        user.put("userToken", session.token);
        user.put("userTokenExpirationTime", session.expiresAt);
        return user;
    }

    private static Map<String, Object> status(int status) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        return answer;
    }

    private static String key(String type, String id) {
        return type + ":" + id;
    }

    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }
}
