/*
 * Scene 38 asset class that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.y.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene38Asset extends BaseSceneAsset {
    public YScene38Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
