/*
 * Asset holder for scene 27fa; its only behaviour is passing the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.a.scene27fa;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene27faAsset extends BaseSceneAsset {
    public AScene27faAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
