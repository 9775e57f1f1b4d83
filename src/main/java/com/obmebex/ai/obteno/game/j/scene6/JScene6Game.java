/*
 * Game entry for the scene: it binds JScene6World and JScene6Asset to the base scene game and
 * names the asset list to load.
 */
package com.obmebex.ai.obteno.game.j.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene6Game extends BaseSceneGame<JScene6World, JScene6Asset> {

    private static JScene6Game instance;

    public static JScene6Game getInstance() {
        // Created lazily on first request and reused by every later call.
        if (instance == null) {
            instance = new JScene6Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        // Ties this game to the asset list declared in AssetInfo.
        return AssetInfo.TYPE;
    }
}
