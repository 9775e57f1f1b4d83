/*
 * Lazily creates and caches a game instance for scene 00c through getInstance. The instance is
 * typed to its world and asset classes and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.a.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene00cGame extends BaseSceneGame<AScene00cWorld, AScene00cAsset> {
    private static AScene00cGame instance;

    public static AScene00cGame getInstance() {
        if (instance == null) {
            instance = new AScene00cGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
