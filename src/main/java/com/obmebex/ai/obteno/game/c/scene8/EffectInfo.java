/*
 * Declares the scene's sound entries: twenty-one entries, all of type MUSIC. Only bg_idle_bird_1
 * and bg_idle_water have a file path, and those two are the sounds CScene8World loops in start.
 * Most of the other entries have no path and instead name one or both of audio.cutscene_1 and
 * audio.cutscene_2. This ties each sound to the "audio" skeleton from AssetInfo and to the
 * cutscene stages the world starts.
 */
package com.obmebex.ai.obteno.game.c.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * The boolean is true for the two path-backed background entries and for the final cutscene_1
     * and cutscene_2 entries, and false for every other entry. For example, action_5 lists only
     * audio.cutscene_2, while cry lists both cutscene names. The numbered entries from 1yi to
     * 4coin list only cutscene_1, and 5why to 9okay list only cutscene_2, splitting the short
     * sounds between the two stages.
     */
    public EffectInfo () {
        super();

        // @formatter:off
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", true, "", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", true, "", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", false, "audio.cutscene_1,audio.cutscene_2", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", false, "audio.cutscene_2", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", false, "audio.cutscene_1,audio.cutscene_2", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, "audio.cutscene_1,audio.cutscene_2", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", false, "audio.cutscene_1", ""),
                new JadeEffectInfo("transition_out", "MUSIC", "", false, "audio.cutscene_2", ""),
                new JadeEffectInfo("cry", "MUSIC", "", false, "audio.cutscene_1,audio.cutscene_2", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", false, "audio.cutscene_1", ""),

                new JadeEffectInfo("1yi", "MUSIC", "", false, "audio.cutscene_1", ""),
                new JadeEffectInfo("2cry", "MUSIC", "", false, "audio.cutscene_1", ""),
                new JadeEffectInfo("3ask", "MUSIC", "", false, "audio.cutscene_1", ""),
                new JadeEffectInfo("4coin", "MUSIC", "", false, "audio.cutscene_1", ""),
                new JadeEffectInfo("5why", "MUSIC", "", false, "audio.cutscene_2", ""),
                new JadeEffectInfo("6help", "MUSIC", "", false, "audio.cutscene_2", ""),
                new JadeEffectInfo("7ok", "MUSIC", "", false, "audio.cutscene_2", ""),
                new JadeEffectInfo("8how", "MUSIC", "", false, "audio.cutscene_2", ""),
                new JadeEffectInfo("9okay", "MUSIC", "", false, "audio.cutscene_2", ""),

                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, "cutscene_1", ""),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, "cutscene_2", ""),
        };
        // @formatter:on
    }


}
