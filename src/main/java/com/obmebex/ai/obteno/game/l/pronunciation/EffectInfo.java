/*
 * Lists the sound effects of the L pronunciation lesson as JadeEffectInfo entries, assigned to the
 * inherited data field when an EffectInfo is built. Each of the 26 entries has type MUSIC and two
 * empty trailing strings, so the entries differ only in their key.
 */
package com.obmebex.ai.obteno.game.l.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Keys start with a number and appear in ascending order of that number, with paint_1
        // last. A number can repeat, as with 6afri and 6lighten, or with 9lets_look, 9llllllall
        // and 9xiamian, so the number alone does not identify a sound. The comma after the last
        // entry is legal Java and adds no element.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("1turn_around", "MUSIC", "", ""),
                new JadeEffectInfo("2zenmehaishuijiaoa", "MUSIC", "", ""),
                new JadeEffectInfo("4en", "MUSIC", "", ""),
                new JadeEffectInfo("6afri", "MUSIC", "", ""),
                new JadeEffectInfo("6lighten", "MUSIC", "", ""),
                new JadeEffectInfo("8llllllall", "MUSIC", "", ""),
                new JadeEffectInfo("9lets_look", "MUSIC", "", ""),
                new JadeEffectInfo("9llllllall", "MUSIC", "", ""),
                new JadeEffectInfo("9xiamian", "MUSIC", "", ""),
                new JadeEffectInfo("13zhuyi", "MUSIC", "", ""),
                new JadeEffectInfo("14aiya", "MUSIC", "", ""),
                new JadeEffectInfo("14boy_appear", "MUSIC", "", ""),
                new JadeEffectInfo("15boy_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("16amplify", "MUSIC", "", ""),
                new JadeEffectInfo("16shiyiyangdeo", "MUSIC", "", ""),
                new JadeEffectInfo("17womenyiqilaishishi", "MUSIC", "", ""),
                new JadeEffectInfo("18danshi", "MUSIC", "", ""),
                new JadeEffectInfo("18this", "MUSIC", "", ""),
                new JadeEffectInfo("19zuihou", "MUSIC", "", ""),
                new JadeEffectInfo("20lionall6", "MUSIC", "", ""),
                new JadeEffectInfo("21lionall6", "MUSIC", "", ""),
                new JadeEffectInfo("22lionjiaozou", "MUSIC", "", ""),
                new JadeEffectInfo("34excellent", "MUSIC", "", ""),
                new JadeEffectInfo("36sure", "MUSIC", "", ""),
                new JadeEffectInfo("40emm", "MUSIC", "", ""),
                new JadeEffectInfo("paint_1", "MUSIC", "", ""),



        };
    }
}
