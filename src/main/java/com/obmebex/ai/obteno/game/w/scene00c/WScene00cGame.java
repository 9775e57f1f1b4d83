/*
 * Lazily created single game for scene 00c, named by AssetInfo.TYPE; its world and asset types are
 * fixed by the BaseSceneGame type arguments.
 */
package com.obmebex.ai.obteno.game.w.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene00cGame extends BaseSceneGame<WScene00cWorld, WScene00cAsset> {

    private static WScene00cGame instance;

    public static WScene00cGame getInstance() {
        if (instance == null) {
            instance = new WScene00cGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
