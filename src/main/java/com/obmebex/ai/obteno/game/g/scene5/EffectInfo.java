/*
 * Registers six MUSIC effect keys for g.scene5, each with empty path and note strings, in a data
 * array filled after the base constructor runs.
 */
package com.obmebex.ai.obteno.game.g.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();

        data = new JadeEffectInfo[]{
                new JadeEffectInfo("animation_1", "MUSIC", "", ""),
                new JadeEffectInfo("animation_2", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("1yi", "MUSIC", "", ""),
                new JadeEffectInfo("2next", "MUSIC", "", ""),
        };
    }
}
