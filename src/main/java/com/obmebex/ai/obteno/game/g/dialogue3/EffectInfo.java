/*
 * Lists this game's sound effects: the same two keys as the other dialogue game, "in" and
 * "effect", both typed "MUSIC".
 */
package com.obmebex.ai.obteno.game.g.dialogue3;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏音效信息
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }

}
