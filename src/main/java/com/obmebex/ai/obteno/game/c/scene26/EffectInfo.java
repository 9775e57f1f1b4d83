/*
 * Registers the scene's sound entries as name, type MUSIC, file path and a note on when each
 * plays; entries with an empty path list no file here. CScene26World builds several of these names
 * at run time: the tag-based N_match sounds, the touch_down sounds split into cup and the rest,
 * the wrong_answer sounds and the bgm.
 */
package com.obmebex.ai.obteno.game.c.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("1_match", "MUSIC", "", "1_match：放上去瞬间播放，可以提前点"),
                new JadeEffectInfo("2_match", "MUSIC", "", "2_match：放上去瞬间播放，可以提前点"),
                new JadeEffectInfo("3_match", "MUSIC", "", "3_match：放上去瞬间播放，可以提前点"),
                new JadeEffectInfo("4_match", "MUSIC", "", "4_match：放上去瞬间播放，可以提前点"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("action_7", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("door_close", "MUSIC", "", ""),
                new JadeEffectInfo("fox_action", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("select_out", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "杯子错误摇一摇"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "其他三个错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_4", "MUSIC", "/audio/effect/wrong_answer_4.mp3", "其他三个错误摇一摇：随机2"),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击杯子"),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击其他三个选项"),
                new JadeEffectInfo("1comein", "MUSIC", "", ""),
                new JadeEffectInfo("2aiya", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_81", "MUSIC", "/audio/bgm/bgm_v1_81.mp3", "c_scene26_5_yangyang开始时开始，c_scene26_7_femalefox前结束"),
                new JadeEffectInfo("3found", "MUSIC", "", ""),
        };
    }
}
