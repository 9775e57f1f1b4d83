/*
 * Lists the ten sound effects of scene 8 in the inherited data field, each entry giving a name and
 * the kind MUSIC, with two empty string fields.
 */
package com.obmebex.ai.obteno.game.r.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效管理器
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // Only the names differ between these entries; the scene 9 list shows that the two
        // trailing fields can carry a file path and a note, and here both are left empty.
        data = new JadeEffectInfo[] {
                // sound
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("call_for_help", "MUSIC", "", ""),
                new JadeEffectInfo("call_for_help_1", "MUSIC", "", ""),
                new JadeEffectInfo("call_for_help_2", "MUSIC", "", ""),
                new JadeEffectInfo("doubt", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("1yi", "MUSIC", "", ""),
                new JadeEffectInfo("2bangm", "MUSIC", "", "")
        };
    }
}
