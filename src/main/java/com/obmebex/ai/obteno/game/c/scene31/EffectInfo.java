/*
 * Lists scene 31's sound effects by name. Only "bg_idle_snow" has a file path, and it is the loop
 * CScene31World.start plays.
 */
package com.obmebex.ai.obteno.game.c.scene31;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The world looks up entries by these names through getMediaByName.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("camera_appear", "MUSIC", "", ""),
                new JadeEffectInfo("car_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("1thankyou", "MUSIC", "", ""),
                new JadeEffectInfo("2bye", "MUSIC", "", "")
        };
    }
}
