/*
 * Effect table for scene 15: each entry gives a key, the kind MUSIC, a file path and a description
 * string. Only "bgm", "touch_down_5", "wrong_answer_11" and "celebrate_6" name a file; every other
 * path is empty. BScene15World plays "touch_down_5" through createSoundNamed on every press in the
 * matching game. The b_scene15 keys it passes to playEffectNamed are listed in VoiceInfo, not
 * here.
 */
package com.obmebex.ai.obteno.game.b.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Unlike scene 14's table, entries use a four-argument form; only touch_down_5 has a
        // non-empty description.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm", "MUSIC", "/audio/bgm/bgm_24_1.mp3", ""),
                new JadeEffectInfo("animation_1", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择"),
                new JadeEffectInfo("match_1", "MUSIC", "", ""),
                new JadeEffectInfo("match_2", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", ""),
                new JadeEffectInfo("paper_open", "MUSIC", "", ""),
                new JadeEffectInfo("light_open", "MUSIC", "", ""),
                new JadeEffectInfo("st1_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("st1_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("spin", "MUSIC", "", ""),
                new JadeEffectInfo("light_reopen", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("paper_close", "MUSIC", "", ""),
                new JadeEffectInfo("light_close", "MUSIC", "", ""),
                new JadeEffectInfo("run", "MUSIC", "", ""),
                new JadeEffectInfo("celebrate_6", "MUSIC", "/audio/effect/celebrate_6.mp3", ""),
                new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
                new JadeEffectInfo("come_up", "MUSIC", "", ""),
                new JadeEffectInfo("come_up_1", "MUSIC", "", ""),
        };
    }
}
