/*
 * Lists the sound effects this game registers. An instance initializer fills the inherited data
 * array with twenty-three entries, and each one is typed MUSIC with its two trailing fields empty.
 */
package com.obmebex.ai.obteno.game.d.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        // Several names share a numeric prefix, such as 17a and 17boy_appear, or 18boy_disappear
        // and 18this. So the full name, not the leading number, tells entries apart. paint_1 is
        // the only entry that does not start with a number, and the entries appear in ascending
        // order of that number.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("1turn_around", "MUSIC", "", ""),
                new JadeEffectInfo("4catmiao", "MUSIC", "", ""),
                new JadeEffectInfo("6afri", "MUSIC", "", ""),
                new JadeEffectInfo("10dont_worry", "MUSIC", "", ""),
                new JadeEffectInfo("11lighten", "MUSIC", "", ""),
                new JadeEffectInfo("12ddddddall", "MUSIC", "", ""),
                new JadeEffectInfo("14aiya", "MUSIC", "", ""),
                new JadeEffectInfo("16amplify", "MUSIC", "", ""),
                new JadeEffectInfo("17a", "MUSIC", "", ""),
                new JadeEffectInfo("17boy_appear", "MUSIC", "", ""),
                new JadeEffectInfo("18boy_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("18this", "MUSIC", "", ""),
                new JadeEffectInfo("19xiangzheyang", "MUSIC", "", ""),
                new JadeEffectInfo("20nitingchuqubie", "MUSIC", "", ""),
                new JadeEffectInfo("22duck6", "MUSIC", "", ""),
                new JadeEffectInfo("23thatis", "MUSIC", "", ""),
                new JadeEffectInfo("24duck_gaga", "MUSIC", "", ""),
                new JadeEffectInfo("25a", "MUSIC", "", ""),
                new JadeEffectInfo("34excellent", "MUSIC", "", ""),
                new JadeEffectInfo("35this", "MUSIC", "", ""),
                new JadeEffectInfo("36sure", "MUSIC", "", ""),
                new JadeEffectInfo("40emm", "MUSIC", "", ""),
                new JadeEffectInfo("paint_1", "MUSIC", "", ""),
        };
    }

}
