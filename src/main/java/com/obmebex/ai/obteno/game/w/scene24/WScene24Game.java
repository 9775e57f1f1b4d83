/*
 * Exposes the w.scene24 game as one shared instance, which is created on the first getInstance
 * call and returned unchanged after that. The game is named by AssetInfo.TYPE, the same string
 * that labels this package's asset list.
 */
package com.obmebex.ai.obteno.game.w.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene24Game extends BaseSceneGame<WScene24World, WScene24Asset> {

    private static WScene24Game instance;

    public static WScene24Game getInstance() {
        if (instance == null) {
            instance = new WScene24Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
