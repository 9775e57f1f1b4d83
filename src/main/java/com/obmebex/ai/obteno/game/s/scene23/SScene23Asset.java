/*
 * Asset holder for this scene that adds nothing to BaseSceneAsset and only forwards the game to
 * it.
 */
package com.obmebex.ai.obteno.game.s.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene23Asset extends BaseSceneAsset {

    public SScene23Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
