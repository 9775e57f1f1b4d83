/*
 * Registers the sound effects for scene 12b as named JadeEffectInfo entries, each of type MUSIC.
 */
package com.obmebex.ai.obteno.game.q.scene12b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // Only card_move_1 gives a file path, and every other entry has an empty path and
        // description, so those entries carry only a name. The trailing comma after the last entry
        // is legal in a Java array initializer.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("1nenglkapchux", "MUSIC", "", ""),
                new JadeEffectInfo("2nenglkapshoux", "MUSIC", "", ""),
                new JadeEffectInfo("3weisha", "MUSIC", "", ""),
                new JadeEffectInfo("4qiaozhong", "MUSIC", "", ""),
                new JadeEffectInfo("5zhaoren", "MUSIC", "", ""),
                new JadeEffectInfo("6muyou", "MUSIC", "", ""),
                new JadeEffectInfo("7go", "MUSIC", "", ""),
        };
    }
}
