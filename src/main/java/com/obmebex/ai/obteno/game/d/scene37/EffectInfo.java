/*
 * Lists the named sound effects for cut scene 37. Each entry pairs a name with a kind, a file path
 * and a note. Only card_move_1 gives a file path; every other entry leaves both its path and its
 * note empty.
 */
package com.obmebex.ai.obteno.game.d.scene37;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效类型(D 牌库 Cut Scene 37)
 */
public class EffectInfo extends JadeEffectInfo {
    {
        // The names are the keys that sound calls use, so a name here must match, character for
        // character, the string a caller plays.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("action_4", "MUSIC", "", ""),
            new JadeEffectInfo("action_5", "MUSIC", "", ""),

            new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),

            new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
            new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
            new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
            new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
            new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),
            new JadeEffectInfo("dog_action_6", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
            new JadeEffectInfo("jump_1", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),

            new JadeEffectInfo("1finally", "MUSIC", "", ""),
            new JadeEffectInfo("2magiccard_out", "MUSIC", "", ""),
            new JadeEffectInfo("3magiccard_back", "MUSIC", "", ""),
            new JadeEffectInfo("4end", "MUSIC", "", "")
        };
    }
}
