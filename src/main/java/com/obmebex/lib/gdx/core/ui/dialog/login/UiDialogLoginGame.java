/*
 * Holds the login dialog's shared instance and the state its world reads: an optional account
 * shown as a title, and the callback that receives submit and cancel. The instance is held only
 * through a WeakReference, so once nothing else holds it the garbage collector may drop it. The
 * next getInstance then builds a fresh one with account and listener back to null, so set both on
 * the instance you actually show.
 */
package com.obmebex.lib.gdx.core.ui.dialog.login;

import com.obmebex.lib.gdx.core.dialog.DialogGame;

import java.lang.ref.WeakReference;

public class UiDialogLoginGame extends DialogGame<UiDialogLoginWorld, UiDialogLoginAsset> {

    private static WeakReference<UiDialogLoginGame> instanceRef;

    private String account;
    private LoginCallback listener;

    public static UiDialogLoginGame getInstance() {
        UiDialogLoginGame instance = instanceRef == null ? null : instanceRef.get();

        if (instance == null) {
            instance = new UiDialogLoginGame();
            instanceRef = new WeakReference<UiDialogLoginGame>(instance);
        }

        return instance;
    }

    @Override
    public String getPackageName() {
        return "core";
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

    @Override
    public UiDialogLoginAsset loadAsset() {
        return new UiDialogLoginAsset(this);
    }

    @Override
    public UiDialogLoginWorld createWorld() {
        return new UiDialogLoginWorld(asset);
    }

    public LoginCallback getCallback() {
        return listener;
    }

    public String getAccount() {
        return account;
    }

    public void setListener(LoginCallback listener) {
        this.listener = listener;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * onSubmit receives the raw field texts; onCancel is called after the dialog has been
     * dismissed.
     */
    public interface LoginCallback {
        void onSubmit(String account, String password);

        void onCancel();
    }
}
