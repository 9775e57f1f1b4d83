/*
 * Lazily created single game object for scene 11. getInstance builds it on the first call and
 * returns that object after that.
 */
package com.obmebex.ai.obteno.game.x.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene11Game extends BaseSceneGame<XScene11World, XScene11Asset> {
    private static XScene11Game instance;

    public static XScene11Game getInstance() {
        if(instance == null) {
            instance = new XScene11Game();
        }

        return instance;
    }

    @Override
    public String getGameName() { return AssetInfo.TYPE; }
}
