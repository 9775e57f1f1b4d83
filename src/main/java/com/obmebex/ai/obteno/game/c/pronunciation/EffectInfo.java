/*
 * Registers the sound effects of the pronunciation game: 23 entries, each with a key, the type
 * MUSIC and two empty string fields. The key is the only part that differs between entries, so any
 * code that plays an effect must name it by exactly one of these strings.
 */
package com.obmebex.ai.obteno.game.c.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The array replaces the inherited data field each time an EffectInfo is built. Entries
        // run in order of the number that starts most keys, and the unnumbered paint_1 comes last.
        // Several numbers appear twice, such as 10, 15 and 22, and those pairs differ only in the
        // rest of the key. Changing the order or count of entries changes only this array, not the
        // keys other code uses.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("1turn_around", "MUSIC", "", ""),
                new JadeEffectInfo("2look", "MUSIC", "", ""),
                new JadeEffectInfo("6afri", "MUSIC", "", ""),
                new JadeEffectInfo("10dont_worry", "MUSIC", "", ""),
                new JadeEffectInfo("10haomeiwei", "MUSIC", "", ""),
                new JadeEffectInfo("13wa", "MUSIC", "", ""),
                new JadeEffectInfo("15lighten", "MUSIC", "", ""),
                new JadeEffectInfo("15zaidancicccccc", "MUSIC", "", ""),
                new JadeEffectInfo("16amplify", "MUSIC", "", ""),
                new JadeEffectInfo("17ccccccall", "MUSIC", "", ""),
                new JadeEffectInfo("18this", "MUSIC", "", ""),
                new JadeEffectInfo("19jintianwomen", "MUSIC", "", ""),
                new JadeEffectInfo("22a", "MUSIC", "", ""),
                new JadeEffectInfo("22boy_appear", "MUSIC", "", ""),
                new JadeEffectInfo("23boy_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("24single_appear", "MUSIC", "", ""),
                new JadeEffectInfo("26boy_disappear2", "MUSIC", "", ""),
                new JadeEffectInfo("27jizhuo", "MUSIC", "", ""),
                new JadeEffectInfo("30clocksix", "MUSIC", "", ""),
                new JadeEffectInfo("31clock", "MUSIC", "", ""),
                new JadeEffectInfo("36sure", "MUSIC", "", ""),
                new JadeEffectInfo("40emm", "MUSIC", "", ""),
                new JadeEffectInfo("paint_1", "MUSIC", "", ""),
        };
    }
}
