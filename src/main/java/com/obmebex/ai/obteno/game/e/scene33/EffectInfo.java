/*
 * Lists the sound effects that the scene can request by key through createSoundNamed. Each entry
 * holds a kind, a file path and a free-text note. The world uses bg_idle_fire_1 for the looping
 * background, touch_down_5 when the egg is pressed and 3ok during the YangYang intro.
 */
package com.obmebex.ai.obteno.game.e.scene33;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The fourth field is a note, not data: bg_idle_fire_1 is marked as the background loop,
        // touch_down_5 as tapping the egg, and 3ok as starting with e_scene33_3c_yangyang. All
        // entries share the MUSIC kind, and the key is what createSoundNamed matches on.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_fire_1", "MUSIC", "/audio/effect/bg_idle_fire_1.mp3", "背景循环"),
                new JadeEffectInfo("egg_throw", "MUSIC", "", ""),
                new JadeEffectInfo("egg_match", "MUSIC", "", ""),
                new JadeEffectInfo("egg_broken", "MUSIC", "", ""),
                new JadeEffectInfo("dragon_fire", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("dragon_action", "MUSIC", "", ""),
                new JadeEffectInfo("egg_move", "MUSIC", "", ""),
                new JadeEffectInfo("light", "MUSIC", "", ""),
                new JadeEffectInfo("dragon_appear", "MUSIC", "", ""),
                new JadeEffectInfo("yy_in", "MUSIC", "", ""),
                new JadeEffectInfo("magic_tp_5", "MUSIC", "/audio/effect/magic_tp_5.mp3", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击龙蛋"),
                new JadeEffectInfo("1where", "MUSIC", "", ""),
                new JadeEffectInfo("2thanks", "MUSIC", "", ""),
                new JadeEffectInfo("3ok", "MUSIC", "", "e_scene33_3c_yangyang开始时开始，音效放完自动结束"),
                new JadeEffectInfo("4look", "MUSIC", "", ""),
                new JadeEffectInfo("5magiccard_out", "MUSIC", "", ""),
                new JadeEffectInfo("6magiccard_back", "MUSIC", "", ""),
                new JadeEffectInfo("7happy", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", "")
        };
    }
}
