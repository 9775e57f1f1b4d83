/*
 * Gives game63 an effect table whose data array holds no entries.
 */
package com.obmebex.ai.obteno.game.review.game63;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        data = new JadeEffectInfo[] {

        };

    }
}
