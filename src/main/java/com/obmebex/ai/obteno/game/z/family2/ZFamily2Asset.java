/*
 * Passes the JadeGame straight to BaseFamilyGameAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.z.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZFamily2Asset extends BaseFamilyGameAsset {

    public ZFamily2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
