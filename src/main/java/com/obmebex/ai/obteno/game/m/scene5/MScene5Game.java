/*
 * Singleton game, created on the first getInstance call, that binds MScene5World to MScene5Asset
 * and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.m.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene5Game extends BaseSceneGame<MScene5World, MScene5Asset> {

    private static MScene5Game instance;

    public static MScene5Game getInstance() {
        if (instance == null) {
            instance = new MScene5Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
