/*
 * Scene 8 asset holder that adds nothing to BaseSceneAsset; its constructor only forwards the
 * game.
 */
package com.obmebex.ai.obteno.game.i.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene8Asset extends BaseSceneAsset {

    public IScene8Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
