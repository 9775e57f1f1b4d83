/*
 * Lists the sound effects this scene can play, keyed by name, all of type MUSIC. Like the asset
 * and voice tables beside it, the class only fills the inherited data array in its constructor;
 * nothing here looks entries up or plays them.
 */
package com.obmebex.ai.obteno.game.d.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Extends JadeEffectInfo while also holding an array of JadeEffectInfo in data, so one class
 * serves as both the table and its row type.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Every construction builds a fresh array, and the entries keep the order they are written in.
     */
    public EffectInfo() {
        // Thirty-three entries share type MUSIC and empty third and fourth values, so only the key
        // tells them apart, and no key repeats. Nineteen descriptive names come first, then
        // fourteen keys prefixed 1 through 14 in sequence. The bubble keys use an underscore,
        // bubble_1 to bubble_6, so they never match the Spine keys bubble1 to bubble5 in
        // AssetInfo.
        data = new JadeEffectInfo[] {

            new JadeEffectInfo( // MUSIC
                "action_4", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "action_5", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "book_in", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "book_open", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "book_out", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "book_shake", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "bubble_1", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "bubble_2", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "bubble_3", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "bubble_4", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "bubble_5", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "bubble_6", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "dog_action_2", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "dog_action_3", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "dog_action_4", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "dog_action_5", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "put_down_photos", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "transition_in", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "walk_dog", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "1here", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "2a", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "3sure", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "4perfect", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "5ok", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "6a", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "7brother", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "8sister", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "9right", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "10superman", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "11really", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "12not", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "13aiya", "MUSIC", "", ""),

            new JadeEffectInfo( // MUSIC
                "14next", "MUSIC", "", "")

        };
    }

}
