/*
 * Scene 17a asset holder that adds nothing to BaseSceneAsset; its constructor only forwards the
 * game.
 */
package com.obmebex.ai.obteno.game.i.scene17a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene17aAsset extends BaseSceneAsset {

    public IScene17aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
