/*
 * Scene 5 asset holder that hands the game to BaseSceneAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.f.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene5Asset extends BaseSceneAsset {
    public FScene5Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
