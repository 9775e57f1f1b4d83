/*
 * Lists the scene 9 sound entries, all of type "MUSIC" with an empty third field. Only
 * "cutscene_1" has its flag set to true and an empty string array. Every other entry names
 * "audio.cutscene_1", which joins the "audio" skeleton key in AssetInfo with the cutscene name
 * that AScene9World starts.
 */
package com.obmebex.ai.obteno.game.a.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音频
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Cues such as "spin_3", "action_ba" and "transition_in" differ only in their names and
        // share the same audio.cutscene_1 reference.
        data = new JadeEffectInfo[] {
        new JadeEffectInfo("gogogo", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}), 
        new JadeEffectInfo("must", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}), 
        new JadeEffectInfo("which", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
        new JadeEffectInfo("think", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
        new JadeEffectInfo("what", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
        new JadeEffectInfo("not_here", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
        new JadeEffectInfo("who_sound", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
        new JadeEffectInfo("bubble_3", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
        new JadeEffectInfo("bubble_2", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
        new JadeEffectInfo("bubble_1", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
        new JadeEffectInfo("spin_3", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
        new JadeEffectInfo("spin_14", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
        new JadeEffectInfo("action_ba", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
        new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
        new JadeEffectInfo("action_4", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
        new JadeEffectInfo("action_5", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
        new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"", ""}) };
    }

}
