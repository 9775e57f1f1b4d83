/*
 * Scene asset holder for s.scene5 that only hands the game to the BaseSceneAsset constructor.
 */
package com.obmebex.ai.obteno.game.s.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene5Asset extends BaseSceneAsset {
    public SScene5Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
