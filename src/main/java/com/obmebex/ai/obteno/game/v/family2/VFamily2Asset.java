/*
 * Asset holder for the family2 game; it adds nothing and passes the game to BaseFamilyGameAsset.
 */
package com.obmebex.ai.obteno.game.v.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VFamily2Asset extends BaseFamilyGameAsset {

    public VFamily2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
