/*
 * Scene asset holder that adds nothing to BaseSceneAsset beyond passing the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.i.scene27a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene27aAsset extends BaseSceneAsset {

    public IScene27aAsset(JadeGame<?, ?> game) {
        super(game);

    }

}
