/*
 * Asset holder for scene j.scene00d that adds nothing to BaseSceneAsset beyond passing the game
 * up.
 */
package com.obmebex.ai.obteno.game.j.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene00dAsset extends BaseSceneAsset {

    public JScene00dAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
