/*
 * Declares the sound effects of scene 16. Each entry has an id, the kind MUSIC, an optional mp3
 * path, a flag and a two-element string array.
 */
package com.obmebex.ai.obteno.game.a.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // bg_idle_forest_1 is the id the world passes to createAudio. Several entries have no
        // path, but their first array element reads asset.name with an AssetInfo id before the
        // dot. In scene.fail and scene.match, the name matches the animation the world sets on its
        // scene entity. The two cutscene entries give neither a path nor such a binding.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", true, new String[]{"", "背景循环"}),
            new JadeEffectInfo("ending", "MUSIC",  "", false, new String[]{"audio.cutscene_2", ""}),
            new JadeEffectInfo("transition_in", "MUSIC",  "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("walk_in", "MUSIC",  "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("fail", "MUSIC",  "", true, new String[]{"scene.fail", ""}),
            new JadeEffectInfo("match", "MUSIC",  "", true, new String[]{"scene.match", ""}),
            new JadeEffectInfo("vfx_click_wrong_1", "MUSIC", "/audio/effect/vfx_click_wrong_1.mp3", true, new String[]{"vfx_click_wrong.effect",""}),
            new JadeEffectInfo("right_answer_2", "MUSIC", "/audio/effect/right_answer_2.mp3", true, new String[]{"vfx_click_right.effect",""}),
            new JadeEffectInfo("cutscene_1", "MUSIC",  "", true, new String[]{"", ""}),
            new JadeEffectInfo("cutscene_2", "MUSIC",  "", true, new String[]{"", ""})
        };
    }

}
