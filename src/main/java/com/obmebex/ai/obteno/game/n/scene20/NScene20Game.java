/*
 * Game entry for scene 20, bound to NScene20World and NScene20Asset by its type arguments, and
 * reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.n.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene20Game extends BaseSceneGame<NScene20World, NScene20Asset> {

    private static NScene20Game instance;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static NScene20Game getInstance() {
        if (instance == null) {
            instance = new NScene20Game();
        }
        return instance;
    }

    public NScene20Game(){

    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
