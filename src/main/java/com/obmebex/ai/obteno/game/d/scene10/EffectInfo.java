/*
 * Registers the scene's sound effects by key for the Jade effect code. Every entry has type MUSIC,
 * and its remaining two fields are empty.
 */
package com.obmebex.ai.obteno.game.d.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Twenty-one entries in two runs. First come eleven named action and object sounds. Then,
        // after the blank line, ten keys carry a number prefix from 1 to 10 in ascending order.
        // Only the key tells entries apart, so any new effect needs a key not already used here.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("actor_effect", "MUSIC", "", ""),
                new JadeEffectInfo("book_in", "MUSIC", "", ""),
                new JadeEffectInfo("book_out", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

                new JadeEffectInfo("1coming", "MUSIC", "", ""),
                new JadeEffectInfo("2yes", "MUSIC", "", ""),
                new JadeEffectInfo("3rare", "MUSIC", "", ""),
                new JadeEffectInfo("4really", "MUSIC", "", ""),
                new JadeEffectInfo("5right", "MUSIC", "", ""),
                new JadeEffectInfo("6wow", "MUSIC", "", ""),
                new JadeEffectInfo("7humble", "MUSIC", "", ""),
                new JadeEffectInfo("8danger", "MUSIC", "", ""),
                new JadeEffectInfo("9remember", "MUSIC", "", ""),
                new JadeEffectInfo("10next", "MUSIC", "", "")
        };
    }
}
