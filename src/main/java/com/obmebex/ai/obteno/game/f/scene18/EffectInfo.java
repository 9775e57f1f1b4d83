/*
 * Lists the scene's sound keys in an instance initializer that fills the inherited data array.
 * Only touch_down_20, wrong_answer_8 and bgm_v1_94 carry a file path and a note; the other entries
 * leave both fields empty.
 */
package com.obmebex.ai.obteno.game.f.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * FScene18World plays entries by key: touch_down_20 on a press, wrong_answer_8 in the wrong-answer
 * action, and bgm_v1_94 through playMusicNamed in the hint action.
 */
public class EffectInfo extends JadeEffectInfo {

    {
        // 音效信息
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("frog_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("card_appear", "MUSIC", "", ""),
                new JadeEffectInfo("card_move", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击选择"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "选项错误摇一摇"),
                new JadeEffectInfo("frog_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("frog_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("1_match_1", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_94", "MUSIC", "/audio/bgm/bgm_v1_94.mp3", "f_scene18_1_frog中，”你们看“的”你“字，开始时开始，f_scene18_5_z前结束"),
                new JadeEffectInfo("1great", "MUSIC", "", ""),
                new JadeEffectInfo("2go", "MUSIC", "", ""),
        };
    }

}
