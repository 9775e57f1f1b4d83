/*
 * Lists the sound effects of scene 22c by name and type; only "bg_idle_bird" gives a file path,
 * and KScene22cWorld.start opens it through createAudio.
 */
package com.obmebex.ai.obteno.game.k.scene22c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // Every entry except "bg_idle_bird" leaves the path and note empty, so only its name and
        // the MUSIC type are set.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("1wow", "MUSIC", "", ""),
		 		new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("box_animation", "MUSIC", "", ""),
                new JadeEffectInfo("apple_get", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
        };
    }
}
