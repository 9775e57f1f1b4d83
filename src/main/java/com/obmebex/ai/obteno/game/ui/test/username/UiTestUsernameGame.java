/*
 * Supplies one lazily created game instance for the username test screen. It reports the package
 * name aiphonics and uses AssetInfo.TYPE as its game name, so the asset type and the game name are
 * the same string.
 */
package com.obmebex.ai.obteno.game.ui.test.username;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiTestUsernameGame extends BaseUiGame<UiTestUsernameWorld, UiTestUsernameAsset>{

    private static UiTestUsernameGame instance;

    public static UiTestUsernameGame getInstance() {
        if (instance == null) {
            instance = new UiTestUsernameGame();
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
