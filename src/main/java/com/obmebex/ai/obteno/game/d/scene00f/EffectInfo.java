/*
 * Lists the sound effects and music of d.scene00f by name, type, file path and note. Eight entries
 * carry a path: the three background loops, the bgm_v1_193 track and four wand and answer sounds;
 * the rest have empty paths. The createSoundNamed, playMusicNamed and stopSoundNamed calls in
 * DScene00fWorld use names from this list.
 */
package com.obmebex.ai.obteno.game.d.scene00f;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The note on bgm_v1_193 starts it 1.2 s into d_scene00f_3_yangyang and ends it before
        // d_scene00f_7_z; TracePath uses that 1.2 s delay on bd_path_1. magic_paint_2 is noted as
        // the writing loop, which paintMagic keeps to one instance.
        data = new JadeEffectInfo[]{

                /** 音效 **/
                new JadeEffectInfo("1look", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_193", "MUSIC", "/audio/bgm/bgm_v1_193.mp3", "d_scene00f_3_yangyang中，人物名字开始时开始（1.2秒），d_scene00f_7_z前结束"),
                new JadeEffectInfo("asr_in", "MUSIC", "", "asr上来瞬间播放"),
                new JadeEffectInfo("asr_end", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_1", "MUSIC", "/audio/effect/bg_idle_water_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景循环"),
                new JadeEffectInfo("fairy_finish", "MUSIC", "", ""),  //仙女完成任务
                new JadeEffectInfo("bubble", "MUSIC", "", ""),  //气泡
                new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_eye", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("yy_water", "MUSIC", "", ""),
                new JadeEffectInfo("asr_finish", "MUSIC", "", ""),    //语音

                /** music **/
                new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击魔法棒"),
                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字循环"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "写完一笔瞬间播放"),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "魔法棒出现"),

        };
    }

}
