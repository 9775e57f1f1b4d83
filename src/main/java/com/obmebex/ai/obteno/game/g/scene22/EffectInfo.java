/*
 * Declares the scene22 sound effects as JadeEffectInfo entries, every one of type MUSIC. Some
 * entries carry a file path under /audio/effect/ and the others leave it empty. The two entries
 * with a note in the last argument, bg_idle_sheep and bg_idle_bird_1, are the ones
 * GScene22World.start passes to createAudio.
 */
package com.obmebex.ai.obteno.game.g.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The names goat1_effect to goat6_effect match the goatN_effect animations the world plays
        // on sceneBg, and bubble matches an asset key. The effect and asset tables are still
        // separate lists, so renaming one does not rename the other.
        this.data = new JadeEffectInfo[]{
            new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
            new JadeEffectInfo("codex_wordcard_in_1", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("jump", "MUSIC", "", ""),
            new JadeEffectInfo("yy_action", "MUSIC", "/audio/effect/yy_action.mp3", ""),
            new JadeEffectInfo("goat1_effect", "MUSIC", "", ""),
            new JadeEffectInfo("goat2_effect", "MUSIC", "", ""),
            new JadeEffectInfo("goat3_effect", "MUSIC", "", ""),
            new JadeEffectInfo("goat4_effect", "MUSIC", "", ""),
            new JadeEffectInfo("goat5_effect", "MUSIC", "", ""),
            new JadeEffectInfo("goat6_effect", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("bg_idle_sheep", "MUSIC", "/audio/effect/bg_idle_sheep.mp3", "背景循环"),
            new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
            new JadeEffectInfo("card_appear_1", "MUSIC", "/audio/effect/card_appear_1.mp3", ""),
            new JadeEffectInfo("card_move", "MUSIC", "/audio/effect/card_move.mp3", ""),
            new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
            new JadeEffectInfo("1hay", "MUSIC", "", ""),
            new JadeEffectInfo("2welcome", "MUSIC", "", ""),
            new JadeEffectInfo("3en", "MUSIC", "", ""),
            new JadeEffectInfo("4found", "MUSIC", "", ""),
            new JadeEffectInfo("5magiccard_out", "MUSIC", "", ""),
            new JadeEffectInfo("6magiccard_back", "MUSIC", "", ""),
            new JadeEffectInfo("7magiccard_out", "MUSIC", "", ""),
            new JadeEffectInfo("8magiccard_back", "MUSIC", "", ""),
            new JadeEffectInfo("9next", "MUSIC", "", ""),
            new JadeEffectInfo("bubble", "MUSIC", "", ""),
            new JadeEffectInfo("action_4", "MUSIC", "", ""),
            new JadeEffectInfo("action_5", "MUSIC", "", ""),
        };
    }

}
