/*
 * Lists the sounds the scene can play by key, each with a type, a file path and a note, and keeps
 * them in the inherited data array. TScene6World plays five of these keys by name: bgm_v1_363
 * through playMusicNamed, and touch_down_metal_6, touch_down_1, wrong_answer_8 and 7gaoding
 * through createSoundNamed.
 */
package com.obmebex.ai.obteno.game.t.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Every entry uses the MUSIC type, short click and error effects included. Several entries
        // have an empty path and an empty note. Only the entries with a path under /audio/effect
        // or /audio/bgm name a file here. The keys must match the strings the world passes to
        // createSoundNamed and playMusicNamed.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("game_1_start", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_metal_6", "MUSIC", "/audio/effect/touch_down_metal_6.mp3", "点击锅子和壶"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "锅子错误；勺子错误；壶错误"),
                new JadeEffectInfo("game_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_start", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击勺子"),
                new JadeEffectInfo("game_2_match_1", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_match_3", "MUSIC", "", ""),
                new JadeEffectInfo("clock_in", "MUSIC", "", ""),
                new JadeEffectInfo("water_idle", "MUSIC", "", ""),
                new JadeEffectInfo("clock_out", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_match_1", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_match_2", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_start", "MUSIC", "", ""),
                new JadeEffectInfo("yy_drink", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),

                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),

                new JadeEffectInfo("bgm_v1_363", "MUSIC", "/audio/bgm/bgm_v1_363.mp3", "红茶游戏 从t_scene6_4_bigt开始"),

                new JadeEffectInfo("7gaoding", "MUSIC", "", "从t_scene6_14_bigt开始放"),
                new JadeEffectInfo("8haohe", "MUSIC", "", ""),
                new JadeEffectInfo("9nenglkapchux", "MUSIC", "", ""),
                new JadeEffectInfo("10nenglkapxiaos", "MUSIC", "", ""),
                new JadeEffectInfo("11enn", "MUSIC", "", ""),



        };
    }
}
