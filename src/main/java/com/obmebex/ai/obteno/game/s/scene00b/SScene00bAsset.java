/*
 * Passes the game to BaseSceneAsrAsset and adds nothing else, unlike scene00a, which extends
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.s.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

@SuppressWarnings("rawtypes")
public class SScene00bAsset extends BaseSceneAsrAsset {

    public SScene00bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
