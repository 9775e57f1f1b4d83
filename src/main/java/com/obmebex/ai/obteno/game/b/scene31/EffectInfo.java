/*
 * Lists the sounds scene31 can name, each with a key, a type, a file path, a flag and two strings.
 * The fail and match entries take as their source the scene animations MatchStage plays; fail
 * names scene.2_fail and scene.3_fail in one comma-separated string. The file-backed entries are
 * the touch_down_stone_5 press sound and the three background loops that start plays. The
 * remaining entries point at audio.cutscene_1, audio.cutscene_2 or the cutscene names.
 */
package com.obmebex.ai.obteno.game.b.scene31;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("fail", "MUSIC", "", true, new String[]{"scene.2_fail,scene.3_fail", ""}),
                new JadeEffectInfo("match", "MUSIC", "", true, new String[]{"scene.1_match", ""}),
                new JadeEffectInfo("touch_down_stone_5", "MUSIC", "/audio/effect/touch_down_stone_5.mp3", true, new String[]{"", "点击选择"}),
                new JadeEffectInfo("bg_idle_boat_3", "MUSIC", "/audio/effect/bg_idle_boat_3.mp3", true, new String[]{"", "背景循环"}),
                new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", true, new String[]{"", "背景循环"}),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", true, new String[]{"", "背景循环"}),
                new JadeEffectInfo("boat_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("hint", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("boat_out", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("1boat", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("2which", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""}),

        };
    }
}
