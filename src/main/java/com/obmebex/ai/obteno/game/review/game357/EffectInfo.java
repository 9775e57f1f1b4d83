/*
 * Lists the music and sound effects for this review game by filling the inherited data array in
 * its constructor, with each entry pairing a key with an audio path and a description.
 */
package com.obmebex.ai.obteno.game.review.game357;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // Two background tracks come first. After them are the car-tap sounds and the wrong-answer
        // sounds, whose descriptions number them as random variants 1 to 4 and 1 to 5 and say they
        // play together with the tap sound. Then come car-exit variants and a sound for the moment
        // the timetable appears. Audio paths sit under /audio/effect or /audio/bgm.
        data = new JadeEffectInfo[] {

                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bgm_v1_46", "MUSIC", "/audio/bgm/bgm_v1_46.mp3", "游戏BGM"),


                new JadeEffectInfo("touch_down_38", "MUSIC", "/audio/effect/touch_down_38.mp3", "点击车：随机1"),
                new JadeEffectInfo("touch_down_39", "MUSIC", "/audio/effect/touch_down_39.mp3", "点击车：随机2"),
                new JadeEffectInfo("touch_down_32", "MUSIC", "/audio/effect/touch_down_32.mp3", "点击车：随机3"),
                new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3", "点击车：随机4"),

                new JadeEffectInfo("car_move", "MUSIC", "", "点击车正确移动，和点击车的音效同时播放"),

                new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "点击车错误闪烁，和点击车的音效同时播放：随机1"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "点击车错误闪烁，和点击车的音效同时播放：随机2"),
                new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "点击车错误闪烁，和点击车的音效同时播放：随机3"),
                new JadeEffectInfo("wrong_answer_24", "MUSIC", "/audio/effect/wrong_answer_24.mp3", "点击车错误闪烁，和点击车的音效同时播放：随机4"),
                new JadeEffectInfo("wrong_answer_27", "MUSIC", "/audio/effect/wrong_answer_27.mp3", "点击车错误闪烁，和点击车的音效同时播放：随机5"),


                new JadeEffectInfo("car_out_1", "MUSIC", "", "车开始自动出去：随机1"),
                new JadeEffectInfo("car_out_2", "MUSIC", "", "车开始自动出去：随机2"),
                new JadeEffectInfo("car_out_3", "MUSIC", "", "车开始自动出去：随机3"),

                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现瞬间"),

        };
    }

}
