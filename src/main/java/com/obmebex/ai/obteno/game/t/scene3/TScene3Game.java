/*
 * Ties scene 3's world and asset types to BaseSceneGame and keeps one lazily created instance,
 * made on the first getInstance call and reused after that.
 */
package com.obmebex.ai.obteno.game.t.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene3Game extends BaseSceneGame<TScene3World, TScene3Asset> {

    private static TScene3Game instance;

    public static TScene3Game getInstance() {
        if (instance == null) {
            instance = new TScene3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
