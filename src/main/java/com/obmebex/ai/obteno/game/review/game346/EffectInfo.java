/*
 * Declares the sound table for this game: each entry gives a key, the type MUSIC, a resource path
 * under /audio and a Chinese note. The notes group clips by the moment they play, such as
 * background music, button clicks, wrong answers (idle_to_wrong) and stars appearing. Within a
 * group they number the clips as random choices 1, 2 and so on.
 */
package com.obmebex.ai.obteno.game.review.game346;

import com.obmebex.gdx.jade.JadeEffectInfo;

@SuppressWarnings("unused")
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Every entry, whether the background track or a short effect, is typed MUSIC. wood_in and
        // idle_to_down have an empty path, and celebrate_11 and idle_to_down have an empty note,
        // so those fields hold blank strings rather than a path or text.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_112","MUSIC", "/audio/bgm/bgm_v1_112.mp3", "游戏BGM"),
                new JadeEffectInfo("button_match_9","MUSIC", "/audio/effect/button_match_9.mp3", "点击按钮：随机1"),
                new JadeEffectInfo("button_match_13","MUSIC", "/audio/effect/button_match_13.mp3", "点击按钮：随机2"),
                new JadeEffectInfo("celebrate_11","MUSIC", "/audio/effect/celebrate_11.mp3", ""),
                new JadeEffectInfo("wrong_answer_11","MUSIC", "/audio/effect/wrong_answer_11.mp3", "idle_to_wrong：随机1"),
                new JadeEffectInfo("wrong_answer_27","MUSIC", "/audio/effect/wrong_answer_27.mp3", "idle_to_wrong：随机2"),
                new JadeEffectInfo("wrong_answer_26","MUSIC", "/audio/effect/wrong_answer_26.mp3", "idle_to_wrong：随机3"),
                new JadeEffectInfo("wrong_answer_25","MUSIC", "/audio/effect/wrong_answer_25.mp3", "idle_to_wrong：随机4"),
                new JadeEffectInfo("wrong_answer_24","MUSIC", "/audio/effect/wrong_answer_24.mp3", "idle_to_wrong：随机5"),
                new JadeEffectInfo("wrong_answer_20","MUSIC", "/audio/effect/wrong_answer_20.mp3", "idle_to_wrong：随机6"),
                new JadeEffectInfo("wood_in","MUSIC", "", "关卡木板出现瞬间"),
                new JadeEffectInfo("effect_2","MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("effect_6","MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("right_answer_1","MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("right_answer_18","MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("right_answer_49","MUSIC", "/audio/effect/right_answer_49.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("star_2","MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机8"),
                new JadeEffectInfo("vfx_great","MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机9"),
                new JadeEffectInfo("right_answer_48","MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机11"),
                new JadeEffectInfo("idle_to_down","MUSIC", "", ""),
        };
    }
}
