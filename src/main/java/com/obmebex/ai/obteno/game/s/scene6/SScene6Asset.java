/*
 * Scene asset holder for s.scene6 that only hands the game to the BaseSceneAsset constructor.
 */
package com.obmebex.ai.obteno.game.s.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene6Asset extends BaseSceneAsset {
    public SScene6Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
