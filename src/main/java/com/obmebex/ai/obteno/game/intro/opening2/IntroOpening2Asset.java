/*
 * Asset holder for the opening2 game; its loading behavior comes entirely from BaseAsset.
 */
package com.obmebex.ai.obteno.game.intro.opening2;

import com.obmebex.ai.obteno.game.base.BaseAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 开场资源加载
 *
 */
public class IntroOpening2Asset extends BaseAsset {

    public IntroOpening2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
