/*
 * Declares the sound table for this game, built once in the constructor into the inherited data
 * field. Each entry maps a key to an audio path under /audio and a Chinese note on when the sound
 * plays. Every entry is tagged MUSIC, including the click and answer sounds. The notes state
 * playback rules that callers must keep.
 */
package com.obmebex.ai.obteno.game.review.game248;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Per the notes, bgm_5 is the music for the first game, with gems, and bgm_v1_233 for the
        // second, paper-cutting game. The four touch_down_metal sounds are marked random 1 to 4,
        // as alternatives for tapping a gem fragment. The four paper_ sounds are likewise random
        // alternatives for the hat spitting out paper. magic_paint_2 loops only while the finger
        // is writing, and stone_ratate plays layered with it. effect_6 plays the instant a stroke
        // is finished. right and wrong are layered with knife when a card is cut. paper_down loops
        // until the paper disappears.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_5", "MUSIC", "/audio/bgm/bgm_5.mp3", "第一个宝石游戏BGM"),
                new JadeEffectInfo("bgm_v1_233", "MUSIC", "/audio/bgm/bgm_v1_233.mp3", "第二个切纸游戏BGM"),
                new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击帽子"),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "帽子错误摇一摇"),
                new JadeEffectInfo("hat_match", "MUSIC","",""),
                new JadeEffectInfo("bn_in", "MUSIC","",""),
                new JadeEffectInfo("board_in", "MUSIC","",""),
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击宝石碎片：随机1"),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击宝石碎片：随机2"),
                new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", "点击宝石碎片：随机3"),
                new JadeEffectInfo("touch_down_metal_5", "MUSIC", "/audio/effect/touch_down_metal_5.mp3", "点击宝石碎片：随机4"),
                new JadeEffectInfo("right_answer_7", "MUSIC", "/audio/effect/right_answer_7.mp3",""),
                new JadeEffectInfo("right_answer_10", "MUSIC", "/audio/effect/right_answer_10.mp3",""),
                new JadeEffectInfo("right_answer_37", "MUSIC", "/audio/effect/right_answer_37.mp3",""),
                new JadeEffectInfo("bn_finish", "MUSIC","",""),
                new JadeEffectInfo("touch_down_23", "MUSIC", "/audio/effect/touch_down_23.mp3", "箭头出现"),
                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字：循环，手停就停"),
                new JadeEffectInfo("stone_ratate", "MUSIC", "/audio/effect/stone_ratate.mp3", "和magic_paint_2叠加放：循环，手停就停"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "写完一笔瞬间播放"),
                new JadeEffectInfo("game_1_finish", "MUSIC","",""),
                new JadeEffectInfo("nut_run", "MUSIC","",""),
                new JadeEffectInfo("yy_magic", "MUSIC","",""),
                new JadeEffectInfo("game_2_finish", "MUSIC","",""),
                new JadeEffectInfo("paper_back", "MUSIC","",""),
                new JadeEffectInfo("paper_in", "MUSIC","",""),
                new JadeEffectInfo("knife", "MUSIC","","点击切纸"),
                new JadeEffectInfo("right", "MUSIC","","正确纸切碎瞬间：和knife叠加"),
                new JadeEffectInfo("wrong", "MUSIC","","错误纸切瞬间：和knife叠加"),
                new JadeEffectInfo("paper_6", "MUSIC","","帽子喷出纸瞬间：随机1"),
                new JadeEffectInfo("paper_3", "MUSIC","","帽子喷出纸瞬间：随机2"),
                new JadeEffectInfo("paper_8", "MUSIC","","帽子喷出纸瞬间：随机3"),
                new JadeEffectInfo("paper_10", "MUSIC","","帽子喷出纸瞬间：随机4"),
                new JadeEffectInfo("cut_start", "MUSIC", "", ""),
                new JadeEffectInfo("paper_down", "MUSIC", "", "纸从上面飘下来：循环，纸消失就停"),
        };
    }
}
