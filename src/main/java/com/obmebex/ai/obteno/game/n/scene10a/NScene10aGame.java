/*
 * Game entry for scene n.scene10a, tied to its world and asset types and to AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.n.scene10a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene10aGame extends BaseSceneGame<NScene10aWorld, NScene10aAsset> {
    private static NScene10aGame instance;

    public static NScene10aGame getInstance() {
        // The first call creates the instance, and later calls reuse it.
        if (instance == null) {
            instance = new NScene10aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
