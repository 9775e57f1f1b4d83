/*
 * Gives scene 25 one lazily created game object, typed by its world and asset classes, which
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.v.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene25Game extends BaseSceneGame<VScene25World, VScene25Asset> {

    private static VScene25Game instance;

    public static VScene25Game getInstance() {
        if (instance == null) {
            instance = new VScene25Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
