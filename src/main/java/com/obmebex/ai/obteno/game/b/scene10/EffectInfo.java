/*
 * Declares scene 10's sound effects and music by name. Among the entries with a file path,
 * touch_down_5, 7 and 20 are picked on press, wrong_answer_8 plays on a wrong pair, and bgm_v1_118
 * plays from round 1. Entries with an empty path list entity.animation names from the world's
 * skeletons in their first string. For example, clothes.glove_in is what playFlyIn plays in round
 * 1, and police_sb.shoe is what the small police plays on a correct round 2 match.
 */
package com.obmebex.ai.obteno.game.b.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The note on bgm_v1_118 places it from the start of b_scene10_3_yangyang, the line round
        // 1 speaks, until before b_scene10_10_policebigb; playBgm starts it 0.5 into round 1. The
        // cutscene_1 and cutscene_2 entries carry the names of the two cutscene stages.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("glove_in", "MUSIC", "", true, new String[]{"clothes.glove_in,clothes.mask_in,clothes.shoe_in", ""}),
                new JadeEffectInfo("touch_down_7", "MUSIC", "/audio/effect/touch_down_7.mp3", true, new String[]{"", "点击选择：随机1"}),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", true, new String[]{"", "点击选择：随机2"}),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", true, new String[]{"", "点击选择：随机3"}),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", true, new String[]{"", "拖到错误位置并返回"}),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", true, new String[]{"clothes.glove_bb_match,clothes.glove_sb_match,clothes.mask_bb_match,clothes.mask_sb_match,clothes.shoe_bb_match,clothes.shoe_sb_match", ""}),
                new JadeEffectInfo("glove_out", "MUSIC", "", true, new String[]{"clothes.out", ""}),
                new JadeEffectInfo("shoe_sa", "MUSIC", "", true, new String[]{"police_sb.shoe", ""}),
                new JadeEffectInfo("shoe_ba", "MUSIC", "", true, new String[]{"police_bb.shoe", ""}),
                new JadeEffectInfo("mask_a", "MUSIC", "", true, new String[]{"police_bb.glove,police_bb.mask,police_sb.glove,police_sb.mask", ""}),

                new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("action_4", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_2", ""}),
                new JadeEffectInfo("action_5", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("jump_1", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("1en", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("bgm_v1_118", "MUSIC", "/audio/bgm/bgm_v1_118.mp3", true, new String[]{"", "b_scene10_3_yangyang中，人物名字开始时开始，b_scene10_10_policebigb前结束"}),
                new JadeEffectInfo("2search", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""}),

        };
    }

}
