/*
 * Lists the scene's sounds, each with a key, the MUSIC type, a file path and a Chinese note on
 * when it plays. They are a forest background loop, four tap sounds for a car, five sounds for a
 * car that can't move, three for a car driving out, and one background tune.
 */
package com.obmebex.ai.obteno.game.v.scene15a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The notes mark the tap, can't-move and drive-out groups as alternatives to be picked at
        // random. They pair car_move and the can't-move sounds with the tap sound. The tune starts
        // after a named voice line in the car-moving game.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("touch_down_38", "MUSIC", "/audio/effect/touch_down_38.mp3", "点击车：随机1"),
                new JadeEffectInfo("touch_down_39", "MUSIC", "/audio/effect/touch_down_39.mp3", "点击车：随机2"),
                new JadeEffectInfo("touch_down_32", "MUSIC", "/audio/effect/touch_down_32.mp3", "点击车：随机3"),
                new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3", "点击车：随机4"),
                new JadeEffectInfo("car_move", "MUSIC", "", "点击车移动，和点击车音效同时播放"),
                new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "点击车动不了，和点击车音效同时播放：随机1"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "点击车动不了，和点击车音效同时播放：随机2"),
                new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "点击车动不了，和点击车音效同时播放：随机3"),
                new JadeEffectInfo("wrong_answer_24", "MUSIC", "/audio/effect/wrong_answer_24.mp3", "点击车动不了，和点击车音效同时播放：随机4"),
                new JadeEffectInfo("wrong_answer_27", "MUSIC", "/audio/effect/wrong_answer_27.mp3", "点击车动不了，和点击车音效同时播放：随机5"),
                new JadeEffectInfo("car_out_1", "MUSIC", "", "车开始自动出去：随机1"),
                new JadeEffectInfo("car_out_2", "MUSIC", "", "车开始自动出去：随机2"),
                new JadeEffectInfo("car_out_3", "MUSIC", "", "车开始自动出去：随机3"),
                new JadeEffectInfo("bgm_v1_471", "MUSIC", "/audio/bgm/bgm_v1_471.mp3", "移车游戏在v_scene15a_2_yangyang说完名字后播放"),

        };
    }
}
