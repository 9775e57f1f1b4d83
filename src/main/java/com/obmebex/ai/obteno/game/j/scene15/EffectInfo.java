/*
 * Registers the twelve sound effects that scene 15 can fetch by name through getMediaByName.
 */
package com.obmebex.ai.obteno.game.j.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only door_open_13 and bg_idle_bird_1 have file paths. Only bg_idle_bird_1 has a
        // description, and it is the one track that JScene15World.start loops. The other ten
        // entries have empty paths and descriptions. The trailing comma is legal Java and adds no
        // element.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),
                new JadeEffectInfo("bird_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("door_open_13", "MUSIC", "/audio/effect/door_open_13.mp3", ""),
                new JadeEffectInfo("light", "MUSIC", "", ""),
                new JadeEffectInfo("knock_door", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("bird_walk", "MUSIC", "", ""),
                new JadeEffectInfo("1arrive", "MUSIC", "", ""),
                new JadeEffectInfo("2coming", "MUSIC", "", ""),
                new JadeEffectInfo("3me", "MUSIC", "", ""),
        };
    }

}
