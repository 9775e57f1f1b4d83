/*
 * Supplies the scene39 game as a lazily created single instance named by AssetInfo.TYPE, which
 * ties XScene39World and XScene39Asset together.
 */
package com.obmebex.ai.obteno.game.x.scene39;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene39Game extends BaseSceneGame<XScene39World, XScene39Asset> {

    private static XScene39Game instance;

    public static XScene39Game getInstance() {
        
        if (instance == null) {
            instance = new XScene39Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
