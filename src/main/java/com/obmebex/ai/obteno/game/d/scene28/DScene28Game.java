/*
 * Scene 28 game, kept as one lazily built instance typed on DScene28World and DScene28Asset, which
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.d.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene28Game extends BaseSceneGame<DScene28World, DScene28Asset> {

    /**
     * Set on the first getInstance call; nothing here clears it.
     */
    private static DScene28Game instance;

    public static DScene28Game getInstance() {

        // check instance is null or not.
        if ( instance == null ) {
            instance = new DScene28Game();
        }

        // return instance.
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
