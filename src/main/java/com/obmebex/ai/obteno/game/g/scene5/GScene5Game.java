/*
 * Keeps one GScene5Game, built on the first getInstance call and returned on every later one, and
 * binds it to GScene5World, GScene5Asset and the g.scene5 asset key.
 */
package com.obmebex.ai.obteno.game.g.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene5Game extends BaseSceneGame<GScene5World, GScene5Asset> {
    private static GScene5Game instance;

    public static GScene5Game getInstance() {
        if (instance == null) {
            instance = new GScene5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
