/*
 * Registers no sound effects for i.song, because the data array it sets is empty.
 */
package com.obmebex.ai.obteno.game.i.song;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏学习内容。
 *
 */

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        data = new JadeEffectInfo[] {

        };
    }
}
