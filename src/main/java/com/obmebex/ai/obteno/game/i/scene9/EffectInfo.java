/*
 * Lists the scene 9 sounds as MUSIC entries. IScene9World.start loops bg_idle_bird_1 by key
 * through createSoundNamed. The other keys have empty paths.
 */
package com.obmebex.ai.obteno.game.i.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("4_fail", "MUSIC", "", ""),
                new JadeEffectInfo("car_in", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

        };
    }
}
