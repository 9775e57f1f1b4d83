/*
 * Asset holder for this scene; it only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.j.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene26Asset extends BaseSceneAsset {

    public JScene26Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
