/*
 * Lists the scene 8 sound effects in the inherited data array. Each entry has a key, the MUSIC
 * kind, a path and a note; most paths are empty.
 */
package com.obmebex.ai.obteno.game.l.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Only four entries have a path, under /audio/effect or /audio/bgm. The bgm_v1_139 note
        // names the voice keys l_scene8_3_yangyang and l_scene8_11_z, both defined in VoiceInfo,
        // so renaming those keys leaves this note stale.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bubble_in", "MUSIC", "", ""),
            new JadeEffectInfo("fail", "MUSIC", "", ""),
            new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),
            new JadeEffectInfo("in", "MUSIC", "", ""),
            new JadeEffectInfo("magic_tp_21", "MUSIC", "/audio/effect/magic_tp_21.mp3", ""),
            new JadeEffectInfo("match", "MUSIC", "", ""),
            new JadeEffectInfo("rotate", "MUSIC", "", ""),
            new JadeEffectInfo("shoot", "MUSIC", "/audio/effect/shoot.mp3", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("transition_out", "MUSIC", "", ""),
            new JadeEffectInfo("shake_2", "MUSIC", "/audio/effect/shake_2.mp3", "炮弹折射瞬间"),
            new JadeEffectInfo("1why", "MUSIC", "", ""),
            new JadeEffectInfo("bgm_v1_139", "MUSIC", "/audio/bgm/bgm_v1_139.mp3", "l_scene8_3_yangyang开始时开始，l_scene8_11_z前结束"),
            new JadeEffectInfo("bubble", "MUSIC", "", "")
        };
    }
}
