/*
 * Game entry for scene 25, kept as one lazily created instance and tied to its resources through
 * the t.scene25 asset type.
 */
package com.obmebex.ai.obteno.game.t.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene25Game extends BaseSceneGame<TScene25World, TScene25Asset> {

    private static TScene25Game instance;

    public static TScene25Game getInstance() {
        if (instance == null) {
            instance = new TScene25Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
