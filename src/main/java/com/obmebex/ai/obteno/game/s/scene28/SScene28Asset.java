/*
 * Adds no behavior to BaseSceneAsset beyond passing the game through.
 */
package com.obmebex.ai.obteno.game.s.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene28Asset extends BaseSceneAsset {
    public SScene28Asset(JadeGame<?, ?> g) {
        super(g);
    }
}
