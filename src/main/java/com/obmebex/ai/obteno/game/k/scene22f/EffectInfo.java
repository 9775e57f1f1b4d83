/*
 * Declares the sound effects of scene 22f as seven entries of kind MUSIC, each keyed by name.
 */
package com.obmebex.ai.obteno.game.k.scene22f;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only bg_idle_bird has a file path, and it is the track the world starts with createAudio
        // when the scene begins.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("1fly", "MUSIC", "","" ),
                new JadeEffectInfo("2why", "MUSIC", "","" ),
                new JadeEffectInfo("3nowonder", "MUSIC", "","" ),
                new JadeEffectInfo("4noproblem", "MUSIC", "","" ),
                new JadeEffectInfo("bg_idle", "MUSIC", "","" ),
                new JadeEffectInfo("transition_in", "MUSIC", "","" ),
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3","背景循环" ),

        };
    }
}
