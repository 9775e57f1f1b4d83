/*
 * Scene 9 game, tying MScene9World to MScene9Asset. The unimported AssetInfo here resolves to the
 * scene9 package's own class.
 */
package com.obmebex.ai.obteno.game.m.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene9Game extends BaseSceneGame<MScene9World, MScene9Asset> {
    private static MScene9Game instance;

    public static MScene9Game getInstance() {
        // The first call creates the instance, and later calls return that same one.
        if (instance == null) {
            instance = new MScene9Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
