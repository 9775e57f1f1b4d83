/*
 * Binds XScene29World and XScene29Asset into a BaseSceneGame and names the game with
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.x.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene29Game extends BaseSceneGame<XScene29World, XScene29Asset> {

    private static XScene29Game instance;

    /**
     * Creates the shared instance on the first call and returns that same one on every later call.
     * The public constructor still allows separate instances.
     */
    public static XScene29Game getInstance() {
        if (instance == null) {
            instance = new XScene29Game();
        }
        return instance;
    }

    public XScene29Game() {
        super();
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
