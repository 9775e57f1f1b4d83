/*
 * Asset holder for scene j.scene00f that adds nothing to BaseSceneAsset beyond passing the game
 * up.
 */
package com.obmebex.ai.obteno.game.j.scene00f;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene00fAsset extends BaseSceneAsset {

    public JScene00fAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
