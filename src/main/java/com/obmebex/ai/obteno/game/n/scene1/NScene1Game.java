/*
 * Game entry for scene n.scene1, tied to its world and asset types and to AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.n.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene1Game extends BaseSceneGame<NScene1World, NScene1Asset> {
    private static NScene1Game instance;

    public static NScene1Game getInstance() {
        // The first call creates the instance, and later calls reuse it.
        if (instance == null) {
            instance = new NScene1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
