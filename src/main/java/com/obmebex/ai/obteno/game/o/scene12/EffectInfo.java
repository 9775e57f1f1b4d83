/*
 * Lists the scene's sounds, all typed MUSIC. Each entry has a key, a type, a file path and a note.
 * Some entries carry a path under /audio/effect or /audio/bgm, and the rest leave the path blank.
 * OScene12World plays these entries by key through createAudio, createSoundNamed and
 * playMusicNamed.
 */
package com.obmebex.ai.obteno.game.o.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The keys are matched as literal strings by the world code ("bg_idle_forest_1", "coin_2",
        // "touch_down_15", "right_answer_1", "switch_match", "bgm_v1_416"), so renaming an entry
        // here requires the same rename at its call site. Several keys with blank paths, such as
        // "switch_match", are still played by that code.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("card_move_1", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("coin_appear", "MUSIC", "", ""),
                new JadeEffectInfo("juice_drink", "MUSIC", "", ""),
                new JadeEffectInfo("juice_effect", "MUSIC", "", ""),
                new JadeEffectInfo("machine_juice", "MUSIC", "", ""),
                new JadeEffectInfo("machine_start", "MUSIC", "", ""),
                new JadeEffectInfo("orange_appear", "MUSIC", "", ""),
                new JadeEffectInfo("coin_3", "MUSIC", "/audio/effect/coin_3.mp3", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("coin_2", "MUSIC", "/audio/effect/coin_2.mp3", "点击金币"),
                new JadeEffectInfo("switch_match", "MUSIC", "", "点击正确的开关按钮"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "点中正确的开关按钮瞬间；点中正确水果图案的瞬间"),
                new JadeEffectInfo("touch_down_15", "MUSIC", "/audio/effect/touch_down_15.mp3", "点击水果图案和开关按钮"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", ""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击饮料"),
                new JadeEffectInfo("game_4_start", "MUSIC", "", ""),
                new JadeEffectInfo("4buran", "MUSIC", "", ""),
                new JadeEffectInfo("5haod", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_416", "MUSIC", "/audio/bgm/bgm_v1_416.mp3", "买饮料游戏从这里o_scene12_3b_yangyang名字说完开始放"),
                new JadeEffectInfo("7nenglkapchux", "MUSIC", "", ""),
                new JadeEffectInfo("8nenglkapshoux", "MUSIC", "", ""),
                new JadeEffectInfo("9chaokuai", "MUSIC", "", ""),
                new JadeEffectInfo("10jid", "MUSIC", "", ""),
        };
    }
}
