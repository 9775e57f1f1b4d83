/*
 * Registers the scene's sound and music effects as JadeEffectInfo rows keyed by name. Three rows
 * carry an mp3 path. Two are the click sounds that the find stage plays through createSoundNamed,
 * and the third is the background track started by playMusicNamed. The other MUSIC rows have no
 * path. In the first element of their string array they list one or more comma-separated
 * audio.cutscene_N names, or, for the three cutscene rows, just the cutscene name.
 */
package com.obmebex.ai.obteno.game.b.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only the rows with a path and the three cutscene rows pass true as the boolean. The
        // second array element holds notes in Chinese. The bgm_v1_123 note ties the track's start
        // to voice b_scene21_5_policebigb and its end to just before b_scene21_7_z. This matches
        // the find stage, which plays that voice in setupStage and starts the track as its start
        // action.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("animation_1", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("animation_2", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("vfx_click_wrong", "SOUND", "/audio/effect/vfx_click_wrong.mp3", true, new String[]{"", "点击错误位置"}),
                new JadeEffectInfo("tear_paper", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("vfx_click_right", "SOUND", "/audio/effect/vfx_click_right.mp3", true, new String[]{"", "选对纸上称号"}),
                new JadeEffectInfo("paper_out", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_2,audio.cutscene_3", ""}),
                new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("action_4", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_3", ""}),
                new JadeEffectInfo("action_5", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("bubble_1", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("bubble_2", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_2", ""}),
                new JadeEffectInfo("paper_3", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("1come", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("2bb", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("3bee", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("4lie", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("5what", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("6powder", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("bgm_v1_123", "MUSIC", "/audio/bgm/bgm_v1_123.mp3", true, new String[]{"", "b_scene21_5_policebigb开始时开始，b_scene21_7_z前结束"}),
                new JadeEffectInfo("7great", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("8next", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""}),
                new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[]{"cutscene_3", ""})
        };
    }
}
