/*
 * Game object for this scene, created lazily as one shared instance and tied to its world and
 * asset types by generics.
 */
package com.obmebex.ai.obteno.game.j.scene25a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene25aGame extends BaseSceneGame<JScene25aWorld, JScene25aAsset> {
    private static JScene25aGame instance;

    public static JScene25aGame getInstance() {
        if (instance == null) {
            instance = new JScene25aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Ties this game to the asset list registered under that key.
        return AssetInfo.TYPE;
    }
}
