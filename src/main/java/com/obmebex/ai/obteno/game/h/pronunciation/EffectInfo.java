/*
 * Declares the sound effect table for this game, made of twenty-seven entries, all of type MUSIC
 * and all with two empty trailing strings. Twenty-five names begin with a number and two ("hippo",
 * "paint_1") do not. The numbers rise through the array but are not unique, since 14, 16 and 18
 * each begin two names, so only the full string tells entries apart. Any code that plays an effect
 * by name must use the exact string given here, prefix included.
 */
package com.obmebex.ai.obteno.game.h.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Blank lines only group the entries visually and do not affect the array, whose order is
        // the order written.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("1turn_around", "MUSIC", "", ""),
                new JadeEffectInfo("3hemayao", "MUSIC", "", ""),
                new JadeEffectInfo("4dangxin", "MUSIC", "", ""),
                new JadeEffectInfo("5azhemeweixian", "MUSIC", "", ""),
                new JadeEffectInfo("6afri", "MUSIC", "", ""),
                new JadeEffectInfo("7litayuanyidian", "MUSIC", "", ""),
                new JadeEffectInfo("8lighten", "MUSIC", "", ""),
                new JadeEffectInfo("9yaozhuyio", "MUSIC", "", ""),
                new JadeEffectInfo("10hhhhhhall", "MUSIC", "", ""),
                new JadeEffectInfo("13boy_appear", "MUSIC", "", ""),
                new JadeEffectInfo("14aiya", "MUSIC", "", ""),
                new JadeEffectInfo("14boy_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("15zhuyi", "MUSIC", "", ""),
                new JadeEffectInfo("16amplify", "MUSIC", "", ""),
                new JadeEffectInfo("16xianzaixiaaopengyou", "MUSIC", "", ""),
                new JadeEffectInfo("17hihiall2", "MUSIC", "", ""),
                new JadeEffectInfo("18buyaoxiangzhege", "MUSIC", "", ""),
                new JadeEffectInfo("18this", "MUSIC", "", ""),
                new JadeEffectInfo("19boy_appear", "MUSIC", "", ""),
                new JadeEffectInfo("22p_p_pouall2", "MUSIC", "", ""),
                new JadeEffectInfo("24hi_ppo_hippoall2", "MUSIC", "", ""),
                new JadeEffectInfo("25huamianyouyi", "MUSIC", "", ""),

                new JadeEffectInfo("34excellent", "MUSIC", "", ""),
                new JadeEffectInfo("36sure", "MUSIC", "", ""),
                new JadeEffectInfo("40emm", "MUSIC", "", ""),

                new JadeEffectInfo("hippo", "MUSIC", "", ""),

                new JadeEffectInfo("paint_1", "MUSIC", "", ""),
    };

    }
}
