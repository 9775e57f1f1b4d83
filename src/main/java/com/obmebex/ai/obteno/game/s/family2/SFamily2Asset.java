/*
 * Asset manager for s.family2 that adds nothing to BaseFamilyGameAsset and only passes its
 * JadeGame to the superclass constructor.
 */
package com.obmebex.ai.obteno.game.s.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

/** s.family2资源管理 */
public class SFamily2Asset extends BaseFamilyGameAsset {

    public SFamily2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
