/*
 * Lazily creates one shared scene 15 game on the first getInstance call and reports AssetInfo.TYPE
 * as its asset type.
 */
package com.obmebex.ai.obteno.game.n.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene15Game extends BaseSceneGame<NScene15World, NScene15Asset> {

    private static NScene15Game instance;

    public static NScene15Game getInstance() {
        // Later calls return the same instance, so every caller shares one game object.
        if (instance == null) {
            instance = new NScene15Game ();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
