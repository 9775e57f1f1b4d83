/*
 * Lists the scene's thirty sound effects, all of type MUSIC. Only put_down_photos has a path;
 * every other entry has an empty third field. The entries are keyed by name, and UScene17World
 * asks for one of them by that name.
 */
package com.obmebex.ai.obteno.game.u.scene17;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // "1_match" and "2_fail" to "14_fail" follow the same "<n>_match" and "<n>_fail" pattern
        // that UScene17World builds from a slot's tag. "14zhaoyix" is the sound the find-stage
        // prompt listener creates. Its note links it to the prompt sentence "Let's find the book
        // with an umbrella picture!", which the world marks with an entry at 7.5 on that prompt's
        // audio.
        this.data = new JadeEffectInfo[]{
            new JadeEffectInfo("1_match", "MUSIC", "", ""),
            new JadeEffectInfo("2_fail", "MUSIC", "", ""),
            new JadeEffectInfo("3_fail", "MUSIC", "", ""),
            new JadeEffectInfo("4_fail", "MUSIC", "", ""),
            new JadeEffectInfo("5_fail", "MUSIC", "", ""),
            new JadeEffectInfo("6_fail", "MUSIC", "", ""),
            new JadeEffectInfo("7_fail", "MUSIC", "", ""),
            new JadeEffectInfo("8_fail", "MUSIC", "", ""),
            new JadeEffectInfo("9_fail", "MUSIC", "", ""),
            new JadeEffectInfo("10_fail", "MUSIC", "", ""),
            new JadeEffectInfo("11_fail", "MUSIC", "", ""),
            new JadeEffectInfo("12_fail", "MUSIC", "", ""),
            new JadeEffectInfo("13_fail", "MUSIC", "", ""),
            new JadeEffectInfo("14_fail", "MUSIC", "", ""),
            new JadeEffectInfo("book_return", "MUSIC", "", ""),
            new JadeEffectInfo("walk_in", "MUSIC", "", ""),
            new JadeEffectInfo("bubble", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
            new JadeEffectInfo("walk_in_1", "MUSIC", "", ""),
            new JadeEffectInfo("book_in", "MUSIC", "", ""),
            new JadeEffectInfo("book_open", "MUSIC", "", ""),
            new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
            new JadeEffectInfo("10zal", "MUSIC", "", ""),
            new JadeEffectInfo("11zalaid", "MUSIC", "", ""),
            new JadeEffectInfo("12dangran", "MUSIC", "", ""),
            new JadeEffectInfo("13meiwent", "MUSIC", "", ""),
            new JadeEffectInfo("14zhaoyix", "MUSIC", "", "Let's find the book with an umbrella picture! 这句话开始说的时候放"),
            new JadeEffectInfo("15zhaodaol", "MUSIC", "", ""),
            new JadeEffectInfo("16jies", "MUSIC", "", ""),
            new JadeEffectInfo("17zhuanc", "MUSIC", "", "")
        };
    }

}
