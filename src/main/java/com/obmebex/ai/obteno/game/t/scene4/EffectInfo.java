/*
 * Lists scene 4's sound effects by filling the inherited data array with key, "MUSIC" type, path
 * and note entries. Entries with a path point under /audio/effect, except bgm_v1_362, which lives
 * under /audio/bgm. The notes record the moment each sound is tied to.
 */
package com.obmebex.ai.obteno.game.t.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效管理
 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Per the notes, magic_paint_3 loops during writing and stops when the hand stops.
        // effect_2 and effect_6 mark the end of the capital T's two strokes, and effect_4 and
        // right_answer_1 the lowercase t's. right_answer_51 plays together with touch_down_26 on a
        // correct photo-frame tap. bgm_v1_362 starts with voice line t_scene4_2_yangyang in the
        // registration game.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("screen_open", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", "点击键盘字母"),
                new JadeEffectInfo("word_change", "MUSIC", "", "键盘字母换一批瞬间"),
                new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("bt_start", "MUSIC", "", ""),

                new JadeEffectInfo("magic_paint_3", "MUSIC", "/audio/effect/magic_paint_3.mp3", "写字：循环，手停就停"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "T的第一笔写完瞬间播放"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "T的第二笔写完瞬间播放"),
                new JadeEffectInfo("bt_finish", "MUSIC", "", ""),

                new JadeEffectInfo("effect_4", "MUSIC", "/audio/effect/effect_4.mp3", "t的第一笔写完瞬间播放"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "t的第二笔写完瞬间播放"),

                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),

                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击相框的人"),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("right_answer_51", "MUSIC", "/audio/effect/right_answer_51.mp3", "点击正确相框的人：和 touch_down_26同时播放"),
                new JadeEffectInfo("bgm_v1_362", "MUSIC", "/audio/bgm/bgm_v1_362.mp3", "登记信息游戏从t_scene4_2_yangyang开始"),



                new JadeEffectInfo("7xiongde", "MUSIC", "", ""),
                new JadeEffectInfo("8lajin", "MUSIC", "", ""),
                new JadeEffectInfo("9kanjianl", "MUSIC", "", ""),
                new JadeEffectInfo("10kuayixia", "MUSIC", "", ""),
                new JadeEffectInfo("11nenglkapchux", "MUSIC", "", ""),
                new JadeEffectInfo("12nengliangkpxiaos", "MUSIC", "", ""),
                new JadeEffectInfo("13zhuanchang", "MUSIC", "", ""),


        };

    }
}
