/*
 * Lists scene13's sound effects as MUSIC entries under key names; touch_down_11 is the only entry
 * with a file path, and the others leave it blank.
 */
package com.obmebex.ai.obteno.game.f.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The fourth argument holds notes: touch_down_11 is for tapping the mirror, and 2know
        // starts with the f_scene13_6_yangyang line and ends when the sound finishes.
        data = new JadeEffectInfo[] { // @AI_CCB
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("mirror_shake", "MUSIC", "", ""),
                new JadeEffectInfo("mirror_shake_1", "MUSIC", "", ""),
                new JadeEffectInfo("mirror_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("pair_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", "点击镜子"),
                new JadeEffectInfo("1gone", "MUSIC", "", ""),
                new JadeEffectInfo("2know", "MUSIC", "", "f_scene13_6_yangyang开始时开始，音效放完自动结束"),
                new JadeEffectInfo("3hurry", "MUSIC", "", ""),

        };
    }
}
