/*
 * Binds NScene37World and NScene37Asset into one scene game, shared through a lazily created
 * instance.
 */
package com.obmebex.ai.obteno.game.n.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene37Game extends BaseSceneGame<NScene37World, NScene37Asset> {

    // 静态实例
    private static NScene37Game instance;

    /**
     * Builds the instance on the first call and returns the same one afterwards.
     */
    public static NScene37Game getInstance() {
        if (instance == null) {
            instance = new NScene37Game();
        }

        return instance;
    }


    @Override
    public String getAssetType() {
        // Links this game to AssetInfo's entries through TYPE.
        return AssetInfo.TYPE;
    }
}
