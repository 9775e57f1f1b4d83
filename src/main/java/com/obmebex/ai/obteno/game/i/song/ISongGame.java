/*
 * Game entry point for i.song, pairing ISongWorld with ISongAsset and naming itself by the type
 * string in AssetInfo.
 */
package com.obmebex.ai.obteno.game.i.song;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ISongGame extends BaseSceneGame<ISongWorld, ISongAsset> {

    private static ISongGame instance;

    /**
     * Builds the instance on the first call; every later call returns that same object.
     */
    public static ISongGame getInstance() {

        if (instance == null) {
            instance = new ISongGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
