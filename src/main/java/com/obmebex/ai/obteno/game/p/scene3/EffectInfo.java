/*
 * Registers scene 3's ten sound effects, all typed MUSIC, by filling the inherited data array.
 */
package com.obmebex.ai.obteno.game.p.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Five entries have files under /audio/effect and five leave the path empty. Only the
        // three bg_idle entries, which PScene3World.start creates audio for, carry a description.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_boat", "MUSIC", "/audio/effect/bg_idle_boat.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_rain", "MUSIC", "/audio/effect/bg_idle_rain.mp3", "背景循环"),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("walk_fairy", "MUSIC", "", ""),
                new JadeEffectInfo("walk_people", "MUSIC", "", ""),
                new JadeEffectInfo("1thankyou", "MUSIC", "", ""),
                new JadeEffectInfo("2bangyixia", "MUSIC", "", ""),
                new JadeEffectInfo("3taihaole", "MUSIC", "", ""),
        };
    }

}
