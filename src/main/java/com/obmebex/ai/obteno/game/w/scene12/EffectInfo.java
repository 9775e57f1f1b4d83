/*
 * Declares the scene 12 effects, each with a key, a type, a path and a description. bowl_idle and
 * fire_idle_7 are the only SOUND entries and are marked as background loops. Everything else is
 * MUSIC: taps, a seed-finding game in the pot, a gem game with appear, disappear, match and
 * wrong-shake cues, spirit cues, asr_finish_1 and transition cues such as bottle_out, tree_in and
 * fly_out.
 */
package com.obmebex.ai.obteno.game.w.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Unlike the asset table, the array is assigned straight to the inherited data field, with no
 * local variable in between.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The descriptions mark gem_match_1 to 4 and wrong_answer_13 and 16 as numbered random
        // alternatives. bowl_idle's path is a bare file name, unlike the /audio/effect/ paths
        // elsewhere. Entries such as seed_match, magic_explode, the spirit_ group, the gem cues
        // and animation keep an empty path.
        data = new JadeEffectInfo[]{
                // 背景
                new JadeEffectInfo("bowl_idle", "SOUND", "bowl_idle.wav", "背景循环"),
                new JadeEffectInfo("fire_idle_7", "SOUND", "/audio/effect/fire_idle_7.wav", "背景循环"),

                // 点击瓶子；点击宝石
                new JadeEffectInfo("touch_down_metal_5", "MUSIC", "/audio/effect/touch_down_metal_5.mp3", "点击瓶子；点击宝石"),

                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", ""),

                new JadeEffectInfo("seed_match", "MUSIC", "", ""),

                new JadeEffectInfo("magic_explode", "MUSIC", "", ""),

                new JadeEffectInfo("game_hint", "MUSIC", "", ""),

                // 锅里找w种子游戏：时间表出现瞬间
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "锅里找w种子游戏：时间表出现瞬间"),

                // 锅里找w种子游戏：点击选择
                new JadeEffectInfo("touch_down_32", "MUSIC", "/audio/effect/touch_down_32.mp3", "锅里找w种子游戏：点击选择"),

                new JadeEffectInfo("spirit_disappear", "MUSIC", "", ""),

                new JadeEffectInfo("spirit_appear", "MUSIC", "", ""),

                new JadeEffectInfo("spirit_appear_fail", "MUSIC", "", ""),

                new JadeEffectInfo("spirit_appear_match", "MUSIC", "", ""),

                new JadeEffectInfo("spirit_finish", "MUSIC", "", ""),

                // 宝石游戏：一圈宝石出现瞬间
                new JadeEffectInfo("block_appear", "MUSIC", "", "宝石游戏：一圈宝石出现瞬间"),

                // 宝石游戏：一圈宝石消失瞬间
                new JadeEffectInfo("block_disappear", "MUSIC", "", "宝石游戏：一圈宝石消失瞬间"),

                // 宝石游戏：正确宝石放到中间瞬间：随机1
                new JadeEffectInfo("gem_match_1", "MUSIC", "", "宝石游戏：正确宝石放到中间瞬间：随机1"),

                // 宝石游戏：正确宝石放到中间瞬间：随机2
                new JadeEffectInfo("gem_match_2", "MUSIC", "", "宝石游戏：正确宝石放到中间瞬间：随机2"),

                // 宝石游戏：正确宝石放到中间瞬间：随机3
                new JadeEffectInfo("gem_match_3", "MUSIC", "", "宝石游戏：正确宝石放到中间瞬间：随机3"),

                // 宝石游戏：正确宝石放到中间瞬间：随机4
                new JadeEffectInfo("gem_match_4", "MUSIC", "", "宝石游戏：正确宝石放到中间瞬间：随机4"),

                // 宝石游戏：宝石错误摇一摇
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "宝石游戏：宝石错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_16", "MUSIC", "/audio/effect/wrong_answer_16.mp3", "宝石游戏：宝石错误摇一摇：随机2"),

                new JadeEffectInfo("word_finish", "MUSIC", "", ""),

                new JadeEffectInfo("asr_finish_1", "MUSIC", "/audio/effect/asr_finish_1.mp3", ""),

                new JadeEffectInfo("bottle_out", "MUSIC", "", ""),

                new JadeEffectInfo("tree_in", "MUSIC", "", ""),

                new JadeEffectInfo("animation", "MUSIC", "", ""),

                new JadeEffectInfo("fly_out", "MUSIC", "", ""),
        };
    }
}
