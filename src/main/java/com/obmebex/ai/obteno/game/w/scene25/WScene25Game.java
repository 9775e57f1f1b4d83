/*
 * Exposes the w.scene25 game as one shared instance, which is created on the first getInstance
 * call and returned unchanged after that. The game is named by AssetInfo.TYPE, the same string
 * that labels this package's asset list.
 */
package com.obmebex.ai.obteno.game.w.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene25Game extends BaseSceneGame<WScene25World, WScene25Asset> {

    private static WScene25Game instance;

    public static WScene25Game getInstance() {
        if (instance == null) {
            instance = new WScene25Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
