/*
 * Lists the sound effects this scene can play, each with a name, the type "MUSIC", a file path and
 * a description. Only two entries give a path and a description; the rest leave both empty. The
 * world plays "touch_down_5" when the needle control is pressed and "wrong_answer_5" from its
 * wrong-answer actions, both through createSoundNamed.
 */
package com.obmebex.ai.obteno.game.s.scene22b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Each entry is built from name, type, path and description, in that order.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("bubble_in", "MUSIC", "", ""),

                new JadeEffectInfo("drop_in", "MUSIC", "", ""),

                new JadeEffectInfo("needle_get_water", "MUSIC", "", ""),

                new JadeEffectInfo("needle_in", "MUSIC", "", ""),

                new JadeEffectInfo("needle_match_1", "MUSIC", "", ""),

                new JadeEffectInfo("needle_out", "MUSIC", "", ""),

                new JadeEffectInfo("protecting", "MUSIC", "", ""),

                new JadeEffectInfo("select_in", "MUSIC", "", ""),

                new JadeEffectInfo("waterbag_in", "MUSIC", "", ""),

                new JadeEffectInfo("zoom", "MUSIC", "", ""),

                new JadeEffectInfo("zoom_1", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择"),

                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "选择错误摇一摇"),

                new JadeEffectInfo("5piny1", "MUSIC", "", ""),

                new JadeEffectInfo("6pinyi2", "MUSIC", "", ""),

                new JadeEffectInfo("7gaoding", "MUSIC", "", "")

        };
    }
}
