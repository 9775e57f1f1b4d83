/*
 * Lazily created single game for the song that pairs HSongWorld with HSongAsset and reports
 * AssetInfo.TYPE, the song asset list's key.
 */
package com.obmebex.ai.obteno.game.h.song;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HSongGame extends BaseSceneGame<HSongWorld, HSongAsset> {

	private static HSongGame instance;
	
    public HSongGame() {
        super();
    }

    public static HSongGame getInstance() {

        if (instance == null) {
            instance = new HSongGame();
        }
        return instance;
    }
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
