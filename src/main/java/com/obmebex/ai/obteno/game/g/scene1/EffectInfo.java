/*
 * Lists this scene's sound effects in a JadeEffectInfo array that the constructor builds.
 */
package com.obmebex.ai.obteno.game.g.scene1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only fire_idle_4 is typed SOUND. It and bg_idle_wind are the only entries with a file
        // path, and they are the two background loops that GScene1World starts in start.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("fire_idle_4", "SOUND", "/audio/effect/fire_idle_4.wav", "火的待机，背景循环"),
                new JadeEffectInfo("animation", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_wind", "MUSIC", "/audio/effect/bg_idle_wind.mp3", "背景循环"),
                new JadeEffectInfo("1bgm", "MUSIC", "", ""),
                new JadeEffectInfo("2down", "MUSIC", "", ""),
                new JadeEffectInfo("3move", "MUSIC", "", ""),
                new JadeEffectInfo("4yes", "MUSIC", "", ""),
                new JadeEffectInfo("5ohno", "MUSIC", "", "")

        };

    }
}
