/*
 * Declares scene 20's named sound effects, each as a key, a kind, a file path, a boolean flag and
 * a two-string array. Only "bg_idle_forest_1" and "yy_action" carry a file path. Every entry
 * without a path has "audio.cutscene_1" or "cutscene_1" as its first string.
 */
package com.obmebex.ai.obteno.game.a.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // AScene20World.start plays "bg_idle_forest_1" by this key. That entry and "cutscene_1"
        // are the only ones whose flag is true; all the others pass false.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("ending", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),

                new JadeEffectInfo("sure", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("question", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("say", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("welcome", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("perfect", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("transition_out", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("fairy_shake_4", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("fairy_shake_3", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),

                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", true, new String[]{"", "背景循环"}),

                new JadeEffectInfo("yy_action", "MUSIC", "/audio/effect/yy_action.mp3", false, new String[]{"audio.cutscene_1", ""}),

                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
        };
    }

}
