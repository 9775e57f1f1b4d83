/*
 * Game entry for the scene, reached through one lazily created instance, that pairs JScene00cWorld
 * with JScene00cAsset through its type arguments and reports the "j.scene00c" asset type.
 */
package com.obmebex.ai.obteno.game.j.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene00cGame extends BaseSceneGame<JScene00cWorld, JScene00cAsset> {

    // Private Static -----------------------------------------------------------

    private static JScene00cGame instance;

    // Public Static ------------------------------------------------------------

    public static JScene00cGame getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new JScene00cGame();
        }
        return instance;
    }

    // Public -------------------------------------------------------------------

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
