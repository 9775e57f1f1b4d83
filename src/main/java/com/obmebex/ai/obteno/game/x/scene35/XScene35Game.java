package com.obmebex.ai.obteno.game.x.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene35Game extends BaseSceneGame<XScene35World, XScene35Asset> {
    private static XScene35Game instance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static XScene35Game getInstance() {
        if (instance == null) {
            instance = new XScene35Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
