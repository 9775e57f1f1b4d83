/*
 * Lists scene 25's four sound effects, all of kind MUSIC with empty path and note strings.
 */
package com.obmebex.ai.obteno.game.t.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                // 效果
                new JadeEffectInfo("key_appear", "MUSIC", "", ""),
                new JadeEffectInfo("key_get", "MUSIC", "", ""),
                new JadeEffectInfo("4mod", "MUSIC", "", ""),
                new JadeEffectInfo("5zhuanchang", "MUSIC", "", ""),
        };
    }
}
