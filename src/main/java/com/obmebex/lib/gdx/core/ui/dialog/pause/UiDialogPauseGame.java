/*
 * Pause dialog game that holds which buttons appear and what each one does, shared as a weakly
 * held singleton. The world reads getButtonKeys to lay out the buttons and calls getAction when
 * one is clicked. Callers may replace the keys with setButtonKeys and add or override actions with
 * putAction. release() restores the default keys and actions, so custom settings last only until
 * the next release.
 */
package com.obmebex.lib.gdx.core.ui.dialog.pause;

import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.dialog.DialogGame;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class UiDialogPauseGame extends DialogGame<UiDialogPauseWorld, UiDialogPauseAsset> {

    public static final String RESUME = "resume";
    public static final String RESTART = "restart";
    public static final String SKIP = "skip";
    public static final String HOME = "home";

    private String[] buttonKeys;
    private Map<String, Runnable> actions = new HashMap<>();

    /**
     * Held weakly, so an unused dialog may be collected; getInstance then builds a fresh one with
     * the default buttons.
     */
    private static WeakReference<UiDialogPauseGame> instance;

    public UiDialogPauseGame() {
        setCancelable(false);
        initButtons();
    }

    public static UiDialogPauseGame getInstance() {

        UiDialogPauseGame game = (instance == null) ? null : instance.get();
        if (game == null) {
            game = new UiDialogPauseGame();
            instance = new WeakReference<>(game);
        }
        return game;
    }

    private void initButtons() {
        // The defaults are home, restart and resume in that order. SKIP has an image but no
        // default action.
        buttonKeys = new String[]{HOME, RESTART, RESUME};
        actions.clear();

        actions.put(HOME, UiDialogPauseGame::handleHome);
        actions.put(RESTART, UiDialogPauseGame::handleRestart);
        actions.put(RESUME, UiDialogPauseGame::handleResume);
    }

    private static void handleResume() {
        Plugins.gameLauncher.resume();
    }

    private static void handleRestart() {
        Plugins.gameLauncher.getCurrentGame().restart();
    }

    private static void handleHome() {

        Plugins.gameLauncher.goBack();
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
    public UiDialogPauseAsset loadAsset() {
        return new UiDialogPauseAsset(this);
    }

    @Override
    public UiDialogPauseWorld createWorld() {
        return new UiDialogPauseWorld(this);
    }

    public Runnable getAction(String key) {
        return actions.get(key);
    }

    public String[] getButtonKeys() {
        return buttonKeys;
    }

    /**
     * Replaces any action already stored under the key. A clicked key with no action does nothing.
     */
    public void putAction(String key, Runnable action) {
        actions.put(key, action);
    }

    public void setButtonKeys(String[] buttonKeys) {
        this.buttonKeys = buttonKeys;
    }

    @Override
    public synchronized void release() {
        super.release();
        initButtons();
    }

}
