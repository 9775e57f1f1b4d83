/*
 * Scene 3 asset holder that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.j.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene3Asset extends BaseSceneAsset {

    public JScene3Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
