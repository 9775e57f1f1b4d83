/*
 * Single shared controller for the permission-list dialog. requestPermissions stores the request
 * codes and a listener, then shows the dialog, and the world reads both back through
 * getRequestCodes and getCallback. Because one instance keeps these fields, a later call replaces
 * the codes and listener of an earlier one.
 */
package com.obmebex.lib.gdx.core.ui.dialog.permission;

import com.obmebex.lib.gdx.core.dialog.DialogGame;

public class UiDialogListpermissionGame extends DialogGame<UiDialogListpermissionWorld, UiDialogListpermissionAsset> {

    private PermissionListener listener;

    private static UiDialogListpermissionGame instance;

    /**
     * Creates the instance on first use; the null check has no locking.
     */
    public static UiDialogListpermissionGame getInstance() {
        if (instance == null) {
            instance = new UiDialogListpermissionGame();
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
    public UiDialogListpermissionAsset loadAsset() {
        return new UiDialogListpermissionAsset(this);
    }

    @Override
    public UiDialogListpermissionWorld createWorld() {
        return new UiDialogListpermissionWorld(asset);
    }

    public PermissionListener getCallback() {
        return listener;
    }

    private int[] requestCodes;

    public int[] getRequestCodes(){
        return requestCodes;
    }

    /**
     * Stores both values before show() so the world finds them when it sets up its icons.
     */
    public void requestPermissions(int[] requestCodes, PermissionListener listener) {
        this.requestCodes = requestCodes;
        this.listener = listener;
        show();
    }

    public interface PermissionListener {

        /**
         * Called after the user taps confirm and the dialog has been dismissed; it carries no
         * per-permission result.
         */
        public void onResult();
    }
}
