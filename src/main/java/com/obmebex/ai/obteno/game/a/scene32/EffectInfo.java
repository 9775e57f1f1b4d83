/*
 * Declares the scene32 sound effects as JadeEffectInfo rows, each holding a key, the type MUSIC,
 * an mp3 path, a flag and a two-string array. The first string ties a sound either to a stage name
 * or to one or more comma-separated pairs made of an AssetInfo key, a dot and a further name, such
 * as "alligator.attack_1". The second string is a Chinese note on when the sound is played. Every
 * row here fills exactly one of the two strings, and many rows leave the path empty.
 */
package com.obmebex.ai.obteno.game.a.scene32;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Rows tied only to an audio.cutscene pair carry a false flag. Every other row carries true,
 * including ba_in, which also names actor_sa.in.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Only assigns the inherited data field. The headings inside the table mark background sounds,
     * sounds inside Spine files and sounds inside stages.
     */
    public EffectInfo() {
        // The notes, in English: touch_down_1 plays on a select tap and on the tap that starts
        // each stroke; magic_paint_2 loops while a letter is traced; paint_end, right_answer_1 and
        // effect_2 are random choices 1 to 3 played the moment a stroke ends, with one used per
        // letter; the bgm starts with the voice key numbered 1 and ends before the one numbered
        // 20; card_defend_in plays when ShowDefendCardStage starts; translate marks charging up.
        // Both star and card_defend_match list the same three card_defend match names.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", true, new String[]{
                        "", "点击选择（all）+描写字母的时候，每一笔画起始位置的点击瞬间"
                }),

                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", true, new String[]{
                        "", "描写字母，循环"
                }),
                new JadeEffectInfo("paint_end", "MUSIC", "", true, new String[]{
                        "", "每一笔画写完瞬间播放：随机1，一个字母用一个"
                }),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", true, new String[]{
                        "", "每一笔画写完瞬间播放：随机2，一个字母用一个"
                }),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", true, new String[]{
                        "", "每一笔画写完瞬间播放：随机3，一个字母用一个"
                }),

                // 背景音效
                new JadeEffectInfo("bg_idle_wind", "MUSIC", "/audio/effect/bg_idle_wind.mp3", true, new String[]{
                        "", "背景循环"
                }),
                new JadeEffectInfo("bg_idle_desert", "MUSIC", "/audio/effect/bg_idle_desert.mp3", true, new String[]{
                        "", "背景循环"
                }),

                new JadeEffectInfo("bgm_v1_22", "MUSIC", "/audio/bgm/bgm_v1_22.mp3", true, new String[]{
                        "", "a_scene32_1_yangyang开始时开始，a_scene32_20_z前结束"
                }),

                //spine内音效

                new JadeEffectInfo("card_disappear", "MUSIC", "", false, new String[]{
                        "audio.cutscene_2", ""
                }),
                new JadeEffectInfo("card_appear", "MUSIC", "", false, new String[]{
                        "audio.cutscene_2", ""
                }),
                new JadeEffectInfo("robe_idle", "MUSIC", "", false, new String[]{
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("alligator_in", "MUSIC", "", false, new String[]{
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("ba_in", "MUSIC", "", true, new String[]{
                        "actor_sa.in,audio.cutscene_1", ""
                }),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", false, new String[]{
                        "audio.cutscene_2", ""
                }),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", false, new String[]{
                        "audio.cutscene_2", ""
                }),

                new JadeEffectInfo("attack_ba", "MUSIC", "", true, new String[]{
                        "actor_ba.attack", ""
                }),
                new JadeEffectInfo("attack_sa", "MUSIC", "", true, new String[]{
                        "actor_sa.attack", ""
                }),
                new JadeEffectInfo("sa_in", "MUSIC", "", true, new String[]{
                        "actor_ba.out", ""
                }),
                new JadeEffectInfo("protect_ba", "MUSIC", "", true, new String[]{
                        "alligator.attack_1", ""
                }),
                new JadeEffectInfo("protect_sa", "MUSIC", "", true, new String[]{
                        "alligator.attack_2", ""
                }),
                new JadeEffectInfo("alligator_finish", "MUSIC", "", true, new String[]{
                        "alligator.finish", ""
                }),

                new JadeEffectInfo("card_defend_fail", "MUSIC", "", true, new String[]{
                        "card_defend.fail", ""
                }),
                new JadeEffectInfo("card_defend_match", "MUSIC", "", true, new String[]{
                        "card_defend.match_1,card_defend.match_2,card_defend.match_3", ""
                }),
                new JadeEffectInfo("card_defend_in", "MUSIC", "", true, new String[]{
                        "", "ShowDefendCardStage开始时放"
                }),
                new JadeEffectInfo("star", "MUSIC", "", true, new String[]{
                        "card_defend.match_1,card_defend.match_2,card_defend.match_3", ""
                }),
                new JadeEffectInfo("translate", "MUSIC", "", true, new String[]{
                        "", "蓄力"
                }),
                new JadeEffectInfo("card_trace_in", "MUSIC", "", true, new String[]{
                        "card_trace.in", ""
                }),

                new JadeEffectInfo("card_trace_magic", "MUSIC", "", true, new String[]{
                        "card_trace.magic", ""
                }),

                //stage里的音效

                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{
                        //stage名称
                        "cutscene_1", ""
                }),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{
                        //stage名称
                        "cutscene_2", ""
                }),
        };
    }
}
