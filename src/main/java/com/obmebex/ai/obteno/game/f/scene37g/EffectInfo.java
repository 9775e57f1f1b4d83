/*
 * Sound effects for the clock room by id, all of type MUSIC. Only touch_down_8 has a path, and it
 * plays on every clock press. FScene37gWorld cues 1where from the fairy's first line, and its note
 * says it ends by itself.
 */
package com.obmebex.ai.obteno.game.f.scene37g;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击选择"),
                new JadeEffectInfo("fox_away", "MUSIC", "", ""),
                new JadeEffectInfo("yy_away", "MUSIC", "", ""),

                new JadeEffectInfo("1where", "MUSIC", "", "f_scene37g_1_z中，”fox去哪了“的”fox“开始，音效放完自动结束"),

                new JadeEffectInfo("2stop", "MUSIC", "", ""),
        };
    }

}
