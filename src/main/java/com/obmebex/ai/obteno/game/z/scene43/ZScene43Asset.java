/*
 * Adds no members of its own; its one constructor just passes the JadeGame to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.z.scene43;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene43Asset extends BaseSceneAsset {

    public ZScene43Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
