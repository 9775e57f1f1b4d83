/*
 * Single shared controller for the protocol dialog, holding the ProtocolListener that
 * UiDialogProtocolWorld's agree and exit buttons call. setListenerAndShow sets the listener and
 * shows the dialog, while setListenerSilently only replaces the listener.
 */
package com.obmebex.lib.gdx.core.ui.dialog.protocol;

import com.obmebex.lib.gdx.core.dialog.DialogGame;

public class UiDialogProtocolGame extends DialogGame<UiDialogProtocolWorld, UiDialogProtocolAsset> {

    private ProtocolListener listener;

    private static UiDialogProtocolGame instance;

    public static UiDialogProtocolGame getInstance() {
        if (instance == null) {
            instance = new UiDialogProtocolGame();
        }
        return instance;
    }

    @Override
    public String getPackageName() {
        return "core";
    }

    @Override
    public String getGameName() {
        // AssetInfo resolves to this package's own class, not to the permission dialog's class,
        // because there is no import.
        return AssetInfo.TYPE;
    }

    @Override
    public UiDialogProtocolAsset loadAsset() {
        return new UiDialogProtocolAsset(this);
    }

    @Override
    public UiDialogProtocolWorld createWorld() {
        return new UiDialogProtocolWorld(asset);
    }

    public ProtocolListener getCallback() {
        return listener;
    }
    public void setListenerAndShow(ProtocolListener listener){
        this.listener = listener;
        this.show();
    }

    public void setListenerSilently(ProtocolListener listener){
        this.listener = listener;
    }

    /**
     * onAgree is called after the dialog is dismissed; onExit is called while the dialog is still
     * shown.
     */
    public interface ProtocolListener {

        public void onExit();

        public void onAgree();
    }


}
