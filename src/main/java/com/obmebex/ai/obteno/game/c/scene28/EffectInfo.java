/*
 * Registers the scene 28 sound entries, all of kind MUSIC, in one data array. Only camera_in and
 * celebrate_3 give a file path, under /audio/effect; the other seven pass an empty path string.
 */
package com.obmebex.ai.obteno.game.c.scene28;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{

                // 音效	
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("action_7", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),

                new JadeEffectInfo("camera_in", "MUSIC", "/audio/effect/camera_in.mp3", ""),
                new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("1posibble", "MUSIC", "", ""),
                new JadeEffectInfo("2finish", "MUSIC", "", ""),

        };
    }
}
