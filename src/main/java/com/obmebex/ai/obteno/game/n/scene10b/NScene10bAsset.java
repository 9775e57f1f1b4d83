/*
 * Asset holder for this scene that adds nothing to BaseSceneAsset beyond passing the game on.
 */
package com.obmebex.ai.obteno.game.n.scene10b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene10bAsset extends BaseSceneAsset {

    public NScene10bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
