/*
 * Scene 3 game entry, reached through a lazily created single instance, that binds JScene3World
 * and JScene3Asset and reports the scene 3 asset type.
 */
package com.obmebex.ai.obteno.game.j.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene3Game extends BaseSceneGame<JScene3World, JScene3Asset> {

    private static JScene3Game instance;

    public static JScene3Game getInstance() {
        if (instance == null) {
            instance = new JScene3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
