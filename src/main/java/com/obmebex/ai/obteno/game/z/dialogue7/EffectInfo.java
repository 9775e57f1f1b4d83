/*
 * Declares two sound effect keys, "in" and "effect", as MUSIC entries with an empty file path and
 * description.
 */
package com.obmebex.ai.obteno.game.z.dialogue7;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏资源信息
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),

        };

    }
}
