/*
 * Lists the sound effects and music of scene 28c by name, each with a MUSIC or SOUND kind, a file
 * path and a note.
 */
package com.obmebex.ai.obteno.game.m.scene28c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // MScene28cWorld.start loops bg_idle_monkey and bg_idle_forest_1 by name. Only the first
        // three of the eleven entries give a path.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_monkey", "MUSIC", "/audio/effect/bg_idle_monkey.mp3", "背景循环")
                , new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环")
                , new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", "")
                , new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", "")
                , new JadeEffectInfo("monkey_effect_1", "SOUND", "", "")
                , new JadeEffectInfo("monkey_effect_2", "SOUND", "", "")
                , new JadeEffectInfo("put_down_photos", "SOUND", "", "")
                , new JadeEffectInfo("action_4", "MUSIC", "", "")
                , new JadeEffectInfo("action_5", "MUSIC", "", "")
                , new JadeEffectInfo("1magiccard_out", "MUSIC", "", "")
                , new JadeEffectInfo("2magiccard_back", "MUSIC", "", "")
        };
    }

}
