/*
 * Lists the fifteen sound effects of scene 14, all of type "MUSIC". Only the four bg_idle entries
 * have a file path under /audio/effect/, and they are the ones KScene14World.start creates. The
 * other eleven keep an empty path and note.
 */
package com.obmebex.ai.obteno.game.k.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        data = new JadeEffectInfo[] {

                new JadeEffectInfo("1balloon", "MUSIC", "", ""),

                new JadeEffectInfo("2en",  "MUSIC", "",""),

                new JadeEffectInfo("3again",  "MUSIC", "",""),

                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),

                new JadeEffectInfo("bg_idle_wind_7", "MUSIC", "/audio/effect/bg_idle_wind_7.mp3", "背景循环"),

                new JadeEffectInfo("bg_idle_people", "MUSIC", "/audio/effect/bg_idle_people.mp3", "背景循环"),

                new JadeEffectInfo("bg_idle_camera", "MUSIC", "/audio/effect/bg_idle_camera.mp3", "背景循环"),


                new JadeEffectInfo("action_4",  "MUSIC", "",""),

                new JadeEffectInfo("action_5",  "MUSIC", "",""),

                new JadeEffectInfo("balloon_in",  "MUSIC", "",""),

                new JadeEffectInfo("balloon_out",  "MUSIC", "",""),

                new JadeEffectInfo("leaf_animation",  "MUSIC", "",""),

                new JadeEffectInfo("put_down_photos",  "MUSIC", "",""),

                new JadeEffectInfo("yy_jump",  "MUSIC", "",""),

                new JadeEffectInfo("yy_walk",  "MUSIC", "",""),
        };
    }
}
