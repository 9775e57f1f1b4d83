/*
 * Binds the w.scene26 asset holder to its game by passing the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.w.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WScene26Asset extends BaseSceneAsset {

    public WScene26Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
