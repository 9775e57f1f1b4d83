/*
 * Registers the game's sound entries by key, each with a kind, a file path and a description.
 * ReviewGame253World plays them by key: bgm_v1_229 at level start, the three touch_down sounds
 * from a shuffle bag when an item is picked up, and the two wrong_answer sounds from another bag
 * on a wrong drop.
 */
package com.obmebex.ai.obteno.game.review.game253;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_229", "MUSIC", "/audio/bgm/bgm_v1_229.mp3", "游戏BGM"),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击选项：随机1"),
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击选项：随机2"),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击选项：随机3"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "错误摇一摇：随机2"),
                new JadeEffectInfo("1_match", "MUSIC", "", "航天中心：放上去瞬间"),
                new JadeEffectInfo("2_match", "MUSIC", "", "橙子：放上去瞬间"),
                new JadeEffectInfo("3_match", "MUSIC", "", "迪士尼乐园：放上去瞬间"),
                new JadeEffectInfo("4_match", "MUSIC", "", "环球影城：放上去瞬间")
        };
    }

}
