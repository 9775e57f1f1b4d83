/*
 * Lists the scene's sounds by key, all typed MUSIC. An entry either gives a file path or leaves it
 * empty. The first note names, as skeleton.animation pairs, animations from skeletons declared in
 * AssetInfo such as audio and scene_1. The second note is a free-text remark. For example, bg_idle
 * is marked as a background loop to be added by hand, and the touch and wrong-answer entries say
 * which scene uses them.
 */
package com.obmebex.ai.obteno.game.b.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();
        // The g1_1_match_1 to g1_1_match_6 keys line up with the match animations that
        // PointSortStage builds as g1_1_match_ plus tag plus 3 and SpeakerStage builds from its
        // stage index. The star entry names the N_target_bb and N_target_sb animations for N from
        // 1 to 4, the names MatchStage plays. touch_down_2, touch_down_stone_5, wrong_answer_11,
        // bg_idle and bgm_v1_113 are the keys BScene5World plays by name.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("bg_idle", "MUSIC", "",true, new String[]{"", "背景循环，手动加"}),
                new JadeEffectInfo("audience", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1,audio.cutscene_3", ""}),
                new JadeEffectInfo("animation_2", "MUSIC", "", false,
                        new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("move_out_1", "MUSIC", "", false,
                        new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("touch_down_2", "MUSIC", "/audio/effect/touch_down_2.mp3", true,
                        new String[]{"", "点击选择（scene1）"}),
                new JadeEffectInfo("touch_down_stone_5", "MUSIC", "/audio/effect/touch_down_stone_5.mp3", true,
                        new String[]{"", "点击选择石块（scene2）"}),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", true,
                        new String[]{"", "选择错误（scene2）"}),

                new JadeEffectInfo("right_answer", "MUSIC", "", true,
                        new String[]{"scene_1.1_match,scene_1.2_match,scene_1.3_match,scene_1.4_match", ""}),

                new JadeEffectInfo("put_down_photos", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1,audio.cutscene_2,audio.cutscene_3", ""}),
                new JadeEffectInfo("ax_in", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("move_in_1", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                    new JadeEffectInfo("light", "MUSIC", "", false,
                        new String[]{"audio.cutscene_3", ""}),

                new JadeEffectInfo("g1_1_match_1", "MUSIC", "", true,
                        new String[]{"scene_1.g1_1_match_1", ""}),
                new JadeEffectInfo("g1_1_match_2", "MUSIC", "", true,
                        new String[]{"scene_1.g1_1_match_2", ""}),
                new JadeEffectInfo("g1_1_match_3", "MUSIC", "", true,
                        new String[]{"scene_1.g1_1_match_3", ""}),
                new JadeEffectInfo("g1_1_match_4", "MUSIC", "", true,
                        new String[]{"scene_1.g1_1_match_4", ""}),
                new JadeEffectInfo("g1_1_match_5", "MUSIC", "", true,
                        new String[]{"scene_1.g1_1_match_5", ""}),
                new JadeEffectInfo("g1_1_match_6", "MUSIC", "", true,
                        new String[]{"scene_1.g1_1_match_6", ""}),
                new JadeEffectInfo("star", "MUSIC", "", true,
                        new String[]{"scene_1.1_target_bb,scene_1.1_target_sb,scene_1.2_target_bb,scene_1.2_target_sb,scene_1.3_target_bb,scene_1.3_target_sb,scene_1.4_target_bb,scene_1.4_target_sb", ""}),
                new JadeEffectInfo("ax_in_1", "MUSIC", "", false,
                        new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("action_7", "MUSIC", "/audio/effect/action_7.mp3", false,
                        new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("1happy", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("2car", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("3good", "MUSIC", "", false,
                        new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("bgm_v1_113", "MUSIC", "/audio/bgm/bgm_v1_113.mp3", true,
                        new String[]{"", "b_scene5_25c_yangyang开始时开始，b_scene5_28_z前结束"}),

                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),

                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""}),

                new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[]{"cutscene_3", ""}),


        };
    }
}
