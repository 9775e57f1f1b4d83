/*
 * Registers the activity's sound effects as a fixed array of JadeEffectInfo entries, all of kind
 * "MUSIC", where only the first argument differs and the last two are always empty.
 */
package com.obmebex.ai.obteno.game.m.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    {
        // Assigned in an instance initializer, which Java runs after the JadeEffectInfo
        // constructor returns, so that constructor runs before data holds this array. The leading
        // numbers in the names repeat (17a and 17zhuyio, 18moun_tain_mountainall and 18this) and
        // skip values, so they neither index nor order the 27 entries; only the full name string
        // tells entries apart.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("1haopiaolianga","MUSIC","",""),
                new JadeEffectInfo("1turn_around","MUSIC","",""),
                new JadeEffectInfo("2look","MUSIC","",""),
                new JadeEffectInfo("2sanqianduocheng","MUSIC","",""),
                new JadeEffectInfo("3enshide","MUSIC","",""),
                new JadeEffectInfo("4haha","MUSIC","",""),
                new JadeEffectInfo("6afri","MUSIC","",""),
                new JadeEffectInfo("6amplify","MUSIC","",""),
                new JadeEffectInfo("7genwoyiqilai","MUSIC","",""),
                new JadeEffectInfo("9shideyangyang","MUSIC","",""),
                new JadeEffectInfo("10zhuyi","MUSIC","",""),
                new JadeEffectInfo("11boy_appear","MUSIC","",""),
                new JadeEffectInfo("12boy_disappear","MUSIC","",""),
                new JadeEffectInfo("13niyelaishishiba","MUSIC","",""),
                new JadeEffectInfo("14yytain_ranhou","MUSIC","",""),
                new JadeEffectInfo("15xiaopy_laishishi","MUSIC","",""),
                new JadeEffectInfo("16zuihou","MUSIC","",""),
                new JadeEffectInfo("17a","MUSIC","",""),
                new JadeEffectInfo("17zhuyio","MUSIC","",""),
                new JadeEffectInfo("18moun_tain_mountainall","MUSIC","",""),
                new JadeEffectInfo("18this","MUSIC","",""),
                new JadeEffectInfo("19feichangdui_yy","MUSIC","",""),
                new JadeEffectInfo("22a","MUSIC","",""),
                new JadeEffectInfo("36sure","MUSIC","",""),
                new JadeEffectInfo("lighten","MUSIC","",""),
                new JadeEffectInfo("mountain","MUSIC","",""),
                new JadeEffectInfo("paint_1","MUSIC","","")
        };
    }
}
