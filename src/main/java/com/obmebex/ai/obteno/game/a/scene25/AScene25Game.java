/*
 * Binds this scene's world and asset types into BaseSceneGame, keeps one shared game object, and
 * reports the asset type string that AssetInfo defines.
 */
package com.obmebex.ai.obteno.game.a.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene25Game extends BaseSceneGame<AScene25World, AScene25Asset> {

    private static AScene25Game instance;

    /**
     * Builds the object on the first call only; because the field is private and set nowhere else,
     * later calls return that same object to every caller.
     */
    public static AScene25Game getInstance() {
        if (instance == null) {
            instance = new AScene25Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
