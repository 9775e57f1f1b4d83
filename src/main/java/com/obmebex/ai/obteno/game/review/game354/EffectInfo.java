/*
 * Registers the sound effects of the zigzag review game in the inherited data array through an
 * instance initializer; each entry gives a key, a type, a file path and a note.
 */
package com.obmebex.ai.obteno.game.review.game354;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效
 */
public class EffectInfo extends JadeEffectInfo {

    {
        // Every entry here uses type MUSIC. Several keys, such as ball_appear and map_in, have
        // empty paths, so they name an effect with no file. The notes mark magic_paint_4 as a loop
        // that runs while the finger drags and stops when it stops. They mark the four win effects
        // as random choices 1 to 4.
        data = new JadeEffectInfo[] {

                new JadeEffectInfo("bgm_v1_280", "MUSIC", "/audio/bgm/bgm_v1_280.mp3", "游戏BGM"),
                new JadeEffectInfo("ball_appear", "MUSIC", "", ""),
                new JadeEffectInfo("magic_paint_hint_1", "MUSIC", "", ""),
                new JadeEffectInfo("magic_paint_hint_2", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击拖动"),
                new JadeEffectInfo("zoom_15", "MUSIC", "/audio/effect/zoom_15.mp3", ""),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现瞬间"),

                new JadeEffectInfo("map_in", "MUSIC", "", "每一轮地图进来"),
                new JadeEffectInfo("magic_paint_4", "MUSIC", "/audio/effect/magic_paint_4.mp3", "拖动循环，手停就停"),


                new JadeEffectInfo("success", "MUSIC", "", "拖动成功后笑脸自动走"),
                new JadeEffectInfo("right_answer_53", "MUSIC", "/audio/effect/right_answer_53.mp3", "win出现瞬间：随机1"),
                new JadeEffectInfo("touch_down_37", "MUSIC", "/audio/effect/touch_down_37.mp3", "win出现瞬间：随机2"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "win出现瞬间：随机3"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "win出现瞬间：随机4"),
                new JadeEffectInfo("map_out", "MUSIC", "", "每一轮地图出去"),

        };
    }
}
