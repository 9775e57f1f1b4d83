/*
 * Gives scene00c an effect list whose inherited data array is empty.
 */
package com.obmebex.ai.obteno.game.r.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
        };
    }

}
