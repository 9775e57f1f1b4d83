/*
 * Lazily created single confirm dialog, opened through showConfirm or its helpers. Each helper
 * packs a mode key, plus a message when there is one, into an argument array. showConfirm stores
 * the arguments and callback before show(), because UiDialogConfirmAsset and UiDialogConfirmWorld
 * read both while the dialog is built and clicked.
 */
package com.obmebex.ai.obteno.game.ui.dialog.confirm;

import com.obmebex.gdx.game.type.ConfirmGame;

public class UiDialogConfirmGame extends ConfirmGame<UiDialogConfirmWorld, UiDialogConfirmAsset> {

	/**
	 * Mode keys go in arguments[0]; of these, the asset and world classes here compare only
	 * against SUPPORT_MORE.
	 */
	public static final String DEFAULT = "default";
	public static final String HUAWEIEDU = "huaweiedu";
	public static final String LOGOUT = "logout";
	public static final String DOWNLOAD_USING_DATA_STREAM = "download_using_data_stream";
	
    public static final String SUPPORT_MORE = "support_more";

    /**
     * Created on the first getInstance call and reused afterwards; nothing here resets it.
     */
    private static UiDialogConfirmGame instance;

    private ConfirmCallback callback;
    /**
     * Set by setClosing and never cleared in this class; UiDialogConfirmWorld.init reads it.
     */
    private boolean closing;

    public static UiDialogConfirmGame getInstance() {
        if (instance == null) {
            instance = new UiDialogConfirmGame();
        }
        return instance;
    }

    @Override
    public String getPackageName() {
        return "aiphonics";
    }

    @Override
    public String getGameName() {
        return com.obmebex.ai.obteno.game.ui.dialog.confirm.AssetInfo.TYPE;
    }

    @Override
    public void showConfirm(String[] arguments, ConfirmCallback callback) {
    	setArguments(arguments);
    	setCallback(callback);
    	show();
    }

    public ConfirmCallback getCallback() {
        return callback;
    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    public void setClosing() {
    	closing = true;
    }
    
    public boolean isClosing() {
    	return closing;
    }

    public void showHuaweiEdu(ConfirmCallback callback) {
        // Passes a one-element array, so no message follows the mode key.
        showConfirm(new String[]{HUAWEIEDU}, callback);
    }
    
    public void showDefault(String message, ConfirmCallback callback) {
    	showConfirm(new String[]{DEFAULT, message}, callback);
    }
    
    public void showSupportMore(String message, ConfirmCallback callback) {
    	showConfirm(new String[]{SUPPORT_MORE, message}, callback);
    }

    @Override
    public synchronized void release() {
        super.release();
        // After release the callback is null, which resumeGame in the world checks before calling
        // onCancel.
        callback = null;
    }

}
