/*
 * Scene 5's asset holder, which adds nothing to BaseSceneAsset beyond passing the game through.
 */
package com.obmebex.ai.obteno.game.k.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene5Asset extends BaseSceneAsset {

    public KScene5Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
