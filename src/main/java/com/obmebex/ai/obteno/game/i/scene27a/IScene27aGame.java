/*
 * Lazily creates one shared game instance, typed to this scene's world and asset classes, and
 * names it by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene27a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene27aGame extends BaseSceneGame<IScene27aWorld, IScene27aAsset> {

    private static IScene27aGame instance;

    public static IScene27aGame getInstance() {
        if (instance == null) {
            instance = new IScene27aGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
