/*
 * Game entry for the scene, reached through one lazily created instance, that pairs JScene00aWorld
 * with JScene00aAsset through its type arguments and reports the "j.scene00a" asset type.
 */
package com.obmebex.ai.obteno.game.j.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene00aGame extends BaseSceneGame<JScene00aWorld, JScene00aAsset> {

    // Private Static -----------------------------------------------------------

    private static JScene00aGame instance;

    // Public Static ------------------------------------------------------------

    public static JScene00aGame getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new JScene00aGame();
        }
        return instance;
    }

    // Public -------------------------------------------------------------------

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
