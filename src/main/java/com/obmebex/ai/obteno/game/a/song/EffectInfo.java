/*
 * Effect table for a.song, set to an empty array so that it registers no effects.
 */
package com.obmebex.ai.obteno.game.a.song;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        this.data = new JadeEffectInfo[] {


        };
    }
}
