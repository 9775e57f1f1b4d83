/*
 * Lists the sound effects for cut scene 4. Entries that give a path and a note are the ones
 * DScene4World plays by name: touch_down_2 on touch, water while dragging, right_answer_1 after
 * each stroke, and bgm_v1_195 on the first stroke.
 */
package com.obmebex.ai.obteno.game.d.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效类型(D 牌库 Cut Scene 4)
 */
public class EffectInfo extends JadeEffectInfo {
    {
        // Names must match the strings DScene4World passes to createSoundNamed, findSoundByName,
        // stopSoundNamed and playMusicNamed. Water matters most: it is looked up by name during a
        // drag to stop sounds from stacking, so renaming it here would break that check.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("trace_start", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("paper_effect", "MUSIC", "", ""),
                new JadeEffectInfo("paper_talk", "MUSIC", "", ""),
                new JadeEffectInfo("paper_effect_1", "MUSIC", "", ""),

                new JadeEffectInfo("glue_in", "MUSIC", "", ""),
                new JadeEffectInfo("trace_finish", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_2", "MUSIC", "/audio/effect/touch_down_2.mp3", "点击选择"),
                new JadeEffectInfo("water", "MUSIC", "/audio/effect/water.mp3", "涂胶水，可循环"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "涂完一笔之后播放"),

                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),

                new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),

                // 背景音乐
                new JadeEffectInfo("bgm_v1_195", "MUSIC", "/audio/bgm/bgm_v1_195.mp3", "d_scene4_3_yangyang开始时开始，d_scene4_4_z前结束"),

                new JadeEffectInfo("1close", "MUSIC", "", ""),
                new JadeEffectInfo("2an", "MUSIC", "", ""),
                new JadeEffectInfo("3sea", "MUSIC", "", ""),
                new JadeEffectInfo("4empire", "MUSIC", "", ""),
                new JadeEffectInfo("5sodier", "MUSIC", "", ""),
                new JadeEffectInfo("6dance", "MUSIC", "", ""),
                new JadeEffectInfo("7great", "MUSIC", "", ""),
        };
    }
}
