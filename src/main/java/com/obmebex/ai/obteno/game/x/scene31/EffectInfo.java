/*
 * Lists the five sound effects of scene 31 as JadeEffectInfo entries, each with a key, the type
 * MUSIC, a file path and a note; three of them have empty paths.
 */
package com.obmebex.ai.obteno.game.x.scene31;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo
{
    {
        // bg_idle_forest_1, noted as the background loop, is the key XScene31World.start passes to
        // createAudio.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("fall_to", "MUSIC", "", ""),
                new JadeEffectInfo("yy_give", "MUSIC", "", "")
        };
    }
}
