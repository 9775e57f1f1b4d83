/*
 * Registers the sound clips the game can play. The constructor fills the inherited data array with
 * entries holding an id, the MUSIC type, a file path and a Chinese description; where a path is
 * given, the id matches the file's base name.
 */
package com.obmebex.ai.obteno.game.review.game360;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Extends the type it stores, so one instance acts as the container whose data array holds the
 * per-clip entries.
 */
public class EffectInfo extends JadeEffectInfo {
    /**
     * A new array is built on each construction, so every EffectInfo instance has its own entries.
     */
    public EffectInfo() {
        // Twenty-four entries, all typed MUSIC, with the background track under /audio/bgm and the
        // other paths under /audio/effect. The descriptions number the clips as random variants:
        // three for a wrong-card shake, three for a correct placement and nine for a star
        // appearing.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_161", "MUSIC", "/audio/bgm/bgm_v1_161.mp3", "游戏BGM"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("wood_in", "MUSIC", "", ""),
                new JadeEffectInfo("balloon_appear", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_28", "MUSIC", "/audio/effect/touch_down_28.mp3", "点击卡片"),
                new JadeEffectInfo("balloon_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_15", "MUSIC", "/audio/effect/zoom_15.mp3", ""),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现瞬间"),
                new JadeEffectInfo("wood_out", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "卡片错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "卡片错误摇一摇：随机2"),
                new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "卡片错误摇一摇：随机3"),
                new JadeEffectInfo("right_answer_53", "MUSIC", "/audio/effect/right_answer_53.mp3", "卡片放正确瞬间：随机1"),
                new JadeEffectInfo("touch_down_37", "MUSIC", "/audio/effect/touch_down_37.mp3", "卡片放正确瞬间：随机2"),
                new JadeEffectInfo("touch_down_39", "MUSIC", "/audio/effect/touch_down_39.mp3", "卡片放正确瞬间：随机3"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机8"),
                new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机9"),
        };
    }
}
