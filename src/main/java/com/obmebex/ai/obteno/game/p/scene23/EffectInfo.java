/*
 * Lists the scene's sound effects as JadeEffectInfo entries keyed by name, all of kind MUSIC, some
 * with a path under /audio/effect and some with an empty path.
 */
package com.obmebex.ai.obteno.game.p.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Keys must match the names passed to createAudio, as PScene23World does with bg_idle_snow
        // when the scene starts.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("snowmobile_animation", "MUSIC", "", ""),
                new JadeEffectInfo("car_animation", "MUSIC", "", ""),
                new JadeEffectInfo("paper_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_15", "MUSIC", "/audio/effect/zoom_15.mp3", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("1chuwneti", "MUSIC", "", ""),
                new JadeEffectInfo("2gg", "MUSIC", "", ""),
        };
    }
}
