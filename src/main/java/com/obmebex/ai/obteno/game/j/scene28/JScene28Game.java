/*
 * Game entry for scene 28 that binds its world and asset types to the base scene game.
 */
package com.obmebex.ai.obteno.game.j.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene28Game extends BaseSceneGame<JScene28World, JScene28Asset> {

    private static JScene28Game instance;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static JScene28Game getInstance() {
        if (instance == null) {
            instance = new JScene28Game();
        }
        return instance;
    }
    
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
