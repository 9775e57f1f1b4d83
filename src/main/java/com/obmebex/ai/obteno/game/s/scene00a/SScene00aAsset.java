/*
 * Passes the game to BaseSceneAsset and adds nothing else; asset handling lives in that
 * superclass.
 */
package com.obmebex.ai.obteno.game.s.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

@SuppressWarnings("rawtypes")
public class SScene00aAsset extends BaseSceneAsset {

    public SScene00aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
