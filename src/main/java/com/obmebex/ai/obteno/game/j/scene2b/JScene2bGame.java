/*
 * Game entry for this scene that pairs JScene2bWorld with JScene2bAsset and takes its name from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.j.scene2b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene2bGame extends BaseSceneGame<JScene2bWorld, JScene2bAsset> {

    private static JScene2bGame instance;

    /**
     * Creates the one shared instance on the first call; later calls return that same instance.
     */
    public static JScene2bGame getInstance() {
        if (instance == null) {
            instance = new JScene2bGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
