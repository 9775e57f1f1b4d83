/*
 * Registers the sound effects for the pronunciation game. The constructor fills the inherited data
 * array with JadeEffectInfo rows, and each row is a unique key typed MUSIC with two empty trailing
 * fields.
 */
package com.obmebex.ai.obteno.game.b.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Twenty-four keys begin with a number and are listed in non-decreasing order of it, with
        // 17, 18, 22 and 31 each shared by two keys. The last three keys, ball, paint_1 and
        // paint_2, have no number. The prefix is part of the key, which lets 18this and 35this
        // exist as distinct entries, so a lookup must use the full string.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("1turn_around", "MUSIC", "", ""),
                new JadeEffectInfo("3ball_appear", "MUSIC", "", ""),
                new JadeEffectInfo("5lighten", "MUSIC", "", ""),
                new JadeEffectInfo("6afri", "MUSIC", "", ""),
                new JadeEffectInfo("8boy_appear", "MUSIC", "", ""),
                new JadeEffectInfo("9boy_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("11boy_disappear_2", "MUSIC", "", ""),
                new JadeEffectInfo("14aiya", "MUSIC", "", ""),
                new JadeEffectInfo("16amplify", "MUSIC", "", ""),
                new JadeEffectInfo("17a", "MUSIC", "", ""),
                new JadeEffectInfo("17bbbbbb", "MUSIC", "", ""),
                new JadeEffectInfo("18this", "MUSIC", "", ""),
                new JadeEffectInfo("18xiangzheyang", "MUSIC", "", ""),
                new JadeEffectInfo("19ruguneng", "MUSIC", "", ""),
                new JadeEffectInfo("22a", "MUSIC", "", ""),
                new JadeEffectInfo("22womenyiqilaitingting", "MUSIC", "", ""),
                new JadeEffectInfo("24tadefanyin", "MUSIC", "", ""),
                new JadeEffectInfo("28b_all_ball", "MUSIC", "", ""),
                new JadeEffectInfo("31dangranle", "MUSIC", "", ""),
                new JadeEffectInfo("31zhangda", "MUSIC", "", ""),
                new JadeEffectInfo("34excellent", "MUSIC", "", ""),
                new JadeEffectInfo("35this", "MUSIC", "", ""),
                new JadeEffectInfo("36sure", "MUSIC", "", ""),
                new JadeEffectInfo("40emm", "MUSIC", "", ""),
                new JadeEffectInfo("ball", "MUSIC", "", ""),
                new JadeEffectInfo("paint_1", "MUSIC", "", ""),
                new JadeEffectInfo("paint_2", "MUSIC", "", ""),
        };
    }
}
