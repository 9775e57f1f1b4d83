/*
 * Lazily created singleton for the song game. It binds FSongWorld to FSongAsset and reports
 * AssetInfo.TYPE, so resources are found under f.song.
 */
package com.obmebex.ai.obteno.game.f.song;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FSongGame extends BaseSceneGame<FSongWorld, FSongAsset> {

    private static FSongGame instance;

    public static FSongGame getInstance() {
        if(instance == null) {
            instance = new FSongGame();
        }
        return instance;
    }
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
