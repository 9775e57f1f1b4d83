/*
 * Singleton controller of the pause dialog. It holds the ordered button names that the world lays
 * out and a map from each name to the Runnable run on click. The constructor and release both call
 * initButtons, which restores home, restart and resume with their launcher actions. As a result,
 * names or actions changed through setButtonNames or putAction only last until the next release.
 */
package com.obmebex.ai.obteno.game.family.dialog.pause;

import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.dialog.DialogGame;

import java.util.HashMap;
import java.util.Map;

public class FamilyDialogPauseGame extends DialogGame<FamilyDialogPauseWorld, FamilyDialogPauseAsset> {

    public static final String HOME = "home";
    public static final String RESUME = "resume";
    public static final String SKIP = "skip";
    public static final String RESTART = "restart";


    private static FamilyDialogPauseGame instance;

    private Map<String, Runnable> actions = new HashMap<>();

    public FamilyDialogPauseGame() {
        initButtons();
    }

    private static void runHomeAction() {
        Plugins.gameLauncher.goBack();
    }

    private static void runRestartAction() {
        Plugins.gameLauncher.getCurrentGame().restart();
    }

    private static void runResumeAction() {
        Plugins.gameLauncher.resume();
    }

    private String[] buttonNames;

    /**
     * 获取单例
     */
    public static FamilyDialogPauseGame getInstance() {
        if (instance == null){
            instance = new FamilyDialogPauseGame();
        }
        return instance;
    }

    /**
     * 游戏所在的包名
     */
    @Override
    public String getPackageName() {
        return "core";
    }

    /**
     * 类型，即资源配置在AssetInfo里的名字
     */
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    /**
     * Returns null for a name with no mapped action; triggerAction in the world checks for this
     * and then does nothing.
     */
    public Runnable getAction(String name) {
        return actions.get(name);
    }

    public String[] getButtonNames() {
        return buttonNames;
    }

    private void initButtons() {
        // The array order becomes the order of the world's button y slots, with the first name
        // getting the highest y. Skip is not included by default.
        buttonNames = new String[]{HOME, RESTART, RESUME};
        actions.clear();
        actions.put(HOME, FamilyDialogPauseGame::runHomeAction);
        actions.put(RESTART, FamilyDialogPauseGame::runRestartAction);
        actions.put(RESUME, FamilyDialogPauseGame::runResumeAction);
    }

    /**
     * Adds or replaces the action for a name; a name also has to be in buttonNames for a button to
     * show it.
     */
    public void putAction(String buttonName, Runnable action) {
        actions.put(buttonName, action);
    }

    public void setButtonNames(String[] buttonNames) {
        this.buttonNames = buttonNames;
    }

    @Override
    public synchronized void release() {
        super.release();
        initButtons();
    }
}
