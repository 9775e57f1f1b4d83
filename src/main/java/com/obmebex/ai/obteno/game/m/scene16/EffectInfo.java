/*
 * Registers this scene's sound effects by key, and every entry is typed MUSIC. Only six entries
 * name an mp3 path and the rest leave path and note empty. The fourth string is a short note on
 * when the sound plays, for example a background loop or the moment a stroke is finished. The
 * bgm_v1_249 note says it starts with one scene cue and stops before a later one.
 */
package com.obmebex.ai.obteno.game.m.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Holds the effect table in the inherited data field, in the same way AssetInfo holds its resource
 * table.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * The implicit no-argument super call runs before data is set, so this table is the one that
     * remains. Keys with an empty path still get an entry here, so a lookup by key finds them even
     * without a file.
     */
    public EffectInfo() {

        //@formatter:off
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("walk_in", "MUSIC", "", ""),
            new JadeEffectInfo("question_in", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("marmot_appear", "MUSIC", "", ""),
            new JadeEffectInfo("marmot_disappear", "MUSIC", "", ""),
            new JadeEffectInfo("house_appear", "MUSIC", "", ""),
            new JadeEffectInfo("walk_out", "MUSIC", "", ""),
            new JadeEffectInfo("action_5", "MUSIC", "", ""),
            new JadeEffectInfo("action_4", "MUSIC", "", ""),
            new JadeEffectInfo("door_tip", "MUSIC", "", ""),
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
            new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3", "按按钮"),
            new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字循环"),
            new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "写完一笔瞬间播放"),
            new JadeEffectInfo("game_2_1_match", "MUSIC", "", ""),
            new JadeEffectInfo("game_2_finish", "MUSIC", "", ""),
            new JadeEffectInfo("transition_1", "MUSIC", "/audio/effect/transition_1.mp3", ""),
            new JadeEffectInfo("select_in", "MUSIC", "", ""),
            new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
            new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
            new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
            new JadeEffectInfo("1arewe", "MUSIC", "", ""),
            new JadeEffectInfo("2yi", "MUSIC", "", ""),
            new JadeEffectInfo("3yeah", "MUSIC", "", ""),
            new JadeEffectInfo("4ofcourse", "MUSIC", "", ""),
            new JadeEffectInfo("5ok", "MUSIC", "", ""),
            new JadeEffectInfo("6yi", "MUSIC", "", ""),
            new JadeEffectInfo("bgm_v1_249", "MUSIC", "/audio/bgm/bgm_v1_249.mp3", "m_scene16_8a_yangyang开始时开始，m_scene16_10_z前结束"),
            new JadeEffectInfo("7bye", "MUSIC", "", ""),
            new JadeEffectInfo("8wow", "MUSIC", "", ""),
            new JadeEffectInfo("marmot_out", "MUSIC", "", ""),
            new JadeEffectInfo("marmot_tree", "MUSIC", "", ""),
            new JadeEffectInfo("throw_mask", "MUSIC", "", ""),
            new JadeEffectInfo("bag_in", "MUSIC", "", ""),
        };
        //@formatter:on
    }
}
