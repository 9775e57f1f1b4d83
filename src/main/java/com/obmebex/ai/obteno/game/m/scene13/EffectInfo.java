/*
 * Registers the sound effects of scene 13 as JadeEffectInfo entries. Each entry holds a key, the
 * kind MUSIC, a path and a Chinese note on when it plays. The constructor replaces the inherited
 * data array with this fixed list.
 */
package com.obmebex.ai.obteno.game.m.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Paths are set only for some keys, under /audio/effect/ or, for bgm_v1_259, under
        // /audio/bgm/. The other keys have an empty path, and many also have an empty note. The
        // notes mark the three yangyang_sound entries as random choices 1 to 3 for when a stone is
        // smashed. The notes on bgm_v1_259 and 2look tie their start and end to voice keys that
        // VoiceInfo lists. flag_walk_3 loops while footsteps show and stops when they stop.
        data = new JadeEffectInfo[]{new JadeEffectInfo("touch_down_stone_1", "MUSIC", "/audio/effect/touch_down_stone_1.mp3", "点击选择击打石头"),
                new JadeEffectInfo("touch_down_stone_3", "MUSIC", "/audio/effect/touch_down_stone_3.mp3", "点击选择字母石头"),
                new JadeEffectInfo("yangyang_sound_5", "MUSIC", "/audio/effect/yangyang_sound_5.mp3", "阳阳砸石头的时候放，随机1"),
                new JadeEffectInfo("yangyang_sound_6", "MUSIC", "/audio/effect/yangyang_sound_6.mp3", "阳阳砸石头的时候放，随机2"),
                new JadeEffectInfo("yangyang_sound_3", "MUSIC", "/audio/effect/yangyang_sound_3.mp3", "阳阳砸石头的时候放，随机3"),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("boom", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("effect_1", "MUSIC", "", ""),
                new JadeEffectInfo("walk", "MUSIC", "", ""),
                new JadeEffectInfo("walk_yy", "MUSIC", "", ""),
                new JadeEffectInfo("pick_up_hoe", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action", "MUSIC", "/audio/effect/yy_action.mp3", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("vfx_scorestar", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("flag_walk_3", "MUSIC", "/audio/effect/flag_walk_3.mp3", "脚步出现循环，脚步停就停"),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("1yi", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_259", "MUSIC", "/audio/bgm/bgm_v1_259.mp3", "m_scene13_2_yangyang中，人物名字开始时开始（3.5秒），m_scene13_7a_yangyang前结束"),
                new JadeEffectInfo("2look", "MUSIC", "", "m_scene13_8_z开始时开始，音效放完自动结束"),
                new JadeEffectInfo("3magiccard_out", "MUSIC", "", ""),
                new JadeEffectInfo("4magiccard_back", "MUSIC", "", ""),
        };
    }
}
