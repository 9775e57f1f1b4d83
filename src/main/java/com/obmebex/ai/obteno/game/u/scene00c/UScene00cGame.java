/*
 * Keeps one UScene00cGame, created on the first getInstance call, and returns AssetInfo.TYPE,
 * u.scene00c, from getAssetType to name this scene.
 */
package com.obmebex.ai.obteno.game.u.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene00cGame extends BaseSceneGame<UScene00cWorld, UScene00cAsset> {

    private static UScene00cGame instance;

    public static UScene00cGame getInstance() {
        if (instance == null) {
            instance = new UScene00cGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
