/*
 * Fills the effect table for the scene4 package: the no-argument constructor assigns the inherited
 * data field an array of JadeEffectInfo records, each made of a key, the type tag MUSIC, a path
 * string and a note string.
 */
package com.obmebex.ai.obteno.game.e.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Extends the same type it stores, and sets data directly instead of passing values to a super
 * constructor.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only seven entries carry a path, all under /audio/bgm or /audio/effect, and the rest
        // leave it empty; fail and bgm_v1_34 are the only entries with a note.
        this.data = new JadeEffectInfo[] {
            new JadeEffectInfo("action_4", "MUSIC", "", ""),
            new JadeEffectInfo("action_5", "MUSIC", "", ""),
            new JadeEffectInfo("board_in", "MUSIC", "", ""),
            new JadeEffectInfo("board_out", "MUSIC", "", ""),
            new JadeEffectInfo("bubble", "MUSIC", "", ""),
            new JadeEffectInfo("curtain_open", "MUSIC", "", ""),
            new JadeEffectInfo("e_appear", "MUSIC", "", ""),
            new JadeEffectInfo("fail", "MUSIC", "", "错过旋转"),
            new JadeEffectInfo("game", "MUSIC", "", ""),
            new JadeEffectInfo("game_match", "MUSIC", "", ""),
            new JadeEffectInfo("instruction_hint", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("second", "MUSIC", "", ""),
            new JadeEffectInfo("bagpipes", "MUSIC", "", ""),
            new JadeEffectInfo("bgm_v1_34", "MUSIC", "/audio/bgm/bgm_v1_34.mp3", "打点游戏"),

            new JadeEffectInfo("goodjob", "MUSIC", "", ""),
            new JadeEffectInfo("jump_1", "MUSIC", "", ""),
            new JadeEffectInfo("jump", "MUSIC", "", ""),
            new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", ""),
            new JadeEffectInfo("match", "MUSIC", "", ""),
            new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", ""),
            new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", ""),
            new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", ""),
            new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", ""),
            new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", ""),
            new JadeEffectInfo("music4", "MUSIC", "", "")
        };

    }

}
