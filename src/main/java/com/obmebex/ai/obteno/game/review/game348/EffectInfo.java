/*
 * Registers this game's sounds by key, kind, path and a Chinese description of the moment each one
 * fits.
 */
package com.obmebex.ai.obteno.game.review.game348;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Every entry is "MUSIC" with a path under /audio except oil_idle, which is "SOUND" with a
        // bare file name and is described as a loop that stops when the action stops. Several
        // keys, such as food_in, mark_yucky and the right and wrong box entries, have empty paths,
        // and all of those but food_match_1 and food_match_2 also have empty descriptions. The
        // final eleven entries share one description numbered as random choices 1 to 11, and the
        // two touch_down entries are random choices 1 and 2.
        this.data = new JadeEffectInfo[]{new JadeEffectInfo("bgm_v1_229", "MUSIC", "/audio/bgm/bgm_v1_229.mp3", "游戏BGM"), new JadeEffectInfo("oil_idle_hint", "MUSIC", "", ""), new JadeEffectInfo("food_in", "MUSIC", "", ""), new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", ""), new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3", "点击食材：随机1"), new JadeEffectInfo("touch_down_32", "MUSIC", "/audio/effect/touch_down_32.mp3", "点击食材：随机2"), new JadeEffectInfo("food_match_1", "MUSIC", "", "食材到方形盘子瞬间"), new JadeEffectInfo("mark_yucky", "MUSIC", "", ""), new JadeEffectInfo("right_box_in", "MUSIC", "", ""), new JadeEffectInfo("food_match_2", "MUSIC", "", "食材离开方形盘子飞到正确盘子瞬间"), new JadeEffectInfo("wrong_answer_27", "MUSIC", "/audio/effect/wrong_answer_27.mp3", "食材离开方形盘子飞到错误垃圾桶瞬间"), new JadeEffectInfo("right_box_out", "MUSIC", "", ""), new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""), new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现瞬间"), new JadeEffectInfo("wrong_box_in", "MUSIC", "", ""), new JadeEffectInfo("wrong_box_out", "MUSIC", "", ""), new JadeEffectInfo("oil_idle", "SOUND", "oil_idle.wav", "油锅沸腾：循环，动作停就停"), new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机1"), new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机2"), new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机3"), new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机4"), new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机5"), new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机6"), new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "星星出现瞬间：随机7"), new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机8"), new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机9"), new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机10"), new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机11")};
    }
}
