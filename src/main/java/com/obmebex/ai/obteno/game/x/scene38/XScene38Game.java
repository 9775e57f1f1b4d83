/*
 * Supplies the scene38 game as a lazily created single instance named by AssetInfo.TYPE, which
 * ties XScene38World and XScene38Asset together.
 */
package com.obmebex.ai.obteno.game.x.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene38Game extends BaseSceneGame<XScene38World, XScene38Asset> {

    private static XScene38Game instance;

    public static XScene38Game getInstance() {
        if (instance == null) {
            instance = new XScene38Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
