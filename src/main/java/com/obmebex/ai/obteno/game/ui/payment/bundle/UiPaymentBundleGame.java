/*
 * Lazily created payment bundle screen that starts at index 0, carries caller-supplied string
 * params, and limits reloads. A reload within two seconds of the last accepted one is dropped.
 * When the world holds a promotion entity, the launcher's embedded games are cleared before the
 * base reload runs.
 */
package com.obmebex.ai.obteno.game.ui.payment.bundle;

import com.badlogic.gdx.Gdx;
import com.obmebex.ai.obteno.game.base.BaseUiGame;
import com.obmebex.gdx.plugin.Plugins;

import app.config.ScreenConfig;

public class UiPaymentBundleGame extends BaseUiGame<UiPaymentBundleWorld, UiPaymentBundleAsset> {

    private static UiPaymentBundleGame instance;
    private String[] params;
    private long lastRestartTime;

    public static UiPaymentBundleGame getInstance() {
        if (instance == null) {
            instance = new UiPaymentBundleGame();
        }

        return instance;
    }

    public UiPaymentBundleGame() {
        setIndex(0);
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

    public String[] getParams() {
        return params;
    }

    /**
     * The varargs array is stored as given. Params stay null until this is called, and a call with
     * no arguments stores an empty array.
     */
    public void setParams(String... params) {
        this.params = params;
    }

    @Override
    public void reloadGame() {
        long time = System.currentTimeMillis();
        // Example: an accepted reload at 10000 ms sets lastRestartTime; a call at 11500 is dropped
        // (1500 < 2000) without updating it, so a call at 12100 goes ahead. The first call always
        // passes because lastRestartTime starts at 0.
        if (time - lastRestartTime < 2000L) {
            // avoid restart twice
            return;
        }

        if (ScreenConfig.fullscreen) {
            // Logs the previous accepted time, because lastRestartTime is updated only afterwards,
            // and only in fullscreen mode.
            Gdx.app.log("UiPaymentBundleGame", "restart at " + lastRestartTime);
        }

        lastRestartTime = time;

        if (getWorld().promotionEntity != null) {
            Plugins.gameLauncher.getEmbeddedGames().clear();
        }

        super.reloadGame();
    }
}
