/*
 * Declares the scene 13 sound effects as JadeEffectInfo records of kind MUSIC, held in the
 * inherited data array.
 */
package com.obmebex.ai.obteno.game.o.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only the two background entries carry a file path and a label, and the other twelve
        // leave both empty. OScene13World.start passes those two keys to createAudio, so they must
        // stay exactly as written here.
        this.data = new JadeEffectInfo[]{
                // background
                new JadeEffectInfo("bg_idle_people_4", "MUSIC", "/audio/effect/bg_idle_people_4.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),

                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("star_3", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),

                new JadeEffectInfo("1rend", "MUSIC", "", ""),
                new JadeEffectInfo("2sorry", "MUSIC", "", ""),
                new JadeEffectInfo("3wenhao", "MUSIC", "", ""),
                new JadeEffectInfo("4yixia", "MUSIC", "", ""),
                new JadeEffectInfo("5wom", "MUSIC", "", ""),
                new JadeEffectInfo("6kaixin", "MUSIC", "", ""),
        };
    }

}
