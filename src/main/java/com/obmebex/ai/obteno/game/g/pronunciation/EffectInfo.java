/*
 * Declares the sound effects for this pronunciation game, each as a JadeEffectInfo holding a key,
 * the MUSIC type and two empty fields, and stores them in the inherited data array. The table is
 * built anew in every EffectInfo object and holds no other state or logic.
 */
package com.obmebex.ai.obteno.game.g.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Subclasses the same type it lists, so the array entries are plain JadeEffectInfo objects, not
 * EffectInfo ones.
 */
public class EffectInfo extends JadeEffectInfo {

    {
        // Java runs this instance initializer after the JadeEffectInfo constructor, so anything
        // that constructor does with data sees it before this assignment.
        data = new JadeEffectInfo[] {

            new JadeEffectInfo("1ninengcaichulai", "MUSIC", "", ""), // 你能猜出来
            new JadeEffectInfo("1turn_around", "MUSIC", "", ""), // 转圈
            new JadeEffectInfo("2look", "MUSIC", "", ""), // look
            new JadeEffectInfo("5word_appear", "MUSIC", "", ""), // 单词出现
            new JadeEffectInfo("6afri", "MUSIC", "", ""),
            new JadeEffectInfo("7_1lighten", "MUSIC", "", ""), // 灯亮
            new JadeEffectInfo("10dont_worry", "MUSIC", "", ""), // 别担心
            new JadeEffectInfo("14aiya", "MUSIC", "", ""), // 哎呀
            new JadeEffectInfo("14child_appear", "MUSIC", "", ""), // 小朋友出现
            new JadeEffectInfo("15child_disappear", "MUSIC", "", ""), // 小朋友消失
            new JadeEffectInfo("16amplify", "MUSIC", "", ""), // amplify
            new JadeEffectInfo("16zhangda", "MUSIC", "", ""), // 张大
            new JadeEffectInfo("17a", "MUSIC", "", ""), // 啊
            new JadeEffectInfo("18this", "MUSIC", "", ""), // this
            new JadeEffectInfo("19child_appear2", "MUSIC", "", ""), // 小朋友出现2
            new JadeEffectInfo("21lik_all6", "MUSIC", "", ""), // lik all6
            new JadeEffectInfo("22xiaopengyouyiqi", "MUSIC", "", ""), // 小朋友一起
            new JadeEffectInfo("23gar_lic_garlic_all", "MUSIC", "", ""),
            new JadeEffectInfo("34excellent", "MUSIC", "", ""),
            new JadeEffectInfo("36sure", "MUSIC", "", ""),
            new JadeEffectInfo("40emm", "MUSIC", "", ""),

            new JadeEffectInfo("onion", "MUSIC", "", ""), // onion
            new JadeEffectInfo("paint_1", "MUSIC", "", ""), // paint_1

        };
    }
}
