/*
 * Lists the scene 9 sound effects as key, MUSIC kind, path and note. Four entries have a path and
 * the rest leave it empty.
 */
package com.obmebex.ai.obteno.game.l.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // The bgm_v1_140 note refers to the voice keys l_scene9_2a_yangyang and l_scene9_6_z by
        // name. The shoot_1 and rotate entries also carry notes.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("door_match", "MUSIC", "", ""),
            new JadeEffectInfo("game_1_match", "MUSIC", "", ""),
            new JadeEffectInfo("magic_tp_13", "MUSIC", "/audio/effect/magic_tp_13.mp3", ""),
            new JadeEffectInfo("select_in", "MUSIC", "", ""),
            new JadeEffectInfo("shoot_1", "MUSIC", "/audio/effect/shoot_1.mp3", "点击发射"),
            new JadeEffectInfo("transition_5", "MUSIC", "/audio/effect/transition_5.mp3", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("rotate", "MUSIC", "", "旋转：旋转一圈放一次"),
            new JadeEffectInfo("1a", "MUSIC", "", ""),
            new JadeEffectInfo("2look", "MUSIC", "", ""),
            new JadeEffectInfo("bgm_v1_140", "MUSIC", "/audio/bgm/bgm_v1_140.mp3", "l_scene9_2a_yangyang开始时开始，l_scene9_6_z前结束"),
        };
    }
}
