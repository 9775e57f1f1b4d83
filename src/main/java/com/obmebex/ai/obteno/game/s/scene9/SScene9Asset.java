/*
 * Scene asset holder that passes the game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.s.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene9Asset extends BaseSceneAsset {

    public SScene9Asset (JadeGame<?, ?> game) {
        super(game);
    }
}
