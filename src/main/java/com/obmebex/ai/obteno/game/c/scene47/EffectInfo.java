/*
 * Lists scene 47's sound effects, all of kind MUSIC. Only bg_idle_snow, the looping background
 * that CScene47World.start plays, has a file path and a description. Every other entry has an
 * empty path and an empty description.
 */
package com.obmebex.ai.obteno.game.c.scene47;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The scene sounds come first, then the numbered cues 1back through 5bye.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),

                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("cart_in", "MUSIC", "", ""),
                new JadeEffectInfo("clock_appear", "MUSIC", "", ""),
                new JadeEffectInfo("clock_receive", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),

                new JadeEffectInfo("1back", "MUSIC", "", ""),
                new JadeEffectInfo("2satisfied", "MUSIC", "", ""),
                new JadeEffectInfo("3finish", "MUSIC", "", ""),
                new JadeEffectInfo("4magic", "MUSIC", "", ""),
                new JadeEffectInfo("5bye", "MUSIC", "", ""),
        };
    }
}
