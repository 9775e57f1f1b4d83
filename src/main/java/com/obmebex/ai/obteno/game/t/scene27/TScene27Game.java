/*
 * Scene 27 game: reports AssetInfo.TYPE as its asset type and is reached through a lazily created
 * shared instance.
 */
package com.obmebex.ai.obteno.game.t.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene27Game extends BaseSceneGame<TScene27World, TScene27Asset> {

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

    private static TScene27Game instance;

    public static TScene27Game getInstance() {
        // Built on the first call, then reused by every later call.
        if (instance == null) {
            instance = new TScene27Game();
        }
        return instance;
    }
}
