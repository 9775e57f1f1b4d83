/*
 * Asset holder for this game variant; it only hands the given JadeGame to the shared base family
 * asset class.
 */
package com.obmebex.ai.obteno.game.n.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NFamily2Asset extends BaseFamilyGameAsset {
    public NFamily2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
