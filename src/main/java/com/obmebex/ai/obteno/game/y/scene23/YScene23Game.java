/*
 * Game for scene 23, reached through a single lazily created instance; it pairs YScene23World with
 * YScene23Asset and reports this scene's asset type.
 */
package com.obmebex.ai.obteno.game.y.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene23Game extends BaseSceneGame<YScene23World, YScene23Asset> {

    private static YScene23Game instance;

    public static YScene23Game getInstance() {
        if (instance == null) {
            instance = new YScene23Game();

        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo .TYPE;
    }
}
