/*
 * Scene 29 asset holder; it adds nothing to BaseSceneAsset beyond passing the game on.
 */
package com.obmebex.ai.obteno.game.d.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene29Asset extends BaseSceneAsset {

    public DScene29Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
