/*
 * Lists scene 14's sound effects as JadeEffectInfo entries of key, kind, file path and note.
 */
package com.obmebex.ai.obteno.game.o.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // Only bg_idle_water_5 has a file path, and OScene14World.start loops it by this key as
        // the background sound.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water_5", "MUSIC", "/audio/effect/bg_idle_water_5.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("7zhaoyix", "MUSIC", "", "")
        };
    }

}
