/*
 * Registers the scene's sound effects by key; only "touch_down_5" and "wrong_answer_11" have file
 * paths, and the other eight keep empty paths and descriptions.
 */
package com.obmebex.ai.obteno.game.d.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("yy_action", "MUSIC", "", ""),
            new JadeEffectInfo("box1_in", "MUSIC", "", ""),
            new JadeEffectInfo("box1_out", "MUSIC", "", ""),
            new JadeEffectInfo("box2_in", "MUSIC", "", ""),
            new JadeEffectInfo("1_match", "MUSIC", "", ""),
            new JadeEffectInfo("2_match", "MUSIC", "", ""),
            new JadeEffectInfo("3_match", "MUSIC", "", ""),

            new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择"),
            new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "选择错误摇一摇回去"),

        };
    }
}
