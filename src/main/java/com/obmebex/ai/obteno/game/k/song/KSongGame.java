/*
 * A BaseSceneGame typed to KSongWorld and KSongAsset, reached through one lazily created shared
 * instance.
 */
package com.obmebex.ai.obteno.game.k.song;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * obteno 游戏入口
 */
public class KSongGame extends BaseSceneGame<KSongWorld, KSongAsset> {

    private static KSongGame instance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static KSongGame getInstance() {
        if (instance == null) {
            instance = new KSongGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
