/*
 * Adds no behavior to BaseSceneAsset beyond passing the game through.
 */
package com.obmebex.ai.obteno.game.s.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene29Asset extends BaseSceneAsset {
    public SScene29Asset(JadeGame<?, ?> g) {
        super(g);
    }
}
