/*
 * Registers the lesson's 27 audio effects in the inherited data array, each as a key plus a
 * playback kind with the last two fields always empty. Every entry is MUSIC except '10dont_worry',
 * which is the only SOUND.
 */
package com.obmebex.ai.obteno.game.a.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * Because data is assigned after super(), this array is what data holds once construction
     * ends, whatever the base constructor stored there.
     */
    public EffectInfo() {
        super();

        // The list is not sorted by the numeric prefixes: '28re' comes last, after 'phone', and
        // '33af' and '33af_1' are separate keys.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("1turn_around", "MUSIC", "", ""),
                new JadeEffectInfo("2look", "MUSIC", "", ""),
                new JadeEffectInfo("5me_too", "MUSIC", "", ""),
                new JadeEffectInfo("6afri", "MUSIC", "", ""),
                new JadeEffectInfo("10dont_worry", "SOUND", "", ""),
                new JadeEffectInfo("15lighten", "MUSIC", "", ""),
                new JadeEffectInfo("16amplify", "MUSIC", "", ""),
                new JadeEffectInfo("17a", "MUSIC", "", ""),
                new JadeEffectInfo("18this", "MUSIC", "", ""),
                new JadeEffectInfo("20boy_appear", "MUSIC", "", ""),
                new JadeEffectInfo("21boy_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("22a", "MUSIC", "", ""),
                new JadeEffectInfo("23nice", "MUSIC", "", ""),
                new JadeEffectInfo("24single_appear", "MUSIC", "", ""),
                new JadeEffectInfo("25boy_appear2", "MUSIC", "", ""),
                new JadeEffectInfo("28doremi", "MUSIC", "", ""),
                new JadeEffectInfo("31zhangda", "MUSIC", "", ""),
                new JadeEffectInfo("32ka", "MUSIC", "", ""),
                new JadeEffectInfo("33af", "MUSIC", "", ""),
                new JadeEffectInfo("33af_1", "MUSIC", "", ""),
                new JadeEffectInfo("35this", "MUSIC", "", ""),
                new JadeEffectInfo("36sure", "MUSIC", "", ""),
                new JadeEffectInfo("40emm", "MUSIC", "", ""),
                new JadeEffectInfo("paint_1", "MUSIC", "", ""),
                new JadeEffectInfo("paint_2", "MUSIC", "", ""),
                new JadeEffectInfo("phone", "MUSIC", "", ""),
                new JadeEffectInfo("28re", "MUSIC", "", ""),
        };
    }
}
