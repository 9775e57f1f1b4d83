/*
 * Lazily created single game object for the dialogue test screen, pairing its world and asset
 * types; it reports a fixed package name and takes its game name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.ui.test.dialogue;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiTestDialogueGame extends BaseUiGame<UiTestDialogueWorld, UiTestDialogueAsset> {

    private static UiTestDialogueGame instance;

    public static UiTestDialogueGame getInstance() {
        if (instance == null) {
            instance = new UiTestDialogueGame();
        }

        return instance;
    }

    @Override
    public String getPackageName() {
        return "aiphonics";
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
