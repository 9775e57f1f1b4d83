/*
 * Registers this level's sounds by key. Each entry gives the key, a kind, an audio path, a flag
 * and a two-string array. Most keys the world plays by name carry a file path, for example
 * bg_idle_water_4 from start, bgm_v1_23 in round one, touch_down_2, touch_down_metal_1 and
 * wrong_answer_8. Other entries leave the path empty and name animations in the first array slot,
 * written as entity.animation. The second slot holds a note.
 */
package com.obmebex.ai.obteno.game.a.scene33;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 * 
 *
 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The first group hangs on audio.cutscene_1 or audio.cutscene_2, and cutscene_1 and
        // cutscene_2 are also names used by start and the last stage. The second group hangs on
        // scene animations the world plays: 1_match lists the N_match tracks from round two,
        // letter_match lists letter_match_1 to letter_match_3 from round one, and 1_in and
        // select_out hang on game1_finish. The last group holds the touch, move and wrong-answer
        // sounds and the two cutscenes.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_water_4", "MUSIC", "/audio/effect/bg_idle_water_4.mp3", true, new String[] {"", "背景循环"}),
            new JadeEffectInfo("bgm_v1_23", "MUSIC", "/audio/bgm/bgm_v1_23.mp3", true, new String[] {"", "a_scene33_3a_fairybiga开始时开始，a_scene33_9_z前结束"}),
            new JadeEffectInfo("danger", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
            new JadeEffectInfo("ending", "MUSIC", "", false, new String[] {"audio.cutscene_2", ""}),
            new JadeEffectInfo("success", "MUSIC", "", false, new String[] {"audio.cutscene_2", ""}),
            new JadeEffectInfo("worry", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
            new JadeEffectInfo("some", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
            new JadeEffectInfo("action_4", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
            new JadeEffectInfo("electric", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
            new JadeEffectInfo("star", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
            new JadeEffectInfo("select_in", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
            new JadeEffectInfo("shoot", "MUSIC", "", false, new String[] {"audio.cutscene_2", ""}),
            new JadeEffectInfo("gem_shine", "MUSIC", "", false, new String[] {"audio.cutscene_2", ""}),
            new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", false, new String[] {"audio.cutscene_2", ""}),
            new JadeEffectInfo("fairy_end", "MUSIC", "", false, new String[] {"audio.cutscene_2", ""}),
            new JadeEffectInfo("magic_tp", "MUSIC", "", false, new String[] {"audio.cutscene_2", ""}),

            new JadeEffectInfo("1_in", "MUSIC", "", true, new String[] {"scene.game1_finish", ""}),
            new JadeEffectInfo("1_match", "MUSIC", "", true, new String[] {"scene.1_match,scene.2_match,scene.3_match", ""}),
            new JadeEffectInfo("letter_match", "MUSIC", "", true, new String[] {"scene.letter_match_1,scene.letter_match_2,scene.letter_match_3", ""}),
            new JadeEffectInfo("fly_2", "MUSIC", "/audio/effect/fly_2.mp3", true, new String[] {"", ""}),
            new JadeEffectInfo("select_out", "MUSIC", "", true, new String[] {"scene.game1_finish", ""}),

            new JadeEffectInfo("touch_down_2", "MUSIC", "/audio/effect/touch_down_2.mp3", true, new String[] {"", "点击选择：第一轮游戏"}),
            new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", true, new String[] {"", "点击选择：第二轮游戏"}),
            new JadeEffectInfo("move", "MUSIC", "", true, new String[] {"", "移动两边的两只钻石的时候播放"}),
            new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", true, new String[] {"", "选择错误位置并返回"}),
            new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] {"cutscene_1", ""}),
            new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[] {"cutscene_2", ""}),

        };
    }
}
