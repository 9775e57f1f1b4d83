/*
 * Registers two music effects, "in" and "effect", both with empty file paths and notes.
 */
package com.obmebex.ai.obteno.game.t.dialogue7;

import com.obmebex.gdx.jade.JadeEffectInfo;

/** 资源信息 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        this.data = new JadeEffectInfo[] {
            new JadeEffectInfo("in", "MUSIC", "", ""),

            new JadeEffectInfo("effect", "MUSIC", "", ""),

        };
    }
}
