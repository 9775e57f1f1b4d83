/*
 * Scene 19 game object, kept as a lazily created singleton, that ties GScene19World and
 * GScene19Asset to the asset type declared in AssetInfo.
 */
package com.obmebex.ai.obteno.game.g.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene19Game extends BaseSceneGame<GScene19World, GScene19Asset> {

    /**
     * Created on the first getInstance call and returned on every later call; nothing here clears
     * it.
     */
    private static GScene19Game instance;

    public static GScene19Game getInstance() {
        if (instance == null) {
            instance = new GScene19Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
