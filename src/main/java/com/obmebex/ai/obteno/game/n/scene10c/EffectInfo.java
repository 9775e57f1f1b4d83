/*
 * Lists scene 10c's sound effects, each with a key, the MUSIC kind, a resource path and a note.
 * NScene10cWorld.start passes the three bg_idle keys to createAudio, so those names must stay in
 * step with the calls there. None of the other keys appear in the world's code.
 */
package com.obmebex.ai.obteno.game.n.scene10c;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音频配置列表
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Only the three bg_idle entries carry a note; the rest leave that field blank.
     */
    public EffectInfo() {
        // @formatter:off
        data = new JadeEffectInfo[] { 
                
                new JadeEffectInfo("bg_idle_boat_2", "MUSIC", "/audio/effect/bg_idle_boat_2.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                
                
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("spin_2", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action", "MUSIC", "/audio/effect/yy_action.mp3", ""),
                
                
                new JadeEffectInfo("1kapianchuxian", "MUSIC", "", ""),
                new JadeEffectInfo("2kapianxiaoshi", "MUSIC", "", ""),
                    
        };
        // @formatter:on
    }
}
