/*
 * Gives the scene one lazily created shared instance and reports its asset key by reading
 * AssetInfo.TYPE afresh on every call.
 */
package com.obmebex.ai.obteno.game.n.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene26Game extends BaseSceneGame<NScene26World, NScene26Asset> {

    private static NScene26Game instance;

    public static NScene26Game getInstance() {
        if (instance == null) {
            instance = new NScene26Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
