/*
 * Maps each named sound effect of scene 3 to a kind, an optional mp3 path, a flag, and a
 * two-element array holding an asset.animation reference list and a note. Every reference prefix
 * (audio, scene_2, scene_3, scene_4, word_card_ball, bubble1) is a key in this package's
 * AssetInfo, so a renamed asset key no longer matches these strings. Only rotate is of kind SOUND;
 * every other row is MUSIC.
 */
package com.obmebex.ai.obteno.game.b.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Exists only to supply data. Some rows share a list: 1_match and 1_match_1 are identical, and
 * star combines bb_finish and sb_finish, which also have rows of their own.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Java runs the no-argument base constructor before this body even without an explicit
     * super(), so the array below replaces anything it stores in data. A fresh array is built for
     * each instance.
     */
    public EffectInfo() {
        // The flag is false on exactly the rows whose reference list starts with audio. (audience,
        // move_in, 1bgm to 4change and others) and true on every other row, including rows with no
        // reference. The trailing rows cutscene_1 to cutscene_9 match the nine numbers used by
        // audio.cutscene_N above; put_down_photos alone cites eight of them, all but 4. bubble_2
        // points at an animation named like a voice key, b_scene3_25_footballerbigb. The
        // bgm_v1_108 to bgm_v1_110 notes cite this scene's voice keys.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle", "MUSIC", "", true, new String[]{"", "背景循环，手动加"}),
                new JadeEffectInfo("audience", "MUSIC", "", false, new String[]{"audio.cutscene_9", ""}),
                new JadeEffectInfo("move_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", true, new String[]{"", "点击选择拼板"}),
                new JadeEffectInfo("right_answer_15", "MUSIC", "/audio/effect/right_answer_15.mp3", true, new String[]{"", "拼板拼到正确的地方"}),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", true, new String[]{"", "拼板到错误的位置摇一摇返回"}),
                new JadeEffectInfo("animation_3", "MUSIC", "", false, new String[]{"audio.cutscene_7", ""}),
                new JadeEffectInfo("select_rotate", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
                new JadeEffectInfo("right_answer_3", "MUSIC", "", false, new String[]{"audio.cutscene_7", ""}),
                new JadeEffectInfo("right_answer_2", "MUSIC", "", false, new String[]{"audio.cutscene_6", ""}),
                new JadeEffectInfo("ball_return", "MUSIC", "", false, new String[]{"audio.cutscene_7", ""}),
                new JadeEffectInfo("ball_return_1", "MUSIC", "", false, new String[]{"audio.cutscene_3,audio.cutscene_6,audio.cutscene_8", ""}),
                new JadeEffectInfo("move_out_1", "MUSIC", "", false, new String[]{"audio.cutscene_9", ""}),
                new JadeEffectInfo("touch_down_2", "MUSIC", "/audio/effect/touch_down_2.mp3", true, new String[]{"", "点击选择：球"}),
                new JadeEffectInfo("2_fail", "MUSIC", "", true, new String[]{"scene_2.2_fail,scene_2.3_fail,scene_2.4_fail", ""}),
                new JadeEffectInfo("paint", "MUSIC", "/audio/effect/paint.mp3", true, new String[]{"", "写字"}),
                new JadeEffectInfo("arrow", "MUSIC", "", true, new String[]{"", "箭头出现"}),
                new JadeEffectInfo("star_3", "MUSIC", "", true, new String[]{"", "写完每一笔后播放"}),
                new JadeEffectInfo("kid_appear_6", "MUSIC", "/audio/effect/kid_appear_6.mp3", false, new String[]{"audio.cutscene_8", ""}),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_2,audio.cutscene_3,audio.cutscene_5,audio.cutscene_6,audio.cutscene_7,audio.cutscene_8,audio.cutscene_9", ""}),
                new JadeEffectInfo("bb_effect", "MUSIC", "", false, new String[]{"audio.cutscene_3,audio.cutscene_6", ""}),
                new JadeEffectInfo("bb_effect_1", "MUSIC", "", false, new String[]{"audio.cutscene_3,audio.cutscene_5,audio.cutscene_6,audio.cutscene_7", ""}),
                new JadeEffectInfo("sb_effect", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("star", "MUSIC", "", true, new String[]{"scene_4.bb_finish,scene_4.sb_finish", ""}),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", true, new String[]{"word_card_ball.cutscene_8", ""}),
                new JadeEffectInfo("yy_in", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_9", ""}),
                new JadeEffectInfo("select_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("poster_appear", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("poster_disappear", "MUSIC", "", false, new String[]{"audio.cutscene_3,audio.cutscene_6", ""}),
                new JadeEffectInfo("select_rotate_1", "MUSIC", "", false, new String[]{"audio.cutscene_5", ""}),
                new JadeEffectInfo("1_match", "MUSIC", "", true, new String[]{"scene_2.1_match_1,scene_2.1_match_2,scene_2.1_match_3,scene_2.1_match_4", ""}),
                new JadeEffectInfo("ball_drop", "MUSIC", "", true, new String[]{"scene_3.ball_drop", ""}),
                new JadeEffectInfo("ball_fail", "MUSIC", "", true, new String[]{"scene_3.ball_fail", "球射偏播放"}),
                new JadeEffectInfo("rotate", "SOUND", "", true, new String[]{"", "球箭头旋转 循环"}),
                new JadeEffectInfo("ball_match", "MUSIC", "", true, new String[]{"scene_3.ball_match", ""}),
                new JadeEffectInfo("shoot", "MUSIC", "", true, new String[]{"scene_3.ball_shoot", ""}),
                new JadeEffectInfo("score_change", "MUSIC", "", true, new String[]{"scene_3.score_change", ""}),
                new JadeEffectInfo("star_1", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("ball", "MUSIC", "", false, new String[]{"audio.cutscene_6,audio.cutscene_7", ""}),
                new JadeEffectInfo("sb_effect_1", "MUSIC", "", false, new String[]{"audio.cutscene_7", ""}),
                new JadeEffectInfo("animation_5", "MUSIC", "", false, new String[]{"audio.cutscene_8", ""}),
                new JadeEffectInfo("bb_finish", "MUSIC", "", true, new String[]{"scene_4.bb_finish", ""}),
                new JadeEffectInfo("sb_finish", "MUSIC", "", true, new String[]{"scene_4.sb_finish", ""}),
                new JadeEffectInfo("1_match_1", "MUSIC", "", true, new String[]{"scene_2.1_match_1,scene_2.1_match_2,scene_2.1_match_3,scene_2.1_match_4", ""}),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", false, new String[]{"audio.cutscene_8", ""}),
                new JadeEffectInfo("bubble_1", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("b_appear", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("kid_move", "MUSIC", "/audio/effect/kid_move.mp3", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("action_4", "MUSIC", "", false, new String[]{"audio.cutscene_3,audio.cutscene_6,audio.cutscene_7", ""}),
                new JadeEffectInfo("action_5", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
                new JadeEffectInfo("bubble_2", "MUSIC", "", true, new String[]{"bubble1.b_scene3_25_footballerbigb", ""}),
                new JadeEffectInfo("bgm_v1_108", "MUSIC", "/audio/bgm/bgm_v1_108.mp3", true, new String[]{"", "b_scene3_3a_yangyang开始时开始，b_scene3_5_z前结束"}),
                new JadeEffectInfo("asr_in", "MUSIC", "", true, new String[]{"", "asr上来瞬间播放"}),
                new JadeEffectInfo("asr_end", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("1bgm", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("2bigb", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("3smallb", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("4change", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
                new JadeEffectInfo("bgm_v1_109", "MUSIC", "/audio/bgm/bgm_v1_109.mp3", true, new String[]{"", "b_scene3_28b_footballerbigb开始时开始，b_scene3_28d_footballerbigb前结束"}),
                new JadeEffectInfo("bgm_v1_110", "MUSIC", "/audio/bgm/bgm_v1_110.mp3", true, new String[]{"", "b_scene3_30_footballerbigb开始时开始，b_scene3_38_a_footballersmallb前结束"}),
                new JadeEffectInfo("5magiccard_out", "MUSIC", "", false, new String[]{"audio.cutscene_8", ""}),
                new JadeEffectInfo("6magiccard_back", "MUSIC", "", false, new String[]{"audio.cutscene_8", ""}),
                new JadeEffectInfo("7good", "MUSIC", "", false, new String[]{"audio.cutscene_5", ""}),
                new JadeEffectInfo("hei", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""}),
                new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[]{"cutscene_3", ""}),
                new JadeEffectInfo("cutscene_4", "MUSIC", "", true, new String[]{"cutscene_4", ""}),
                new JadeEffectInfo("cutscene_5", "MUSIC", "", true, new String[]{"cutscene_5", ""}),
                new JadeEffectInfo("cutscene_6", "MUSIC", "", true, new String[]{"cutscene_6", ""}),
                new JadeEffectInfo("cutscene_7", "MUSIC", "", true, new String[]{"cutscene_7", ""}),
                new JadeEffectInfo("cutscene_8", "MUSIC", "", true, new String[]{"cutscene_8", ""}),
                new JadeEffectInfo("cutscene_9", "MUSIC", "", true, new String[]{"cutscene_9", ""}),
    };

    }
}
