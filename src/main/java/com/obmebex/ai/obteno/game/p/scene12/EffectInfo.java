/*
 * Lists the scene's music and sound effects by key, giving each a file path and a note.
 */
package com.obmebex.ai.obteno.game.p.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

// 这个是背景音和音频特效声音，
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // bg_idle_snow and bg_idle_water are the two keys PScene12World.start passes to
        // createAudio, and both carry the background-loop note.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("2_fail", "MUSIC", "", ""),


                new JadeEffectInfo("transiton_in", "MUSIC", "", ""),


                new JadeEffectInfo("zoom_9", "MUSIC", "/audio/effect/zoom_9.mp3", ""),

                new JadeEffectInfo("walk_penguin", "MUSIC", "", ""),

                new JadeEffectInfo("1daole", "MUSIC", "", ""),
                new JadeEffectInfo("2benlai", "MUSIC", "", ""),
                new JadeEffectInfo("3zhende", "MUSIC", "", ""),

        };
    }
}
