/*
 * Lists the twelve sound effects for scene 24, all of kind MUSIC. Only card_move_1 is given a file
 * path; every other entry has an empty path string.
 */
package com.obmebex.ai.obteno.game.l.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Leading digits in names such as "1finish" and "4magiccard_back" are part of the key
        // itself, so anyone playing these effects must use the names exactly as written.
        data = new JadeEffectInfo[]{
new JadeEffectInfo("book_in", "MUSIC", "", ""),
new JadeEffectInfo("book_out", "MUSIC", "", ""),
new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
new JadeEffectInfo("insect_in", "MUSIC", "", ""),
new JadeEffectInfo("move_place_5", "MUSIC", "", ""),
new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
new JadeEffectInfo("run_in", "MUSIC", "", ""),
new JadeEffectInfo("1finish", "MUSIC", "", ""),
new JadeEffectInfo("2ok", "MUSIC", "", ""),
new JadeEffectInfo("3magiccard_out", "MUSIC", "", ""),
new JadeEffectInfo("4magiccard_back", "MUSIC", "", ""),
        };
    }

}
