/*
 * Scene 14's asset holder: it hands its game to BaseSceneAsset and adds nothing more.
 */
package com.obmebex.ai.obteno.game.z.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene14Asset extends BaseSceneAsset {
    public ZScene14Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
