/*
 * Passes the game to BaseSceneAsset and adds no asset handling of its own.
 */
package com.obmebex.ai.obteno.game.x.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene27Asset extends BaseSceneAsset {

    public XScene27Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
