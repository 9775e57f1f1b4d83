/*
 * Registers the 24 named sound clips of scene 29, 21 as MUSIC and 3 as SOUND. Each entry holds a
 * name, a kind, a file path and a free-text note. Several entries have an empty path.
 * LScene29World plays clips by these names, for example bg_idle_water_2 and bg_idle_water_9
 * through createAudio, touch_down_8 and wrong_answer_9 through createSoundNamed, and bgm_v1_154
 * through playMusicNamed.
 */
package com.obmebex.ai.obteno.game.l.scene29;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The notes are in Chinese: the water loops are marked as background loops, touch_down_8
        // as tap select and wrong_answer_9 as error flash. The note on bgm_v1_154 ties its span to
        // the talk clips l_scene29_25_yangyang and l_scene29_28_z.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_9", "MUSIC", "/audio/effect/bg_idle_water_9.mp3", "背景循环"),
                new JadeEffectInfo("magic_tp_22", "MUSIC", "/audio/effect/magic_tp_22.mp3", ""),
                new JadeEffectInfo("put_down_photos", "SOUND", "", ""),
                new JadeEffectInfo("question_action", "MUSIC", "", ""),
                new JadeEffectInfo("question_in", "MUSIC", "", ""),
                new JadeEffectInfo("question_out_1", "MUSIC", "", ""),
                new JadeEffectInfo("question_out_2", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击选择"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "错误闪烁"),
                new JadeEffectInfo("1who", "MUSIC", "", ""),
                new JadeEffectInfo("2really", "MUSIC", "", ""),
                new JadeEffectInfo("3amplify", "MUSIC", "", ""),
                new JadeEffectInfo("4bad", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_154", "MUSIC", "/audio/bgm/bgm_v1_154.mp3", "l_scene29_25_yangyang开始时开始，l_scene29_28_z前结束"),
                new JadeEffectInfo("5right", "MUSIC", "", ""),
                new JadeEffectInfo("6finish", "MUSIC", "", ""),
                new JadeEffectInfo("7next", "MUSIC", "", ""),
                new JadeEffectInfo("hint_1", "SOUND", "", ""),
                new JadeEffectInfo("hint_2", "SOUND", "", ""),
                new JadeEffectInfo("magic_appear_6", "MUSIC", "/audio/effect/magic_appear_6.mp3", ""),
        };
    }
}
