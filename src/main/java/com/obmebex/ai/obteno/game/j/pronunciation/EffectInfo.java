/*
 * Registers this game's sound effects as a table of entries, each of kind MUSIC with its two
 * trailing strings left empty. The table is filled in the constructor and holds only data; no
 * lookup or playback happens here.
 */
package com.obmebex.ai.obteno.game.j.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Keeps its entries in the inherited data field, which the constructor sets to a new array each
 * time the class is instantiated.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Numbered keys are in ascending order of their leading number, from 1 to 40. Some numbers
        // appear twice (1, 2, 14, 16, 18), so only the full key picks out one entry, not the
        // number alone. paint_1, set apart at the end, is the one key without a leading number.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("1jewelry_shiny", "MUSIC", "", ""),
            new JadeEffectInfo("1turn_around", "MUSIC", "", ""),
            new JadeEffectInfo("2look", "MUSIC", "", ""),
            new JadeEffectInfo("2zheshoushi", "MUSIC", "", ""),
            new JadeEffectInfo("5shiny", "MUSIC", "", ""),
            new JadeEffectInfo("6afri", "MUSIC", "", ""),
            new JadeEffectInfo("8lighten", "MUSIC", "", ""),
            new JadeEffectInfo("9shide", "MUSIC", "", ""),
            new JadeEffectInfo("11genwoyiqilai", "MUSIC", "", ""),
            new JadeEffectInfo("12jjjjjjall6", "MUSIC", "", ""),
            new JadeEffectInfo("14aiya", "MUSIC", "", ""),
            new JadeEffectInfo("14wohuilaila", "MUSIC", "", ""),
            new JadeEffectInfo("15boy_appear", "MUSIC", "", ""),
            new JadeEffectInfo("16amplify", "MUSIC", "", ""),
            new JadeEffectInfo("16boy_disappear", "MUSIC", "", ""),
            new JadeEffectInfo("17xiaopengyouzainian", "MUSIC", "", ""),
            new JadeEffectInfo("18this", "MUSIC", "", ""),
            new JadeEffectInfo("18xiangzheyang", "MUSIC", "", ""),
            new JadeEffectInfo("19youdiannandu", "MUSIC", "", ""),
            new JadeEffectInfo("20tongshiweiwei", "MUSIC", "", ""),
            new JadeEffectInfo("21womenyiqilai", "MUSIC", "", ""),
            new JadeEffectInfo("22benny_ri6", "MUSIC", "", ""),
            new JadeEffectInfo("23ranhouduchu", "MUSIC", "", ""),
            new JadeEffectInfo("24ruguojuede", "MUSIC", "", ""),
            new JadeEffectInfo("25zuihou", "MUSIC", "", ""),
            new JadeEffectInfo("27jewel_ry_all", "MUSIC", "", ""),
            new JadeEffectInfo("34excellent", "MUSIC", "", ""),
            new JadeEffectInfo("35this", "MUSIC", "", ""),
            new JadeEffectInfo("36sure", "MUSIC", "", ""),
            new JadeEffectInfo("40emm", "MUSIC", "", ""),

            new JadeEffectInfo("paint_1", "MUSIC", "", "")
        };
    }
}
