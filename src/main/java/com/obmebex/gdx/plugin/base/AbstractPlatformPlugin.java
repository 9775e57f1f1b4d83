package com.obmebex.gdx.plugin.base;

import app.config.ScreenConfig;
import callback.ButtonCallback;
import app.dialog.Dialogs;
import input.InputCallback;
import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.plugin.CloudService;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.dialog.confirm.ConfirmDialogGame;

/**
 * Default CloudService behaviour. Dialogs go through Dialogs, and most queries return fixed
 * answers: not logged in, every request allowed, no feature supported.
 */
public abstract class AbstractPlatformPlugin implements CloudService {

    @Override
    public void showConfirmDialog(String module, String id, final LoginCallback callback) {
        // Assumes the game created for this module and id is a ConfirmDialogGame; any other game
        // type fails the cast.
        ConfirmDialogGame game = (ConfirmDialogGame) JadeGameLauncher.createGameByModule(Plugins.gameLauncher.getModule(module), id);
        game.setListener(new ConfirmDialogGame.ConfirmListener() {
            @Override
            public void onConfirm() {
                if (callback != null) {
                    callback.onConfirm();
                }
            }

            @Override
            public void onDismiss() {
                // Dismissing the dialog is reported as a cancel.
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        game.show();
    }

    @Override
    public void disconnect() {
        Dialogs.dismissMessage();
    }

    @Override
    public String getDefaultString(String key) {
        return "";
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public void showToast(String text) {
        Dialogs.showMessageIfChanged(text);
    }

    @Override
    public boolean isAllowed(int... reset) {
        return true;
    }

    @Override
    public void showAlert(String title, String content, String yes, String no, final LoginCallback callback) {
        Dialogs.showTwoButtonDialog(title, content, yes, no, new ButtonCallback() {
            @Override
            public void onButtonClick(int index) {
                if (callback != null) {
                    // Button 0 confirms, and any other index cancels.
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
        // The libGDX application type name, e.g. "Android" or "Desktop".
        return Gdx.app.getType().toString();
    }

    @Override
    public void login() {
        System.gc();
    }

    @Override
    public void showChoice(String title, String content, InputCallback callback) {
        Dialogs.showDefaultPrompt(title, content, callback);
    }

    @Override
    public void finishTask(int[] id, SyncCallback callback) {
        // Reports success at once without doing any work.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public long getElapsedTime() {
        return 0;
    }

    @Override
    public void reset() {
        Dialogs.dismissPrompt();
    }

    @Override
    public void logEvent(String id) {
        Dialogs.showMessage(id);
    }

    @Override
    public String getChannel() {
        return ScreenConfig.version;
    }

    @Override
    public boolean isSupportedFeature(String name) {
        return false;
    }

}
