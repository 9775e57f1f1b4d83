/*
 * Shared game object that pairs UiTestSceneWorld with UiTestSceneAsset on the BaseUiGame base,
 * named by the scene AssetInfo type string.
 */
package com.obmebex.ai.obteno.game.ui.test.scene;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiTestSceneGame extends BaseUiGame<UiTestSceneWorld, UiTestSceneAsset> {

    private static UiTestSceneGame instance;

    /**
     * Created on the first call and reused afterwards.
     */
    public static UiTestSceneGame getInstance() {
        if (instance == null) {
            instance = new UiTestSceneGame();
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
