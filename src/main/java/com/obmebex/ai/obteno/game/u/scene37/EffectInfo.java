/*
 * Builds scene 37's sound-effect table, one JadeEffectInfo per cue. The cues are grouped by blank
 * lines: fur, mortar, flower, pestle, glue and screw steps, then the umbrella finish, background
 * loop, walk-in, fairy, card and other cues. Every entry has kind MUSIC. Each entry that has a
 * path names a file whose base name equals its key, under /audio/effect/ or, for the single
 * background-music entry, under /audio/bgm/. Entries with an empty path are kept as given. Nothing
 * here loads or plays a file.
 */
package com.obmebex.ai.obteno.game.u.scene37;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Carries its cues only through the inherited data array set in the constructor.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The wrong-answer sounds come in pairs: wrong_answer_22 and wrong_answer_23 for fur, and
        // wrong_answer_14 and wrong_answer_17 for flowers. Their notes label them random 1 and 2,
        // and this table makes no choice between them. The note on pestle_idle says it plays once
        // for each strike, and the note on screw_idle says it loops and stops when the hand stops.
        // bgm_v1_403's note ties it to u_scene37_3_yangyang, the first game line in this package's
        // VoiceInfo. Keys such as 11yaod and 13nik are kept exactly as written.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击毛"),
                new JadeEffectInfo("fur_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("fur_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("fur_3_match", "MUSIC", "", ""),
                new JadeEffectInfo("fur_4_match", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "毛错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "毛错误摇一摇：随机2"),

                new JadeEffectInfo("mortar_in", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_tree_05", "MUSIC", "/audio/effect/touch_down_tree_05.mp3", "点击花"),
                new JadeEffectInfo("wrong_answer_14", "MUSIC", "/audio/effect/wrong_answer_14.mp3", "花错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_17", "MUSIC", "/audio/effect/wrong_answer_17.mp3", "花错误摇一摇：随机2"),
                new JadeEffectInfo("flower_match", "MUSIC", "", ""),

                new JadeEffectInfo("pestle_in", "MUSIC", "", ""),
                new JadeEffectInfo("pestle_idle", "MUSIC", "", "砸花idle：点击往下砸一次放一次"),
                new JadeEffectInfo("mortar_out", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击胶水"),
                new JadeEffectInfo("wrong_answer_15", "MUSIC", "/audio/effect/wrong_answer_15.mp3", "胶水错误摇一摇"),
                new JadeEffectInfo("glue_fall_to", "MUSIC", "", "胶水落地瞬间"),
                new JadeEffectInfo("glue_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("glue_out", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击铁钉"),
                new JadeEffectInfo("arrow_wrong", "MUSIC", "/audio/effect/arrow_wrong.mp3", "铁钉错误摇一摇"),
                new JadeEffectInfo("screw_match", "MUSIC", "", ""),
                new JadeEffectInfo("line_appear", "MUSIC", "", ""),
                new JadeEffectInfo("screw_idle", "MUSIC", "", "拧螺丝：循环，手停就停"),
                new JadeEffectInfo("screw_finish", "MUSIC", "", ""),

                new JadeEffectInfo("umbrella_finish", "MUSIC", "", ""),

                new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),

                new JadeEffectInfo("walk_in", "MUSIC", "", ""),

                new JadeEffectInfo("spin", "MUSIC", "", ""),
                new JadeEffectInfo("magic_appear_12", "MUSIC", "/audio/effect/magic_appear_12.mp3", ""),
                new JadeEffectInfo("fairy_appear", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_appear_1", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_appear_2", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", ""),

                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),

                new JadeEffectInfo("11yaod", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_403", "MUSIC", "/audio/bgm/bgm_v1_403.mp3", "补伞游戏 从u_scene37_3_yangyang开始"),

                new JadeEffectInfo("13nik", "MUSIC", "", ""),
                new JadeEffectInfo("14xiaopeiy", "MUSIC", "", ""),
                new JadeEffectInfo("15ending", "MUSIC", "", ""),
                new JadeEffectInfo("8xinkap", "MUSIC", "", ""),
                new JadeEffectInfo("9kapianshouxiamp3", "MUSIC", "", ""),
        };
    }
}
