/*
 * Keeps the signed-in user, its token and two clock marks in persisted properties, and uses them
 * to log in, refresh the token, log out, remove the user, and fetch payment and transaction data
 * through UserApi. Work that needs a current token goes through getUserInfoAsync, which queues a
 * task for a single background loop that runs tasks one at a time. Each task checks the token
 * against a server time estimated from the stored marks. When the token is stale, the task calls
 * refreshToken and holds the loop until either reply callback runs. Login, logout and removal
 * replace the stored user and report results both to callbacks and on the event bus. Logged-in
 * state comes only from the stored user: a user id other than 1 and an account id other than "0".
 */
package com.obmebex.gdx.plugin.base;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.obmebex.gdx.event.object.UserLoginEvent;
import com.obmebex.gdx.io.persistent.property.LocalPersistentProperty;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.plugin.AccountService;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.sync.AsyncCallback;
import com.obmebex.gdx.util.TimeUtil;
import com.obmebex.ws.data.v3.AccountInfoV3;
import com.obmebex.ws.data.v3.StatusResponse;
import com.obmebex.ws.data.v3.UserInfoV3;
import com.obmebex.ws.data.v3.UserTransactionInfo;
import com.obmebex.ws.payment.data.v2_0.UserPaymentInfo;
import app.config.DebugFlags;
import app.config.ScreenConfig;
import callback.ResultCallback;
import api.UserApi;
import response.EmptyReplyResult;

import java.net.UnknownHostException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 账号插件基类
 */
public abstract class BaseUserPlugin implements AccountService {

    private static final String LOG_TAG = "BaseUserPlugin";
    private static final String USER_INFO_KEY = "persistent_user_info";
    private static final String LOCAL_ISSUE_TIME_KEY = "persistent_token_issue_local_time";
    private static final String SERVER_ISSUE_TIME_KEY = "persistent_token_issue_server_time";
    /**
     * Margins in seconds subtracted from token expiry: isTokenValid uses ONE_MINUTE_SECONDS or
     * DEV_REFRESH_SECONDS, while writing the marks uses DEV_REFRESH_SECONDS or DAY_SECONDS.
     */
    private static final int ONE_MINUTE_SECONDS = 1 * 60;
    private static final int DEV_REFRESH_SECONDS = 10 * 60;
    private static final int DAY_SECONDS = 86400;
    private LocalPersistentProperty<UserInfoV3> userInfo;
    /**
     * Paired marks in seconds: the local clock when a token was stored, and a server-side value
     * stored with it (the expiry minus a margin); -1 means never set.
     */
    private LocalPersistentProperty<Integer> localIssueTime;
    private LocalPersistentProperty<Integer> serverIssueTime;
    /**
     * Tasks from getUserInfoAsync, taken in FIFO order by runTaskLoop on one thread.
     */
    private BlockingQueue<Runnable> taskQueue;
    /**
     * Future of the loop itself; the loop ends only once this is cancelled.
     */
    private Future<?> taskWorker;

    public BaseUserPlugin() {
        this.userInfo = new LocalPersistentProperty<>(USER_INFO_KEY, DEFAULT_USER);
        this.localIssueTime = new LocalPersistentProperty<>(LOCAL_ISSUE_TIME_KEY, -1);
        this.serverIssueTime = new LocalPersistentProperty<>(SERVER_ISSUE_TIME_KEY, -1);
        this.taskQueue = new LinkedBlockingQueue<>();
        // The pool is given only the loop, so queued tasks never run concurrently. The loop may
        // start before this assignment completes, which is why runTaskLoop accepts a null
        // taskWorker.
        this.taskWorker = Executors.newCachedThreadPool().submit(this::runTaskLoop);
    }

    /**
     * 判断用户Token是否可继续使用
     * 检查本地Token是否过期
     * 使用Server与App时钟差值算出最新Server时间后与Server设置的过期时间比对
     *
     * @return 是否可继续使用用户Token
     */
    private boolean isTokenValid() {
        UserInfoV3 userInfo = getUserInfo();
        if (userInfo != null && userInfo.getUserToken() != null) {
            long localTime = this.localIssueTime.getValue();
            long serverTime = this.serverIssueTime.getValue();
            // A -1 in either mark, as on first run, makes the token count as unusable and forces a
            // refresh.
            if (localTime != -1 && serverTime != -1) {
                long currentLocalTime = TimeUtil.currentSeconds();
                if (currentLocalTime < localTime) { // 当前本地时间早过token颁发用的本地时间，视为token失效
                    return false;
                }
                // How long before expiry the token already counts as stale: 60 s when fullscreen,
                // 600 s otherwise.
                long refreshTime = ScreenConfig.fullscreen ? ONE_MINUTE_SECONDS : DEV_REFRESH_SECONDS;
                // The server time is estimated by shifting the local clock by the stored offset.
                // Example: localTime 1000, serverTime 5000, now 1600 gives 1600 + 4000 = 5600.
                // With fullscreen and expiry 6000, 5600 < 5940, so the token is valid; with expiry
                // 5650, 5600 < 5590 fails and a refresh follows.
                long currentServerTime = currentLocalTime + (serverTime - localTime);
                return currentServerTime < userInfo.getUserTokenExpirationTime() - refreshTime;
            }
        }
        return false;
    }

    private void runTaskLoop() {
        // A null taskWorker means the constructor has not stored the Future yet, so the loop keeps
        // running.
        while (this.taskWorker == null || !this.taskWorker.isCancelled()) {
            try {
                // take() blocks while the queue is empty, and each task finishes before the next
                // one is taken.
                this.taskQueue.take().run();
            } catch (Throwable e) {
                // Catching Throwable keeps the worker thread alive after a failing task, so later
                // queued requests still run.
                ExceptionHandler.reportException("user", e, new LogField("action", "execute-queue-task"));
            }
        }
    }

    /**
     * Hands the stored user to the callback, refreshing the token first when isTokenValid reports
     * it stale; a logged-out state is reported as code 1001.
     */
    private void runTask(final UserInfoCallback callback) {
        if (isLoggedIn()) {
            UserInfoV3 userInfo = getUserInfo();
            if (isTokenValid()) {
                if (callback != null) {
                    callback.onUserInfo(userInfo);
                }
            } else {
                // The latch keeps this task on the worker until the refresh reply arrives, so
                // tasks queued behind it see the new token instead of starting refreshes of their
                // own.
                final CountDownLatch latch = new CountDownLatch(1);
                PluginBase.typedCache.get(UserApi.class).refreshToken(String.valueOf(getLoginType()),
                    Plugins.cloudService.getDeviceId(), userInfo.getUserToken(), TimeUtil.currentSecondsString(), new callback.ResultCallback<UserInfoV3>() {
                        @Override
                        public void onSuccess(UserInfoV3 result) {
                            // Updates the UserInfoV3 object held by the property in place, then
                            // persists it.
                            userInfo.setUserToken(result.getUserToken());
                            userInfo.setUserTokenExpirationTime(result.getUserTokenExpirationTime());
                            getUserInfoProperty(BaseUserPlugin.this).saveInBackground();
                            // Example: not fullscreen and expiry 100000 give serverTimeMark 100000
                            // - 86400 = 13600, stored together with the current local seconds.
                            int refreshTime = ScreenConfig.fullscreen ? DEV_REFRESH_SECONDS : DAY_SECONDS;
                            int localTimeMark = TimeUtil.currentSeconds();
                            int serverTimeMark = result.getUserTokenExpirationTime() - refreshTime;
                            getLocalIssueTimeProperty(BaseUserPlugin.this).setValue(localTimeMark);
                            getLocalIssueTimeProperty(BaseUserPlugin.this).saveInBackground();
                            getServerIssueTimeProperty(BaseUserPlugin.this).setValue(serverTimeMark);
                            getServerIssueTimeProperty(BaseUserPlugin.this).saveInBackground();
                            if (callback != null) {
                                callback.onUserInfo(userInfo);
                            }
                            latch.countDown();
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            // A host-resolution failure maps to code 1002.
                            if (t instanceof UnknownHostException) {
                                if (callback != null) {
                                    callback.onFailure(new AppRuntimeException(1002, t));
                                }
                            } else {
                                // The failure message is parsed as JSON with an integer "code"
                                // field. A null message, non-JSON text or a missing field leaves
                                // -1, and t is then passed on unchanged.
                                int errorCode = -1;
                                if (t != null && t.getMessage() != null) {
                                    String json = t.getMessage();
                                    try {
                                        JsonReader reader = new JsonReader();
                                        JsonValue resultValue = reader.parse(json);
                                        errorCode = resultValue.getInt("code");
                                    } catch (Exception e) {
                                        // 非JSON错误信息，按未知错误处理
                                    }
                                }
                                // Server codes 101, 102 and 103 become 2001, 2002 and 2003.
                                if (errorCode == 101) {
                                    if (callback != null) {
                                        callback.onFailure(new AppRuntimeException(2001, t));
                                    }
                                } else if (errorCode == 102) {
                                    if (callback != null) {
                                        callback.onFailure(new AppRuntimeException(2002, t));
                                    }
                                } else if (errorCode == 103) {
                                    if (callback != null) {
                                        callback.onFailure(new AppRuntimeException(2003, t));
                                    }
                                } else {
                                    if (callback != null) {
                                        callback.onFailure(t);
                                    }
                                }
                            }
                            // The latch is counted down on every failure path as well, since await
                            // has no timeout and the loop would otherwise stay blocked.
                            latch.countDown();
                        }
                    });
                try {
                    // Blocks the worker thread until one of the two reply callbacks counts down.
                    latch.await();
                } catch (InterruptedException e) {
                }
            }
        } else {
            if (callback != null) {
                callback.onFailure(new AppRuntimeException(1001, "User is not logged in"));
            }
        }
    }

    private static void notifySyncSuccess(AsyncCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * 仅供内部使用
     */
    static LocalPersistentProperty getLocalIssueTimeProperty(BaseUserPlugin plugin) {
        // The return type is raw, so callers can pass any value to setValue without a compile-time
        // type check.
        return plugin.localIssueTime;
    }

    /**
     * 仅供内部使用
     */
    static LocalPersistentProperty getServerIssueTimeProperty(BaseUserPlugin plugin) {
        return plugin.serverIssueTime;
    }

    /**
     * 仅供内部使用
     */
    static LocalPersistentProperty getUserInfoProperty(BaseUserPlugin plugin) {
        return plugin.userInfo;
    }

    @Override
    public void execute(final AsyncCallback callback) {
        // Sync makes no server request. A logged-out failure is reported on the caller's thread,
        // and success is reported later from Plugins.threadExecutor.
        if (!isLoggedIn()) {
            if (callback != null) {
                callback.onFailure(new AppRuntimeException("user is not logged in"));
            }
            return;
        }
        if (DebugFlags.logEnabled) {
            Gdx.app.log(LOG_TAG, "sync user info, user id:" + getLoginType());
        }
        Plugins.threadExecutor.submit(() -> notifySyncSuccess(callback));
    }

    @Override
    public UserInfoV3 getUserInfo() {
        return userInfo.getValue();
    }

    @Override
    public int getLoginType() {
        // Returns the stored user's id, or 1 when no user is stored; isLoggedIn treats 1 as logged
        // out.
        if (this.userInfo.getValue() != null) {
            return userInfo.getValue().getUserId();
        }
        return 1;
    }

    @Override
    public boolean isLoggedIn() {
        // The id check comes first, so a null user short-circuits before getUserInfo() is
        // dereferenced; an account id of "0" also counts as logged out.
        return getLoginType() != 1
            && !getUserInfo().getOrCreateAccountInfo().getAccountId().equals("0");
    }

    @Override
    public void getUserInfoAsync(final UserInfoCallback callback) {
        // Only enqueues; the callback fires once the worker reaches this task, after every task
        // queued earlier.
        this.taskQueue.add(() -> runTask(callback));
    }

    @Override
    public void purchase(final String accountId, final String accountType, final String displayName, final String loginToken, final LoginCallback callback) {
        // Performs the login. When a user is already logged in, it reports the stored user and
        // publishes a UserLoginEvent without contacting the server.
        if (isLoggedIn()) {
            if (callback != null) {
                callback.onLogin(getUserInfo());
            }
            Plugins.eventBus.publish(new UserLoginEvent(getUserInfo()));
            return;
        }
        if (DebugFlags.logEnabled) {
            Gdx.app.log(LOG_TAG, "calling login rest service, account id:" + accountId + ", account type:" + accountType + ", device id:" + Plugins.cloudService.getDeviceId());
        }
        // The server call runs on Plugins.threadExecutor, so this method returns before the login
        // result is known.
        Plugins.threadExecutor.submit(() -> doLogin(accountId, accountType, displayName, loginToken, callback));
    }

    private void doLogin(final String accountId, final String accountType, final String displayName, String loginToken, final LoginCallback callback) {
        PluginBase.typedCache.get(UserApi.class).getUserInfo(accountId, accountType, displayName, Plugins.cloudService.getDeviceId(), Plugins.cloudService.getDeviceModel(), loginToken,
            new callback.ResultCallback<UserInfoV3>() {
                @Override
                public void onSuccess(final UserInfoV3 result) {
                    // A null result is treated as the device limit being reached and is reported
                    // as DeviceLimitReachedException.
                    if (result != null) {
                        PluginBase.logPlugin.log(ScreenConfig.title, "user-login", new LogField("user_info", result));
                        // The display name falls back to the account id when none, or an empty
                        // string, was given.
                        if (displayName == null || displayName.equals("")) {
                            result.setDisplayName(accountId);
                        } else {
                            result.setDisplayName(displayName);
                        }
                        // Account type and id come from this call's arguments and overwrite any
                        // account info in the server result.
                        AccountInfoV3 accountInfo = new AccountInfoV3(accountType, accountId);
                        result.setAccountInfo(accountInfo);
                        getUserInfoProperty(BaseUserPlugin.this).setValue(result);
                        // The user record is written with save() before the callback and event
                        // fire, while the time marks use saveInBackground().
                        getUserInfoProperty(BaseUserPlugin.this).save();
                        // Same marks as after a token refresh: for example, fullscreen with expiry
                        // 200000 gives serverTimeMark 199400.
                        int refreshTime = ScreenConfig.fullscreen ? DEV_REFRESH_SECONDS : DAY_SECONDS;
                        int localTimeMark = TimeUtil.currentSeconds();
                        int serverTimeMark = result.getUserTokenExpirationTime() - refreshTime;
                        getLocalIssueTimeProperty(BaseUserPlugin.this).setValue(localTimeMark);
                        getLocalIssueTimeProperty(BaseUserPlugin.this).saveInBackground();
                        getServerIssueTimeProperty(BaseUserPlugin.this).setValue(serverTimeMark);
                        getServerIssueTimeProperty(BaseUserPlugin.this).saveInBackground();
                        if (callback != null) {
                            callback.onLogin(result);
                        }
                        // Every outcome (success, null result or failure) is both passed to the
                        // callback and published as a UserLoginEvent.
                        Plugins.eventBus.publish(new UserLoginEvent(result));
                    } else {
                        UserLoginEvent.DeviceLimitReachedException exception = new UserLoginEvent.DeviceLimitReachedException();
                        ExceptionHandler.reportException(exception);
                        if (callback != null) {
                            callback.onFailure(exception);
                        }
                        Plugins.eventBus.publish(new UserLoginEvent(exception));
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    ExceptionHandler.reportException(t);
                    if (callback != null) {
                        callback.onFailure(t);
                    }
                    Plugins.eventBus.publish(new UserLoginEvent(t));
                }
            });
    }

    @Override
    public void logout(final ResultCallback callback) {
        // A logged-out caller gets an immediate failure on its own thread, and an EmptyReplyResult
        // is still published.
        if (!isLoggedIn()) {
            AppRuntimeException exception = new AppRuntimeException("User is not logged in");
            if (callback != null) {
                callback.onFailure(exception);
            }
            Plugins.eventBus.publish(new EmptyReplyResult(exception));
            return;
        }
        // Going through the queue refreshes the token first if needed; a refresh failure ends the
        // logout through onFailure below.
        getUserInfoAsync(new UserInfoCallback() {
            @Override
            public void onUserInfo(UserInfoV3 info) {
                if (DebugFlags.logEnabled) {
                    Gdx.app.log(LOG_TAG, "log out user, user id:" + getLoginType());
                }
                // Local services are reset before the server is contacted, so they stay reset even
                // if checkAccountStatus later fails.
                Plugins.ossPlugin.initialize();
                if (Plugins.cloudService != null) {
                    Plugins.cloudService.reset();
                }
                Plugins.threadExecutor.submit(() -> logoutRequest(callback));
            }

            private void logoutRequest(final ResultCallback callback) {
                PluginBase.typedCache.get(UserApi.class).checkAccountStatus(String.valueOf(getLoginType()), Plugins.cloudService.getDeviceId(), new callback.ResultCallback<StatusResponse>() {
                    @Override
                    public void onSuccess(StatusResponse result) {
                        // The departing user is logged before the stored record is replaced by
                        // DEFAULT_USER.
                        PluginBase.logPlugin.log(ScreenConfig.title, "user-logout", new LogField("user_info", getUserInfoProperty(BaseUserPlugin.this).getValue()));
                        getUserInfoProperty(BaseUserPlugin.this).setValue(DEFAULT_USER);
                        getUserInfoProperty(BaseUserPlugin.this).save();
                        // Success is reported only after paymentPlugin.execute succeeds. If it
                        // fails, the logout reports failure even though the stored user was
                        // already cleared.
                        PluginBase.paymentPlugin.execute(new AsyncCallback() {
                            @Override
                            public void onSuccess() {
                                if (callback != null) {
                                    callback.onSuccess();
                                }
                                Plugins.eventBus.publish(new EmptyReplyResult());
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                ExceptionHandler.reportException(t);
                                if (callback != null) {
                                    callback.onFailure(t);
                                }
                                Plugins.eventBus.publish(new EmptyReplyResult(t));
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (callback != null) {
                            callback.onFailure(t);
                        }
                        Plugins.eventBus.publish(new EmptyReplyResult(t));
                    }
                });
            }

            @Override
            public void onFailure(Throwable t) {
                if (callback != null) {
                    callback.onFailure(t);
                }
                Plugins.eventBus.publish(new EmptyReplyResult(t));
            }
        });
    }

    @Override
    public void remove() {
        // Synchronous counterpart of logout: no server call and no callback, and nothing happens
        // when no user is logged in.
        if (!isLoggedIn()) {
            return;
        }
        if (DebugFlags.logEnabled) {
            Gdx.app.log(LOG_TAG, "remove user, user id:" + getLoginType());
        }
        Plugins.ossPlugin.initialize();
        if (Plugins.cloudService != null) {
            Plugins.cloudService.reset();
        }
        getUserInfoProperty(this).setValue(DEFAULT_USER);
        getUserInfoProperty(this).save();
        PluginBase.paymentPlugin.clear();
        // The user_info field is read after the reset, so it holds DEFAULT_USER.
        PluginBase.logPlugin.log(ScreenConfig.title, "user-remove", new LogField("user_info", getUserInfoProperty(this).getValue()));
        Plugins.eventBus.publish(new EmptyReplyResult());
    }

    @Override
    public void pay(final PaymentCallback callback) {
        // When logged in, payment info is fetched with a token that getUserInfoAsync has checked
        // or refreshed; otherwise the stored user is used as it is.
        if (isLoggedIn()) {
            getUserInfoAsync(new UserInfoCallback() {
                @Override
                public void onUserInfo(UserInfoV3 info) {
                    fetchPaymentInfo(info, callback);
                }

                @Override
                public void onFailure(Throwable t) {
                    if (callback != null) {
                        callback.onFailure(t);
                    }
                }
            });
        } else {
            fetchPaymentInfo(getUserInfo(), callback);
        }
    }

    @Override
    public void queryTransactions(final TransactionCallback callback) {
        if (isLoggedIn()) {
            getUserInfoAsync(new UserInfoCallback() {
                @Override
                public void onUserInfo(UserInfoV3 info) {
                    fetchTransactionInfo(info, callback);
                }

                @Override
                public void onFailure(Throwable t) {
                    if (callback != null) {
                        callback.onFailure(t);
                    }
                }
            });
        } else {
            // Unlike pay, a transaction query requires a login.
            if (callback != null) {
                callback.onFailure(new AppRuntimeException("User is not logged in."));
            }
        }
    }

    private void fetchPaymentInfo(final UserInfoV3 info, final PaymentCallback callback) {
        String loginType = String.valueOf(getLoginType());
        String deviceId = Plugins.cloudService.getDeviceId();
        String packageName = ScreenConfig.packageName;
        String gameVersion = Plugins.cloudService.getGameVersion();
        String channel = Plugins.cloudService.getChannel();
        // Sends the user id as the login type, together with device, package, game version and
        // channel. Failures go to ExceptionHandler before reaching the callback.
        PluginBase.typedCache.get(UserApi.class).getPaymentInfo(loginType, deviceId, info.getUserToken(), packageName,
            gameVersion, channel, new callback.ResultCallback<UserPaymentInfo>() {
                @Override
                public void onSuccess(UserPaymentInfo result) {
                    if (callback != null) {
                        callback.onPayment(result);
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    ExceptionHandler.reportException(t);
                    if (callback != null) {
                        callback.onFailure(t);
                    }
                }
            });
    }

    private void fetchTransactionInfo(final UserInfoV3 info, final TransactionCallback callback) {
        String loginType = String.valueOf(getLoginType());
        String deviceId = Plugins.cloudService.getDeviceId();
        // The current time in seconds is sent with the token, as in refreshToken, and failures are
        // reported to ExceptionHandler before the callback.
        PluginBase.typedCache.get(UserApi.class).queryTransaction(loginType, deviceId, info.getUserToken(),
            TimeUtil.currentSecondsString(), new callback.ResultCallback<UserTransactionInfo>() {
                @Override
                public void onSuccess(UserTransactionInfo result) {
                    if (callback != null) {
                        callback.onTransactions(result);
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    ExceptionHandler.reportException(error);
                    if (callback != null) {
                        callback.onFailure(error);
                    }
                }
            });
    }
}
