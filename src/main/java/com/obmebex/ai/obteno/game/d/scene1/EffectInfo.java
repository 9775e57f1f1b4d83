/*
 * Lists seventeen scene1 sound effects, each of type MUSIC with an empty path and an empty fourth
 * string. None of them names an mp3 file in this table, unlike the background loops of scene00g.
 */
package com.obmebex.ai.obteno.game.d.scene1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * Keys 1must through 7tasty carry a leading number from 1 to 7 as part of the key itself, so
     * lookups must include that digit.
     */
    public EffectInfo() {
        super();

        // ui音效数据
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("eat_yy", "MUSIC", "", ""),
                new JadeEffectInfo("eat_z", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("1must", "MUSIC", "", ""),
                new JadeEffectInfo("2perfect", "MUSIC", "", ""),
                new JadeEffectInfo("3come", "MUSIC", "", ""),
                new JadeEffectInfo("4welcome", "MUSIC", "", ""),
                new JadeEffectInfo("5layer", "MUSIC", "", ""),
                new JadeEffectInfo("6right", "MUSIC", "", ""),
                new JadeEffectInfo("7tasty", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("eat_yy_1", "MUSIC", "", ""),
                new JadeEffectInfo("z_en", "MUSIC", "", ""),
        };
    }
}
