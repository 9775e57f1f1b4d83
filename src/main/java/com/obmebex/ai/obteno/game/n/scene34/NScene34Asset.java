/*
 * Supplies scene 34's asset object, adding nothing beyond passing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.n.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene34Asset extends BaseSceneAsset {
    public NScene34Asset(JadeGame<?, ?> game) { super(game); }
}
