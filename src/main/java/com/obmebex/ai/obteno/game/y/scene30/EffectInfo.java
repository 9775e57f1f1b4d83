/*
 * Registers the scene's sound effects as JadeEffectInfo entries, each with a key, a MUSIC type, a
 * file path and a note that may be empty. YScene30World plays them by key through
 * createSoundNamed.
 */
package com.obmebex.ai.obteno.game.y.scene30;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Keys must match the strings passed to createSoundNamed exactly. Slots tagged 1 use
        // touch_down_metal and fall_to_2, other slots use touch_down_metal_1 and fall_to_1, and a
        // wrong answer picks wrong_answer_13 or wrong_answer_16 at random.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击盘子"),
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "点击盘子或者杯子错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_16", "MUSIC", "/audio/effect/wrong_answer_16.mp3", "点击盘子或者杯子错误摇一摇：随机2"),
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击杯子"),
                new JadeEffectInfo("fall_to_1", "MUSIC", "", "盘子错误返回原处落地瞬间"),
                new JadeEffectInfo("fall_to_2", "MUSIC", "", "杯子错误返回原处落地瞬间"),
                new JadeEffectInfo("eat_finish", "MUSIC", "", ""),
                new JadeEffectInfo("cap_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "最后一个盖子掀开瞬间播放"),
                new JadeEffectInfo("run_in", "MUSIC", "", ""),
        };
    }
}
