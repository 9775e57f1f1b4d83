/*
 * Game object for this scene, created lazily as one shared instance, whose game name is the
 * AssetInfo.TYPE key from its own package.
 */
package com.obmebex.ai.obteno.game.j.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene26Game extends BaseSceneGame<JScene26World, JScene26Asset> {
    private static JScene26Game instance;

    public static JScene26Game getInstance() {
        if (instance == null) {
            instance = new JScene26Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
