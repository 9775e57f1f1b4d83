/*
 * Lists this scene's sound effects and background music as JadeEffectInfo entries, each keyed by
 * name and typed MUSIC. Only some entries carry a file path, under /audio/effect or /audio/bgm,
 * and the rest leave the path empty.
 */
package com.obmebex.ai.obteno.game.g.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo () {
        // The fourth field is a free-text note. For "bgm_v1_183" it says the track starts when the
        // name is spoken in voice line g_scene11_8_yangyang and ends before g_scene11_9a_dionysus.
        // For "touch_down_5" it marks the tap-to-move sound of the game.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("cup_return", "MUSIC", "", ""),
            new JadeEffectInfo("jump", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("match_1", "MUSIC", "", ""),
            new JadeEffectInfo("card_appear_1", "MUSIC", "/audio/effect/card_appear_1.mp3", ""),
            new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
            new JadeEffectInfo("1back", "MUSIC", "", ""),
            new JadeEffectInfo("2second", "MUSIC", "", ""),
            new JadeEffectInfo("bgm_v1_183", "MUSIC", "/audio/bgm/bgm_v1_183.mp3", "g_scene11_8_yangyang中，人物名字开始时开始，g_scene11_9a_dionysus前结束"),
            new JadeEffectInfo("3happy", "MUSIC", "", ""),
            new JadeEffectInfo("4next", "MUSIC", "", ""),
            new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
            new JadeEffectInfo("yy_out", "MUSIC", "", ""),
            new JadeEffectInfo("game_in", "MUSIC", "", ""),
            new JadeEffectInfo("shake_2", "MUSIC", "/audio/effect/shake_2.mp3", ""),
            new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),
            new JadeEffectInfo("game_finish", "MUSIC", "", ""),
            new JadeEffectInfo("yy_in", "MUSIC", "", ""),
            new JadeEffectInfo("bottle_appear", "MUSIC", "", ""),
            new JadeEffectInfo("yy_jump", "MUSIC", "", ""),
            new JadeEffectInfo("bag_appear", "MUSIC", "", ""),
            new JadeEffectInfo("kid_move_1", "MUSIC", "/audio/effect/kid_move_1.mp3", ""),
            new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "游戏点击移动"),
        };
    }
}
