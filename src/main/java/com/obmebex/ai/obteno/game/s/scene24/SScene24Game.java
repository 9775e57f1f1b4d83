/*
 * Lazily created single game object for scene 24, typed to its world and asset classes, which
 * reports its asset type from the package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.s.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene24Game extends BaseSceneGame<SScene24World, SScene24Asset> {

    private static SScene24Game instance;

    /**
     * The first call creates the instance; later calls return that same object.
     */
    public static SScene24Game getInstance () {
        if ( instance == null )
        {
            instance = new SScene24Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
