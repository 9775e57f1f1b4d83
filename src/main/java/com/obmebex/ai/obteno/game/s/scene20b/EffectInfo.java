/*
 * Sets up this scene's table of sound effects, one named MUSIC entry each, some with an mp3 path
 * and a short note in Chinese. The world plays three of these entries by name: bgm_v1_349 when the
 * cookie game begins, touch_down_5 each time a drag starts, and right_answer_1 when the last
 * cookie is eaten.
 */
package com.obmebex.ai.obteno.game.s.scene20b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The Chinese notes read: tap to select, play at the moment all cookies are eaten, and the
        // cookie-eating game's music starts from voice line s_scene20b_29_yangyang.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("bag_in", "MUSIC", "", ""),
                new JadeEffectInfo("game_eat", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("game_in", "MUSIC", "", ""),
                new JadeEffectInfo("game_out", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3","点击选择"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3","吃完所有饼干的瞬间播放"),
                new JadeEffectInfo("bgm_v1_349", "MUSIC", "/audio/bgm/bgm_v1_349.mp3","吃饼干游戏从s_scene20b_29_yangyang这里开始播放"),
                new JadeEffectInfo("5zaizheli", "MUSIC", "", ""),
                new JadeEffectInfo("6zhuanchang", "MUSIC", "", ""),

        };
    }
}
