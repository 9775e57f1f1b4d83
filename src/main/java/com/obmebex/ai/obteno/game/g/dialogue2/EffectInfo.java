/*
 * Lists this game's sound effects: two entries keyed "effect" and "in", both given the type
 * "MUSIC".
 */
package com.obmebex.ai.obteno.game.g.dialogue2;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏音效信息
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("in", "MUSIC", "", ""),
        };
    }

}
