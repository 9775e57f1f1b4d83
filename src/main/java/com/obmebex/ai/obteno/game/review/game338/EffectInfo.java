/*
 * Registers the sound entries this review game uses, each with a key, the MUSIC kind, an audio
 * path and a description, by filling the inherited data array when constructed. Background tracks,
 * button feedback and a pool of star sounds share one flat table.
 */
package com.obmebex.ai.obteno.game.review.game338;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * The holding object is itself a JadeEffectInfo, and so is each entry, so the constructed instance
 * serves as the container for the whole list.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * The eleven entries from effect_1 to right_answer_48 are each described as one random choice
     * for the moment a star appears. The description of wrong_answer_8 says it plays together with
     * button_match_16.
     */
    public EffectInfo() {
        // Keys such as ice_in, bear_match and egg_break_1 to egg_break_3 have an empty path and an
        // empty description, so these entries give only a key and a kind.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_5", "MUSIC", "/audio/bgm/bgm_v1_5.mp3", "游戏BGM"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("ice_in", "MUSIC", "", ""),
                new JadeEffectInfo("button_match_16", "MUSIC", "/audio/effect/button_match_16.mp3", "点击按钮"),
                new JadeEffectInfo("ice_match", "MUSIC", "", ""),
                new JadeEffectInfo("ice_match_hint", "MUSIC", "", ""),
                new JadeEffectInfo("bear_in", "MUSIC", "", ""),
                new JadeEffectInfo("bear_idle", "MUSIC", "", ""),
                new JadeEffectInfo("bear_match", "MUSIC", "", ""),
                new JadeEffectInfo("egg_break_1", "MUSIC", "", ""),
                new JadeEffectInfo("egg_break_2", "MUSIC", "", ""),
                new JadeEffectInfo("egg_break_3", "MUSIC", "", ""),
                new JadeEffectInfo("egg_in", "MUSIC", "", ""),
                new JadeEffectInfo("select_out_8", "MUSIC", "/audio/effect/select_out_8.mp3", ""),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "点击错误按钮：和button_match_16同时播放"),

                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机8"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机9"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机10"),
                new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机11"),
        };
    }
}
