/*
 * Lists fifteen scene 23 sound entries, all of kind "MUSIC". Each has a name, a path, which may be
 * empty, and a note.
 */
package com.obmebex.ai.obteno.game.t.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * Seven entries have an audio path under /audio, and eight leave it empty. The notes in the
     * fourth argument mark six entries as random picks 1 to 6 for tapping a wrong option, and
     * three as picks 1 to 3 for a right option. bgm_v1_369 is noted to start playing from
     * t_scene23_5_yangyang in the pattern-finding game.
     */
    public EffectInfo() {

// @formatter:off

        data = new JadeEffectInfo[]{
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3",""),
            new JadeEffectInfo("door_open", "MUSIC", "", ""),
            new JadeEffectInfo("touch_down_stone_7", "MUSIC", "/audio/effect/touch_down_stone_7.mp3","点击错误选项瞬间：随机1"),
            new JadeEffectInfo("touch_down_stone_6", "MUSIC", "/audio/effect/touch_down_stone_6.mp3","点击错误选项瞬间：随机2"),
            new JadeEffectInfo("wrong_1", "MUSIC", "","点击错误选项瞬间：随机3"),
            new JadeEffectInfo("wrong_2", "MUSIC", "","点击错误选项瞬间：随机4"),
            new JadeEffectInfo("wrong_3", "MUSIC", "","点击错误选项瞬间：随机5"),
            new JadeEffectInfo("wrong_4", "MUSIC", "","点击错误选项瞬间：随机6"),
            new JadeEffectInfo("touch_down_stone_2", "MUSIC", "/audio/effect/touch_down_stone_2.mp3","点击正确选项瞬间：随机1"),
            new JadeEffectInfo("touch_down_stone_8", "MUSIC", "/audio/effect/touch_down_stone_8.mp3","点击正确选项瞬间：随机2"),
            new JadeEffectInfo("right_answer_25", "MUSIC", "/audio/effect/right_answer_25.mp3","点击正确选项瞬间：随机3"),
            new JadeEffectInfo("12haod", "MUSIC", "", ""),
            new JadeEffectInfo("bgm_v1_369", "MUSIC", "/audio/bgm/bgm_v1_369.mp3","找图案游戏从t_scene23_5_yangyang开始播放"),
            new JadeEffectInfo("14duid", "MUSIC", "", ""),
        };

// @formatter:on

    }
}
