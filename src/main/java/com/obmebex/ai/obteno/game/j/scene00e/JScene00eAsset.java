/*
 * Asset holder for scene j.scene00e that adds nothing to BaseSceneAsset beyond passing the game
 * up.
 */
package com.obmebex.ai.obteno.game.j.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene00eAsset extends BaseSceneAsset {

    public JScene00eAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
