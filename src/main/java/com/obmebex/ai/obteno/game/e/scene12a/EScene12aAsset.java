/*
 * Scene asset holder that adds nothing to BaseSceneAsset; its constructor only passes the game up.
 */
package com.obmebex.ai.obteno.game.e.scene12a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene12aAsset extends BaseSceneAsset {

    public EScene12aAsset(JadeGame<?, ?> game) {
        super(game);

    }

}
