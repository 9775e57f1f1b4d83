/*
 * Lists the sound effects this scene declares, one JadeEffectInfo per key, all of type MUSIC. The
 * world looks up effects by these keys: bg_idle_people is looped in start(), and coin_2 plays when
 * a coin is pressed.
 */
package com.obmebex.ai.obteno.game.e.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Each entry holds a key, a type, an audio path and a label. Only bg_idle_people, coin_2
        // and card_move_1 have a path; bg_idle_people and coin_2 are also the only entries with a
        // label. Every other entry leaves both the path and the label empty.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_people", "MUSIC", "/audio/effect/bg_idle_people.mp3", "背景循环"),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_walk", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("yy_throw_out", "MUSIC", "", ""),
                new JadeEffectInfo("yy_throw_in", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_appear", "MUSIC", "", ""),
                new JadeEffectInfo("icon_match_1", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("coin_2", "MUSIC", "/audio/effect/coin_2.mp3", "点击选择金币"),
                new JadeEffectInfo("egg_back", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("dragon_animation", "MUSIC", "", ""),

                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("look", "MUSIC", "", ""),
                new JadeEffectInfo("special", "MUSIC", "", ""),
                new JadeEffectInfo("howmuch", "MUSIC", "", ""),
                new JadeEffectInfo("which", "MUSIC", "", ""),
                new JadeEffectInfo("coins", "MUSIC", "", ""),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("yeah", "MUSIC", "", ""),
                new JadeEffectInfo("magiccard_out", "MUSIC", "", ""),
                new JadeEffectInfo("magiccard_back", "MUSIC", "", ""),
                new JadeEffectInfo("dragon", "MUSIC", "", ""),
                new JadeEffectInfo("efairy", "MUSIC", "", ""),
                new JadeEffectInfo("back", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("jump", "MUSIC", "", ""),
                new JadeEffectInfo("jump_1", "MUSIC", "", ""),
                new JadeEffectInfo("walk_people", "MUSIC", "", "")

        };

    }
}
