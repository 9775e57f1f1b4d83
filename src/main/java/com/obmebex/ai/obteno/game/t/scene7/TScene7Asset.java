/*
 * Scene 7 asset holder that adds nothing to BaseSceneAsset beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.t.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene7Asset extends BaseSceneAsset {
    public TScene7Asset(JadeGame<?,?> game) {
        super(game);
    }
}
