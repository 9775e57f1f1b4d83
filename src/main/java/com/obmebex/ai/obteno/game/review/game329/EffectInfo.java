/*
 * Lists the game's sounds by filling the inherited data array from an instance initializer. Each
 * entry gives an id, the MUSIC kind, a file path and a note. Three background loops come first,
 * then the sound effects. Some effects have no path or note given.
 */
package com.obmebex.ai.obteno.game.review.game329;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Every entry uses the MUSIC kind, including the one-shot effects such as the tyre tap. Most paths
 * sit under /audio/effect/, but the three wheel loops name bare .wav files.
 */
public class EffectInfo extends JadeEffectInfo {

    {
        // The notes on the dirt, highway and snow loops describe how they should be driven. The
        // loop plays while the car moves and stops when it stops. The loop switches when the front
        // wheel enters a new scene. The loop stops the moment a tyre is tapped. Once the new tyres
        // land, the loop for the new surface starts. Keep the three loop ids in step with the
        // matching wheel hint ids.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water_7",
                        "MUSIC",
                        "/audio/effect/bg_idle_water_7.mp3",
                        "背景循环"),
                new JadeEffectInfo("bg_idle_water",
                        "MUSIC",
                        "/audio/effect/bg_idle_water.mp3",
                        "背景循环"),
                new JadeEffectInfo("bg_idle_forest_1",
                        "MUSIC",
                        "/audio/effect/bg_idle_forest_1.mp3",
                        "背景循环"),
                //以下为音效
                new JadeEffectInfo("wheel_dirt_hint",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo("wheel_highway_hint",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo("wheel_snow_hint",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo("zoom_14",
                        "MUSIC",
                        "/audio/effect/zoom_14.mp3",
                        ""),
                new JadeEffectInfo("progress_in_4",
                        "MUSIC",
                        "/audio/effect/progress_in_4.mp3",
                        "时间表出现瞬间"),
                new JadeEffectInfo("touch_down_37",
                        "MUSIC",
                        "/audio/effect/touch_down_37.mp3",
                        "点击轮胎瞬间"),
                new JadeEffectInfo("wheel_dirt_idle",
                        "MUSIC",
                        "wheel_dirt_idle.wav",
                        "车在dirt循环：车停就停，车前进就放；到新的场景前轮进去就开始切换；点击轮胎瞬间就停，换好轮胎落地瞬间就换对应的循环音效"),
                new JadeEffectInfo("wheel_highway_idle",
                        "MUSIC",
                        "wheel_highway_idle.wav",
                        "车在highway循环：车停就停，车前进就放；到新的场景前轮进去就开始切换；点击轮胎瞬间就停，换好轮胎落地瞬间就换对应的循环音效"),
                new JadeEffectInfo("wheel_snow_idle",
                        "MUSIC",
                        "wheel_snow_idle.wav",
                        "车在snow循环：车停就停，车前进就放；到新的场景前轮进去就开始切换；点击轮胎瞬间就停，换好轮胎落地瞬间就换对应的循环音效"),
                new JadeEffectInfo("vfx_change_wheel",
                        "MUSIC",
                        "",
                        ""),
                new JadeEffectInfo("car_stop_idle",
                        "MUSIC",
                        "",
                        ""),

        };
    }
}
