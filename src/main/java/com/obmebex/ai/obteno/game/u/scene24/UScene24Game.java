/*
 * Provides one shared UScene24Game, built on the first getInstance call and returned on every
 * later call, and reports AssetInfo.TYPE as the asset type tied to this scene's entries.
 */
package com.obmebex.ai.obteno.game.u.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene24Game extends BaseSceneGame<UScene24World, UScene24Asset> {

    private static UScene24Game instance;

    public static UScene24Game getInstance() {
        if (instance == null) {
            instance = new UScene24Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
