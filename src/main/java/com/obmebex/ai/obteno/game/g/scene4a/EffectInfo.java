/*
 * Lists seventeen sound effects, all of type MUSIC, including the names GScene4aWorld passes to
 * createAudio, createSoundNamed and playMusicNamed.
 */
package com.obmebex.ai.obteno.game.g.scene4a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Six entries have an empty path: transition_in, arrow, flag_walk_1, 1arrive, 2up and
        // 3right. bgm_v1_175 is the only entry under /audio/bgm rather than /audio/effect. Its
        // note names voice keys, and onSetup starts it just before playing g_scene4a_4_yangyang.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("flag_appear", "MUSIC", "/audio/effect/flag_appear.mp3", ""),
                new JadeEffectInfo("flag_appear_2", "MUSIC", "/audio/effect/flag_appear_2.mp3", ""),
                new JadeEffectInfo("arrow", "MUSIC", "", ""),
                new JadeEffectInfo("flag_walk_1", "MUSIC", "", ""),
                new JadeEffectInfo("flag_walk_2", "MUSIC", "/audio/effect/flag_walk_2.mp3", "拖动旗子循环"),
                new JadeEffectInfo("flag_match", "MUSIC", "/audio/effect/flag_match.mp3", ""),
                new JadeEffectInfo("wrong_answer_9", "MUSIC","/audio/effect/wrong_answer_9.mp3", ""),
                new JadeEffectInfo("wrong_answer_12", "MUSIC","/audio/effect/wrong_answer_12.mp3", ""),
                new JadeEffectInfo("celebrate_1", "MUSIC","/audio/effect/celebrate_1.mp3", ""),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", "背景循环"),
                new JadeEffectInfo("1arrive", "MUSIC", "", ""),
                new JadeEffectInfo("2up", "MUSIC", "",""),
                new JadeEffectInfo("3right", "MUSIC", "",""),
                new JadeEffectInfo("bgm_v1_175", "MUSIC", "/audio/bgm/bgm_v1_175.mp3", "g_scene4a_4_yangyang开始时开始，g_scene4a_6_z前结束"),
        };
    }

}
