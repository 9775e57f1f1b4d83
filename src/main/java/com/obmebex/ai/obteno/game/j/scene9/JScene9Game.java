/*
 * Entry point for the scene 9 game: a lazily created singleton that reports AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.j.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene9Game extends BaseSceneGame<JScene9World, JScene9Asset> {

    private static JScene9Game instance;

    /**
     * The first call creates the instance; later calls return that same object.
     */
    public static JScene9Game getInstance() {
        if (instance == null) {
            instance = new JScene9Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
