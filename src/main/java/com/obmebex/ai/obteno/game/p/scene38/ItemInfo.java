/*
 * Holds a 35-step note sequence for scene 38 as a constructor-built array; each entry has an index
 * string, a time value, a pitch in letter-octave form and an optional extra field.
 */
package com.obmebex.ai.obteno.game.p.scene38;

import com.obmebex.gdx.jade.JadeItemInfo;

public class ItemInfo extends JadeItemInfo {

    public ItemInfo() {
        // The time column grows by about 1.175417 per entry: entry 2 is 2.439 + 1.17541667 =
        // 3.61441667, and entry 3 adds the same step to give 4.78983333. From entry 14 the values
        // carry six decimals and step by exactly 1.175417, so entry 35 reads 42.403174 against
        // 42.40316667 from the exact step. The extra field holds a second pitch or a pair such as
        // D4F4, or a text marker on entries 4, 22 and 34.
        data = new JadeItemInfo[]{
                // AUTO-GEN-START

                // @formatter:off
				new JadeItemInfo("1", "2.439", "G4", ""),
				new JadeItemInfo("2", "3.61441666666667", "C4", ""),
				new JadeItemInfo("3", "4.78983333333333", "C5", ""),
				new JadeItemInfo("4", "5.96525", "F4", "空拍"),
				new JadeItemInfo("5", "7.14066666666667", "G4", ""),
				new JadeItemInfo("6", "8.31608333333334", "D4", ""),
				new JadeItemInfo("7", "9.4915", "D5", ""),
				new JadeItemInfo("8", "10.6669166666667", "C5", ""),
				new JadeItemInfo("9", "11.8423333333333", "B4", ""),
				new JadeItemInfo("10", "13.01775", "B4", ""),
				new JadeItemInfo("11", "14.1931666666667", "G4", ""),
				new JadeItemInfo("12", "15.3685833333333", "F4", ""),
				new JadeItemInfo("13", "16.544", "G4", ""),
				new JadeItemInfo("14", "17.719417", "D4", ""),
				new JadeItemInfo("15", "18.894834", "C4", "D4F4"),
				new JadeItemInfo("16", "20.070251", "E4", ""),
				new JadeItemInfo("17", "21.245668", "F4", ""),
				new JadeItemInfo("18", "22.421085", "E4", "C4"),
				new JadeItemInfo("19", "23.596502", "A4", ""),
				new JadeItemInfo("20", "24.771919", "E4", "G4"),
				new JadeItemInfo("21", "25.947336", "A4", "C5"),
				new JadeItemInfo("22", "27.122753", "C4", "延音"),
				new JadeItemInfo("23", "28.29817", "D5", ""),
				new JadeItemInfo("24", "29.473587", "C5", "E4"),
				new JadeItemInfo("25", "30.649004", "G4", ""),
				new JadeItemInfo("26", "31.824421", "C5", ""),
				new JadeItemInfo("27", "32.999838", "G4", ""),
				new JadeItemInfo("28", "34.175255", "E4", "C4"),
				new JadeItemInfo("29", "35.350672", "G4", ""),
				new JadeItemInfo("30", "36.526089", "C4", ""),
				new JadeItemInfo("31", "37.701506", "F4", ""),
				new JadeItemInfo("32", "38.876923", "F4", ""),
				new JadeItemInfo("33", "40.05234", "G4", ""),
				new JadeItemInfo("34", "41.227757", "E4", "延音"),
				new JadeItemInfo("35", "42.403174", "C4", ""),
                // @formatter:on

                // AUTO-GEN-END
        };
    }

}
