/*
 * Declares the c.song effect table, which holds no entries.
 */
package com.obmebex.ai.obteno.game.c.song;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
        };
    }
}
