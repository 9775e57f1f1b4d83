/*
 * Much of this interface is aliases that funnel into a few methods. getVersion and getGameVersion
 * end at getVersionName(), which reads ScreenConfig.version. The market methods end at
 * openMarket(appId) through the three-argument openMarket. Toast, show, error and message all
 * display through Dialogs.showMessage. Overriding one of those end points changes every alias that
 * reaches it. Confirm dialogs are loaded as games from a module, while two-button dialogs, prompts
 * and loading messages go straight to Dialogs.
 */
package com.obmebex.gdx.plugin.base;

import app.config.ScreenConfig;
import callback.ButtonCallback;
import app.dialog.Dialogs;
import input.InputCallback;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.plugin.CloudService;
import com.obmebex.gdx.plugin.DialogPlugin;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.dialog.confirm.ConfirmDialogGame;

/**
 * Default DialogPlugin behaviour. Dialogs go through Dialogs, and most queries return fixed
 * answers: not logged in, every request allowed, no feature supported.
 */
public abstract class AbstractPlatformPlugin implements DialogPlugin {

    @Override
    public void showConfirmDialog(String module, String id, final LoginCallback callback) {
        // The game created for the module and id must be a ConfirmDialogGame, or the cast throws
        // ClassCastException before anything shows.
        ConfirmDialogGame game = (ConfirmDialogGame) JadeGameLauncher.createGameByModule(Plugins.gameLauncher.getModule(module), id);
        // Confirm maps to onConfirm and dismiss maps to onCancel; with a null callback the dialog
        // still shows and both outcomes are dropped.
        game.setListener(new ConfirmDialogGame.ConfirmListener() {
            @Override
            public void onConfirm() {
                if (callback != null) {
                    callback.onConfirm();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        game.show();
    }

    @Override
    public void hideLoading() {
        Dialogs.dismissMessage();
    }

    @Override
    public String getVersionName(String key) {
        // Returns an empty string for any key, unlike the no-argument getVersionName.
        return "";
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public void showLoading(String text) {
        Dialogs.showMessageIfChanged(text);
    }

    /**
     * The requested codes are ignored, so every check passes.
     */
    @Override
    public boolean hasPermission(int... reset) {
        return true;
    }

    @Override
    public void showDialog(String title, String content, String yes, String no, final LoginCallback callback) {
        Dialogs.showTwoButtonDialog(title, content, yes, no, new ButtonCallback() {
            @Override
            public void onButtonClick(int index) {
                if (callback != null) {
                    // Index 0 is the first button (yes); any other index, not only 1, counts as
                    // cancel.
                    if (index == 0) {
                        callback.onConfirm();
                    } else {
                        callback.onCancel();
                    }
                }
            }
        });
    }

    @Override
    public String getPlatformType() {
        return Gdx.app.getType().toString();
    }

    @Override
    public void login() {
        // Only requests a garbage collection; no login state changes, so isLoggedIn stays false.
        System.gc();
    }

    @Override
    public void showInput(String title, String content, InputCallback callback) {
        Dialogs.showDefaultPrompt(title, content, callback);
    }

    @Override
    public void requestPermissions(int[] id, CloudService.SyncCallback callback) {
        // Reports success at once, on the calling thread, without asking for anything.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public long getAvailableMemory() {
        return 0;
    }

    @Override
    public void reset() {
        // Only Dialogs.dismissPrompt is called; loading text from showLoading is removed by
        // hideLoading through dismissMessage instead.
        Dialogs.dismissPrompt();
    }

    @Override
    public void showError(String id) {
        Dialogs.showMessage(id);
    }

    @Override
    public String getVersionName() {
        return ScreenConfig.version;
    }

    @Override
    public boolean isInstalled(String name) {
        return false;
    }

    @Override
    public void showRetry(String title, String content, String retry, String cancel, LoginCallback callback) {
        // A retry prompt is the same two-button dialog, with retry as the confirming first button.
        showDialog(title, content, retry, cancel, callback);
    }

    @Override
    public void showToast(String text) {
        Dialogs.showMessage(text);
    }

    @Override
    public void show(String text) {
        showToast(text);
    }

    @Override
    public void showMessage(String message) {
        Dialogs.showMessage(message);
    }

    @Override
    public String getModel() {
        return getDeviceModel();
    }

    @Override
    public boolean isDesktop() {
        return Gdx.app.getType() == Application.ApplicationType.Desktop;
    }

    @Override
    public String getChannel() {
        // The build's channel code (e.g. "HUI") is kept in ScreenConfig.packageName.
        return ScreenConfig.packageName;
    }

    @Override
    public String getVersion() {
        return getVersionName();
    }

    @Override
    public String getGameVersion() {
        return getVersionName();
    }

    @Override
    public boolean isAppInstalled(String name) {
        return isInstalled(name);
    }

    @Override
    public void openMarket(String appId, String iad, String deeplink) {
        // The iad and deeplink values are dropped here; only appId reaches the one-argument
        // openMarket.
        openMarket(appId);
    }

    @Override
    public void launchMarket(String appId) {
        openMarket(appId);
    }

    @Override
    public void launchMarket(String appId, String iad, String deeplink) {
        // Routed through the three-argument overload, so overriding it also changes launchMarket,
        // openMarketPage and openMarketWithDeeplink.
        openMarket(appId, iad, deeplink);
    }

    @Override
    public void openMarketPage(String appId) {
        openMarket(appId);
    }

    @Override
    public void openMarketPage(String appId, String iad, String deeplink) {
        openMarket(appId, iad, deeplink);
    }

    @Override
    public void openMarketWithDeeplink(String appId, String iad, String deeplink) {
        openMarket(appId, iad, deeplink);
    }

}
