/*
 * Scene asset holder that hands the game to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.t.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene00cAsset extends BaseSceneAsset {

    public TScene00cAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
