/*
 * Game object for scene 7. It is created lazily as one shared instance, binds JScene7World with
 * JScene7Asset, and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.j.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene7Game extends BaseSceneGame<JScene7World, JScene7Asset> {

    private static JScene7Game instance;

    public static JScene7Game getInstance() {
        if (instance == null) {
            instance = new JScene7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
