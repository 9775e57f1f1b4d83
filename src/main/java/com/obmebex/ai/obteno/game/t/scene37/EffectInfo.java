/*
 * Fills the inherited data array with nine JadeEffectInfo entries, all of type MUSIC, for scene
 * 37. Only card_move_1 carries a file path, under /audio/effect/; the other eight leave that field
 * empty, and every entry leaves the last field empty.
 */
package com.obmebex.ai.obteno.game.t.scene37;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("light_idle", "MUSIC", "", ""),
                new JadeEffectInfo("turtle_in", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("1gaod", "MUSIC", "", ""),
                new JadeEffectInfo("2nigaocuol", "MUSIC", "", ""),
                new JadeEffectInfo("3xinnig", "MUSIC", "", ""),
                new JadeEffectInfo("4nenglkaochux", "MUSIC", "", ""),
                new JadeEffectInfo("5nengliangkaoxiaos", "MUSIC", "", "")
        };
    }
}
