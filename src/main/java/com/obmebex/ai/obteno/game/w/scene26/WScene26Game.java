/*
 * Exposes the w.scene26 game as one shared instance, which is created on the first getInstance
 * call and returned unchanged after that. The game is named by AssetInfo.TYPE, the same string
 * that labels this package's asset list.
 */
package com.obmebex.ai.obteno.game.w.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene26Game extends BaseSceneGame<WScene26World, WScene26Asset> {

    private static WScene26Game instance;

    public static WScene26Game getInstance() {
        if (instance == null) {
            instance = new WScene26Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
