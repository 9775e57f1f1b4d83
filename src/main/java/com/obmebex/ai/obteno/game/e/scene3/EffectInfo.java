/*
 * Registers the sound cues for this scene, each as a key, the type MUSIC, a file path and a note.
 * Only wrong_answer_4, touch_down_metal_1 and bgm_v1_33 carry a path; the rest leave the path
 * empty, and apart from asr_in they leave the note empty as well.
 */
package com.obmebex.ai.obteno.game.e.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // EScene3World plays wrong_answer_4, touch_down_metal_1 and asr_in through
        // createSoundNamed, and bgm_v1_33 through playMusicNamed, by these exact keys, so renaming
        // an entry here has to be matched there.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("wrong_answer_4", "MUSIC", "/audio/effect/wrong_answer_4.mp3", "错误碎片摇一摇回去"),
                new JadeEffectInfo("yy_in", "MUSIC", "", ""),
                new JadeEffectInfo("actor_1_effect", "MUSIC", "", ""),
                new JadeEffectInfo("actor_2_effect", "MUSIC", "", ""),
                new JadeEffectInfo("actor_3_effect", "MUSIC", "", ""),
                new JadeEffectInfo("guard_action", "MUSIC", "", ""),
                new JadeEffectInfo("guard_in", "MUSIC", "", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击选择选择碎片"),
                new JadeEffectInfo("asr_finish", "MUSIC", "", ""),
                new JadeEffectInfo("asr_finish_1", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("welcome", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_33", "MUSIC", "/audio/bgm/bgm_v1_33.mp3", "e_scene3_3_yangyang开始时开始，e_scene3_5_z前结束"),
                new JadeEffectInfo("greatidea", "MUSIC", "", ""),
                new JadeEffectInfo("asr_in", "MUSIC", "", "asr上来瞬间播放"),
                new JadeEffectInfo("asr_end", "MUSIC", "", ""),
                new JadeEffectInfo("honor", "MUSIC", "", ""),
                new JadeEffectInfo("next", "MUSIC", "", ""),
                new JadeEffectInfo("jump", "MUSIC", "", ""),
                new JadeEffectInfo("jump_1", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", "")
        };
    }

}
