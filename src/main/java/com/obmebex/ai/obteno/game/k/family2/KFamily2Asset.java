/*
 * Asset holder for this game; all behaviour comes from BaseFamilyGameAsset.
 */
package com.obmebex.ai.obteno.game.k.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KFamily2Asset extends BaseFamilyGameAsset {

    public KFamily2Asset (JadeGame<?, ?> game) {
        super(game);
    }

}
