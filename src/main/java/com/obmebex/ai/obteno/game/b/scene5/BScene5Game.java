/*
 * Lazily created single game instance that ties BScene5World and BScene5Asset to the base scene
 * game and names itself with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene5Game extends BaseSceneGame<BScene5World, BScene5Asset> {

    private static BScene5Game instance;

    public static BScene5Game getInstance() {
        if (instance == null) {
            instance = new BScene5Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
