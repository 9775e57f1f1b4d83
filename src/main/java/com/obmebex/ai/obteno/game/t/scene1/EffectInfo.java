/*
 * Declares the sound effects of the t.scene1 scene by filling the inherited data array. Every
 * entry is of kind MUSIC.
 */
package com.obmebex.ai.obteno.game.t.scene1;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * One entry, bgm_v1_360, has a note saying it starts playing from the t_scene1_13_yangyang voice
 * line.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Each entry has a key, a kind, a file path and a note. Entries with a path use
        // /audio/effect, except bgm_v1_360 under /audio/bgm, and all are .mp3 except rotate_9.wav.
        // Entries without a path also have an empty note. The notes, in Chinese, say when a sound
        // plays, such as a loop that stops when the hand stops or a sound at the moment a letter
        // stroke ends.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_bird_1","MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("yy_action","MUSIC", "/audio/effect/yy_action.mp3", ""),
                new JadeEffectInfo("air_balloon_fly","MUSIC", "", ""),
                new JadeEffectInfo("bubble_1","MUSIC", "", ""),
                new JadeEffectInfo("bubble_2","MUSIC", "", ""),
                new JadeEffectInfo("zhuanpan_in","MUSIC", "", ""),
                new JadeEffectInfo("zhuanpan_throw","MUSIC", "", ""),
                new JadeEffectInfo("touch_down_25","MUSIC", "/audio/effect/touch_down_25.mp3", "写字箭头出现瞬间"),
                new JadeEffectInfo("magic_paint_1","MUSIC", "/audio/effect/magic_paint_1.mp3", "写字，循环，手停就停"),
                new JadeEffectInfo("effect_1","MUSIC", "/audio/effect/effect_1.mp3", "T的第一笔写完瞬间播放"),
                new JadeEffectInfo("effect_2","MUSIC", "/audio/effect/effect_2.mp3", "T的第二笔写完瞬间播放"),
                new JadeEffectInfo("bubble_3","MUSIC", "", ""),
                new JadeEffectInfo("t_appear","MUSIC", "", ""),
                new JadeEffectInfo("effect_6","MUSIC", "/audio/effect/effect_6.mp3", "t的第一笔写完瞬间播放"),
                new JadeEffectInfo("right_answer_1","MUSIC", "/audio/effect/right_answer_1.mp3", "t的第二笔写完瞬间播放"),
                new JadeEffectInfo("t_disappear","MUSIC", "", ""),
                new JadeEffectInfo("rotate_hint","MUSIC", "", ""),
                new JadeEffectInfo("rotate_9","MUSIC", "/audio/effect/rotate_9.wav", "旋转转盘，循环，手停就停"),
                new JadeEffectInfo("game_finish","MUSIC", "", ""),
                new JadeEffectInfo("1wao","MUSIC", "", ""),
                new JadeEffectInfo("2jid","MUSIC", "", ""),
                new JadeEffectInfo("3jieshao","MUSIC", "", ""),
                new JadeEffectInfo("4taochu","MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_360", "MUSIC", "/audio/bgm/bgm_v1_360.mp3", "写t游戏从t_scene1_13_yangyang开始播放"),
                new JadeEffectInfo("6nikan","MUSIC", "", ""),
                new JadeEffectInfo("7zhuanchang","MUSIC", "", "")


        };
    }

}
