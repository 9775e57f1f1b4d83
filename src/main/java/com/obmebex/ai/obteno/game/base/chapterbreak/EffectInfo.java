/*
 * Declares the chapter break's sound effects as JadeEffectInfo entries, each of type MUSIC and
 * keyed by a clip or effect name that the world plays, such as box_in and effect_1 to effect_3.
 */
package com.obmebex.ai.obteno.game.base.chapterbreak;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The note on box_in says it plays the moment the first box enters, which matches showBox
        // playing it only for box 0.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("yy_in", "MUSIC", "", ""),
                new JadeEffectInfo("highfive_start", "MUSIC", "", ""),
                new JadeEffectInfo("highfive_hit_effect", "MUSIC", "", ""),
                new JadeEffectInfo("highfive_finish", "MUSIC", "", ""),
                new JadeEffectInfo("box_in", "MUSIC", "", "第一个箱子进来瞬间播放"),
                new JadeEffectInfo("effect_1", "MUSIC", "", ""),
                new JadeEffectInfo("effect_2", "MUSIC", "", ""),
                new JadeEffectInfo("effect_3", "MUSIC", "", ""),
                new JadeEffectInfo("effect_finish", "MUSIC", "", ""),
        };
    }

}
