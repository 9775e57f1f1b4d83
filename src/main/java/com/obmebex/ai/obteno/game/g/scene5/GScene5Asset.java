/*
 * Hands the game to BaseSceneAsset unchanged; unlike GScene6Asset it adds no default assets.
 */
package com.obmebex.ai.obteno.game.g.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene5Asset extends BaseSceneAsset {
    public GScene5Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
