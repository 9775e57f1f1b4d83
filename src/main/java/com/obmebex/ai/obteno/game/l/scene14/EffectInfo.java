/*
 * Lists the sound effects for this scene as forty-five JadeEffectInfo rows, each holding a name, a
 * type, a file path and a short note. Four rows give an explicit path under /audio/effect/ and
 * five carry a note. Every other row leaves both fields as empty strings.
 */
package com.obmebex.ai.obteno.game.l.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Extends JadeEffectInfo, so the table object is itself of the entry type while its data field
 * holds all the rows.
 */
public class EffectInfo extends JadeEffectInfo {
    /**
     * The table is built once, in this constructor. Blank lines split the rows into four groups,
     * but only the contents of each row separate the groups.
     */
    public EffectInfo() {
        // The first twenty-five MUSIC rows are book, door, insect and walk cues plus seventeen
        // game_1 fail cues. The next five carry Chinese notes tying them to a stone and letter
        // puzzle: for example, wrong_answer_8 is noted as the shake when a stone is dragged to a
        // wrong place. Ten numbered word cues such as 4lychee follow, then insect_appear and
        // bubble_1. The last three rows use type SOUND rather than MUSIC.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("book_in", "MUSIC", "", ""),
                new JadeEffectInfo("book_match", "MUSIC", "", ""),
                new JadeEffectInfo("book_out", "MUSIC", "", ""),
                new JadeEffectInfo("bookcase_open", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_3_fail", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_4_fail", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_5_fail", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_6_fail_1", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_7_fail", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_8_fail", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_10_fail", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_13_fail", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_15_fail", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_17_fail", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_20_fail", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_23_fail", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_26_fail", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_29_fail", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_33_fail", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_35_fail", "MUSIC", "", ""),
                new JadeEffectInfo("insect_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),

                new JadeEffectInfo("stone_ratate", "MUSIC", "", "旋转石门"),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "旋转正确瞬间播放"),
                new JadeEffectInfo("touch_down_stone_1", "MUSIC", "/audio/effect/touch_down_stone_1.mp3", "点击选择字母"),
                new JadeEffectInfo("vfx_click_right_1", "MUSIC", "/audio/effect/vfx_click_right_1.mp3", "字母放到正确位置"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "石头拖到错误位置摇一摇"),

                new JadeEffectInfo("1yi", "MUSIC", "", ""),
                new JadeEffectInfo("2hi", "MUSIC", "", ""),
                new JadeEffectInfo("3lazy", "MUSIC", "", ""),
                new JadeEffectInfo("4lychee", "MUSIC", "", ""),
                new JadeEffectInfo("5lemon", "MUSIC", "", ""),
                new JadeEffectInfo("6leek", "MUSIC", "", ""),
                new JadeEffectInfo("7lettuce", "MUSIC", "", ""),
                new JadeEffectInfo("8question", "MUSIC", "", ""),
                new JadeEffectInfo("9wow", "MUSIC", "", ""),
                new JadeEffectInfo("10next", "MUSIC", "", ""),
                new JadeEffectInfo("insect_appear", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),

                new JadeEffectInfo("star_9", "SOUND", "", ""),
                new JadeEffectInfo("paper_hint_1", "SOUND", "", ""),
                new JadeEffectInfo("paper_hint_2", "SOUND", "", ""),
        };
    }
}
