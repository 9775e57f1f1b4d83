/*
 * Lists scene 35's sound effects and the assembly game's background track as JadeEffectInfo
 * entries, all of type MUSIC. Each entry is keyed by name, with an optional absolute path under
 * /audio and a note on when it plays. Keys such as touch_down_27, right_answer_51, touch_down_37
 * and card_move_1 also appear in other scenes' tables, each with its own note.
 */
package com.obmebex.ai.obteno.game.v.scene35;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * Replaces data after the implicit JadeEffectInfo no-argument constructor has run.
     */
    public EffectInfo() {
        // Per the notes, shake_4 and shake_1 are random alternatives for a wrong part in assembly
        // and also for a wrong metal item in the book-choosing game, while wrong_answer_11 covers
        // every other wrong item in that game. right_answer_51 and touch_down_37 mark correct fits
        // in game 2 and game 3. bgm_v1_484 is noted to start once v_scene35_7_yangyang has said
        // the name, which that entry's [name]p1 template places first.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击说明书"),
                new JadeEffectInfo("1_match", "MUSIC", "",""),
                new JadeEffectInfo("book_back", "MUSIC", "", ""),
                new JadeEffectInfo("book_page", "MUSIC", "/audio/effect/book_page.mp3", ""),
                new JadeEffectInfo("paper_out_1", "MUSIC", "/audio/effect/paper_out_1.mp3", ""),
                new JadeEffectInfo("touch_down_metal_4", "MUSIC", "/audio/effect/touch_down_metal_4.mp3", ""),
                new JadeEffectInfo("game_1_start", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击零件"),
                new JadeEffectInfo("game_1_1_match", "MUSIC", "", "game_1_1_match到game_1_4_match：放入正确槽的瞬间播放；game_5_1_match到game_5_2_match：放入正确槽的瞬间播放"),
                new JadeEffectInfo("game_2_start", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_51", "MUSIC", "/audio/effect/right_answer_51.mp3", "game_2_1_match：拼上去正确瞬间"),
                new JadeEffectInfo("shake_4", "MUSIC", "/audio/effect/shake_4.mp3", "零件错误摇一摇：随机1；选书游戏：金属物品错误摇一摇：随机1"),
                new JadeEffectInfo("shake_1", "MUSIC", "/audio/effect/shake_1.mp3", "零件错误摇一摇：随机2；选书游戏：金属物品错误摇一摇：随机2"),
                new JadeEffectInfo("touch_down_37", "MUSIC", "/audio/effect/touch_down_37.mp3", "game_3_1_match：拼上去正确瞬间"),
                new JadeEffectInfo("game_4_start", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_38", "MUSIC", "/audio/effect/touch_down_38.mp3", ""),
                new JadeEffectInfo("game_4_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_3_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_4_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_finish", "MUSIC", "", ""),

                new JadeEffectInfo("machine_back", "MUSIC", "", ""),

                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "选书游戏：除了金属物品错误摇一摇"),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("run_in", "MUSIC", "", ""),
                new JadeEffectInfo("run_out", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("9this", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_484", "MUSIC", "/audio/bgm/bgm_v1_484.mp3", "安装游戏v_scene35_7_yangyang说完名字后开始播放"),

                //能量卡飞入切换
                new JadeEffectInfo("11energycardin", "MUSIC", "", ""),
                new JadeEffectInfo("12energycardout", "MUSIC", "", ""),

        };
    }
}
