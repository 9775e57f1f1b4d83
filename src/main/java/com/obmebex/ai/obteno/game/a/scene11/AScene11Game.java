/*
 * Lazily created single game object for this scene that reports the asset type declared in
 * AssetInfo.
 */
package com.obmebex.ai.obteno.game.a.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene11Game extends BaseSceneGame<AScene11World, AScene11Asset> {

    private static AScene11Game instance;

    public static AScene11Game getInstance() {
        if (instance == null) {
            instance = new AScene11Game();
        }
        return instance;
    }
    @Override
    public String getAssetType() {
        // Uses AssetInfo.TYPE so the game and its asset list name the same type string.
        return AssetInfo.TYPE;
    }

}
