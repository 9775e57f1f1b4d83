/*
 * Registers the scene's sound effects by name: 26 entries, one of type SOUND and the rest MUSIC.
 * Five of them give an explicit path under /audio/effect/, and the others leave the path empty.
 * DScene13dWorld looks effects up by these names, as with bg_idle_water, which start loops for the
 * whole scene.
 */
package com.obmebex.ai.obteno.game.d.scene13d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo () {
        // Names must match the strings passed to createSoundNamed or playEffectNamed; a name
        // changed here alone leaves that call without its effect. Entry order has no meaning to
        // the lookups shown, which go by name.
        data = new JadeEffectInfo[] {

                new JadeEffectInfo("word_in", "SOUND", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("flap_effect", "MUSIC", "/audio/effect/flap_effect.mp3", ""),
                new JadeEffectInfo("yy_tp", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("right_1", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_1_touch_down", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("magic_tp_17", "MUSIC", "/audio/effect/magic_tp_17.mp3", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),

                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("stone_appear", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),

                new JadeEffectInfo("1close", "MUSIC", "", ""),
                new JadeEffectInfo("2look", "MUSIC", "", ""),
                new JadeEffectInfo("3magiccard_out", "MUSIC", "", ""),
                new JadeEffectInfo("4magiccard_back", "MUSIC", "", "")
        };
    }
}
