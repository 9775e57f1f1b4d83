/*
 * Scene 11 asset holder that passes the game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.i.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene11Asset extends BaseSceneAsset {
    public IScene11Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
