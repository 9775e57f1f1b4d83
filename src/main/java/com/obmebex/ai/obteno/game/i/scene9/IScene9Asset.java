/*
 * Scene 9 asset holder that adds nothing to BaseSceneAsset; its constructor only forwards the
 * game.
 */
package com.obmebex.ai.obteno.game.i.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene9Asset extends BaseSceneAsset {

    public IScene9Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
