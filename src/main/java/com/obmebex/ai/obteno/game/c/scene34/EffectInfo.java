/*
 * Registers this scene's sound entries in the inherited data array, each with a name, the type
 * MUSIC, an audio path that may be empty, and a description. The world looks these sounds up by
 * name: rotate_2 on every card flip, game_start when the cards appear, game_match when a pair
 * flies off, and one of the three wrong_answer entries on a miss.
 */
package com.obmebex.ai.obteno.game.c.scene34;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        // Every entry, including the background track bgm_v1_49 that the intro action starts, has
        // the type MUSIC; the 游戏内 comment groups the sounds used during the card game itself.
        data = new JadeEffectInfo[]{
                        new JadeEffectInfo("bgm_v1_49", "MUSIC", "/audio/bgm/bgm_v1_49.mp3", "游戏背景音：cutscene_1-cutscene_2之间"),

                        new JadeEffectInfo("action_4", "MUSIC", "", ""),
                        new JadeEffectInfo("action_5", "MUSIC", "", ""),
                        new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                        new JadeEffectInfo("celebrate_10", "MUSIC", "/audio/effect/celebrate_10.mp3", ""),
                        new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                        new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
                        new JadeEffectInfo("fairy_action_2", "MUSIC", "", ""),
                        new JadeEffectInfo("game_hint", "MUSIC", "", ""),
                        new JadeEffectInfo("gem_appear", "MUSIC", "", ""),
                        new JadeEffectInfo("gem_receive", "MUSIC", "", ""),
                        new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                        new JadeEffectInfo("transition_in", "MUSIC", "", ""),

                        // 游戏内
                        new JadeEffectInfo("rotate_2", "MUSIC", "", "翻盘"),
                        new JadeEffectInfo("game_start", "MUSIC", "", "牌出现"),
                        new JadeEffectInfo("game_match", "MUSIC", "", "翻对两张牌合在一起瞬间播放"),
                        new JadeEffectInfo("wrong_answer_1", "MUSIC", "/audio/effect/wrong_answer_1.mp3", "翻拍错误瞬间播放：随机1"),
                        new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "翻拍错误瞬间播放：随机2"),
                        new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "翻拍错误瞬间播放：随机3"),


                        new JadeEffectInfo("1who", "MUSIC", "", ""),
                        new JadeEffectInfo("2hi", "MUSIC", "", ""),
                        new JadeEffectInfo("3many", "MUSIC", "", ""),
                        new JadeEffectInfo("4send", "MUSIC", "", ""),
                        new JadeEffectInfo("5gift", "MUSIC", "", ""),
                        new JadeEffectInfo("6magiccard_out", "MUSIC", "", ""),
                        new JadeEffectInfo("7magiccard_back", "MUSIC", "", ""),
        };
    }
}
