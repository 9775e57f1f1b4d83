/*
 * Scene 29b asset holder that adds nothing to BaseSceneAsset beyond passing the game on.
 */
package com.obmebex.ai.obteno.game.l.scene29b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene29bAsset extends BaseSceneAsset {

    public LScene29bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
