/*
 * Provides the scene's game object as a lazily created single instance whose game name is
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene5Game extends BaseSceneGame<WScene5World, WScene5Asset> {

    private static WScene5Game instance;

    public static WScene5Game getInstance() {
        if (instance == null) {
            instance = new WScene5Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        // Reads the static at each call, so a change to AssetInfo.TYPE changes the name reported.
        return AssetInfo.TYPE;
    }

}
