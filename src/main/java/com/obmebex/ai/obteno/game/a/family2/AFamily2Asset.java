/*
 * Hands the game object to the shared family asset base and adds nothing further.
 */
package com.obmebex.ai.obteno.game.a.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AFamily2Asset extends BaseFamilyGameAsset {

    public AFamily2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
