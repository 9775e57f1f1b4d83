/*
 * Declares scene 21's sound effects, each as a key, a kind, a file path, a boolean flag and a
 * two-string array. Entries without a path name one or more animations in their first string,
 * comma-separated as in "cutscene_1,cutscene_2". The four entries with a path are the ones
 * AScene21World plays directly by key: three background loops in start, and "touch_down_wood_5" on
 * each press.
 */
package com.obmebex.ai.obteno.game.a.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // "match", "toolbox_2_fail" and "spin_10" name the foreground animations that ToolboxStage
        // starts: "match" on the target, and "toolbox_<tag>_fail" on an extra. The flag is true
        // for these three, the four path entries and both cutscene entries, and false for all the
        // rest.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("ending", "MUSIC", "", false, new String[]{"cutscene_2", ""}),
                new JadeEffectInfo("en", "MUSIC", "", false, new String[]{"cutscene_2", ""}),

                new JadeEffectInfo("worry", "MUSIC", "", false, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("good_idea", "MUSIC", "", false, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("give", "MUSIC", "", false, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("dont", "MUSIC", "", false, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("river", "MUSIC", "", false, new String[]{"cutscene_1", ""}),

                new JadeEffectInfo("spin_10", "MUSIC", "", true, new String[]{"toolbox_3_fail", ""}),
                new JadeEffectInfo("match", "MUSIC", "", true, new String[]{"match", ""}),
                new JadeEffectInfo("toolbox_2_fail", "MUSIC", "", true, new String[]{"toolbox_2_fail,toolbox_3_fail", ""}),

                new JadeEffectInfo("box_appear", "MUSIC", "", false, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("bubble_1", "MUSIC", "", false, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("bubble_2", "MUSIC", "", false, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("bubble_3", "MUSIC", "", false, new String[]{"cutscene_2", ""}),
                new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("fairy_shake_4", "MUSIC", "", false, new String[]{"cutscene_1,cutscene_2", ""}),
                new JadeEffectInfo("fairy_shake_3", "MUSIC", "", false, new String[]{"cutscene_1,cutscene_2", ""}),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"cutscene_1", ""}),

                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", true, new String[]{"", "背景循环"}),
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", true, new String[]{"", "背景循环"}),
                new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", true, new String[]{"", "点击选择箱子"}),
                new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", true, new String[]{"", "背景循环"}),

                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""}),
        };
    }

}
