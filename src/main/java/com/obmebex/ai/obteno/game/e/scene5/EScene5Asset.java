/*
 * Scene5 asset holder that adds nothing to BaseSceneAsset; its constructor only forwards the game.
 */
package com.obmebex.ai.obteno.game.e.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene5Asset extends BaseSceneAsset{

    public EScene5Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
