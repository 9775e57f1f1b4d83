/*
 * Scene asset holder whose only code passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.i.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene21Asset extends BaseSceneAsset {

    public IScene21Asset (JadeGame<?, ?> game) {
        super(game);
    }

}
