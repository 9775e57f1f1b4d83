/*
 * Payment dialog game, shared through a weakly held singleton that getInstance rebuilds once the
 * previous one has been collected. It stores a current payment mode and a list of modes for other
 * code to read, without checking either against the three mode constants. Showing the dialog first
 * posts the fetching message through the cloud service, then runs the base show.
 */
package com.obmebex.lib.gdx.core.ui.dialog.payment;

import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.dialog.DialogGame;

import java.lang.ref.WeakReference;

import app.config2.ProductDialogText;

public class UiDialogPaymentGame extends DialogGame<UiDialogPaymentWorld, UiDialogPaymentAsset> {

    public static final String PAYMENT_MODE_ONE = "one";
    public static final String PAYMENT_MODE_TWO = "two";
    public static final String PAYMENT_MODE_FULL_SCREEN = "full";

    private static WeakReference<UiDialogPaymentGame> instance;
    private String paymentMode;
    private String[] paymentModes;


    public static UiDialogPaymentGame getInstance() {
        UiDialogPaymentGame game = (instance == null) ? null : instance.get();
        if (game == null) {
            game = new UiDialogPaymentGame();
            instance = new WeakReference<>(game);
        }
        return game;
    }

    @Override
    public String getGameName() {

        return AssetInfo.TYPE;
    }

    @Override
    public String getPackageName() {
        return "core";
    }

    @Override
    public void show() {
        Plugins.cloudService.showMessage(ProductDialogText.fetchingMessage);
        super.show();
    }

    @Override
    public UiDialogPaymentAsset loadAsset() {
        return new UiDialogPaymentAsset(this);
    }

    @Override
    public UiDialogPaymentWorld createWorld() {
        return new UiDialogPaymentWorld(asset);
    }


    public String getPaymentMode() {
        return paymentMode;
    }

    public String[] getPaymentModes() {
        return paymentModes;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    /**
     * Varargs lets callers pass modes one by one or as an array. An array passed in is stored as
     * the same array, not a copy.
     */
    public void setPaymentModes(String... paymentModes) {
        this.paymentModes = paymentModes;
    }
}
