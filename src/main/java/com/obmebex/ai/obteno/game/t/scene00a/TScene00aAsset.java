/*
 * Scene asset holder that hands the game to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.t.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene00aAsset extends BaseSceneAsset {

    public TScene00aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
