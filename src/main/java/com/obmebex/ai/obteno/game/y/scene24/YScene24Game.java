/*
 * Gives out one lazily created game object for this scene and reports the TYPE constant of
 * AssetInfo as its asset type.
 */
package com.obmebex.ai.obteno.game.y.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene24Game extends BaseSceneGame<YScene24World, YScene24Asset> {

    /**
     * Shared by all callers, and null until getInstance is first called.
     */
    private static YScene24Game instance;

    public static YScene24Game getInstance() {
        if (instance == null) {
            instance = new YScene24Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
