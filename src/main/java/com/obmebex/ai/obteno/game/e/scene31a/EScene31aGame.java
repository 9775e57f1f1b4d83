/*
 * Lazily created single game object for this scene, which reports this scene's asset set id.
 */
package com.obmebex.ai.obteno.game.e.scene31a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene31aGame extends BaseSceneGame<EScene31aWorld, EScene31aAsset> {

    private static EScene31aGame instance;

    /**
     * Not synchronized; the first caller creates the instance and every later call returns that
     * same one.
     */
    public static EScene31aGame getInstance() {
        if (instance == null) {
            instance = new EScene31aGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
