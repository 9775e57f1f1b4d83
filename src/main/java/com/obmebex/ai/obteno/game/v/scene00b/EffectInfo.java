/*
 * Registers the sound effects for scene 00b by key; VScene00bWorld.start passes the key
 * 'bg_idle_forest_1' to createAudio.
 */
package com.obmebex.ai.obteno.game.v.scene00b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // Two entries have no file path or note.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1","MUSIC","/audio/effect/bg_idle_forest_1.mp3","背景循环"),
                new JadeEffectInfo("animation","MUSIC","",""),
                new JadeEffectInfo("2haox","MUSIC","",""),
        };
    }
}
