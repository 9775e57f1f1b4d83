/*
 * Asset holder for the course video game; its loading behavior comes entirely from BaseAsset.
 */
package com.obmebex.ai.obteno.game.intro.course;

import com.obmebex.ai.obteno.game.base.BaseAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IntroCourseAsset extends BaseAsset {

    public IntroCourseAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
