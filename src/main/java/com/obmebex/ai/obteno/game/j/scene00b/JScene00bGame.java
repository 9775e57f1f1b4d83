/*
 * Game entry for the scene, reached through one lazily created instance, that pairs JScene00bWorld
 * with JScene00bAsset through its type arguments and reports the "j.scene00b" asset type.
 */
package com.obmebex.ai.obteno.game.j.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene00bGame extends BaseSceneGame<JScene00bWorld, JScene00bAsset> {

    // Private Static -----------------------------------------------------------

    private static JScene00bGame instance;

    // Public Static ------------------------------------------------------------

    public static JScene00bGame getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new JScene00bGame();
        }
        return instance;
    }

    // Public -------------------------------------------------------------------

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
