/*
 * Scene 16b's asset class; its only constructor passes the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.s.scene16b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene16bAsset extends BaseSceneAsset {

    public SScene16bAsset(JadeGame<?, ?> game) {
        super(game);
    }
	
}
