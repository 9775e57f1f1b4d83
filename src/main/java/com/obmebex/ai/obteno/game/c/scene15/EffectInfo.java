/*
 * Lists this scene's sound effects as JadeEffectInfo records stored in the inherited data array.
 * Each record gives a sound name, the MUSIC type, a file path or an empty string, a boolean flag,
 * and two strings. The first string names the animations the sound belongs to, with several
 * separated by commas; the second is a note in Chinese. Names such as touch_down_5,
 * wrong_answer_5, 8drill, 9spile and 10bucket are the ones CScene15World passes to
 * createSoundNamed.
 */
package com.obmebex.ai.obteno.game.c.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * The class extends JadeEffectInfo yet holds a table of JadeEffectInfo records; all it adds is the
 * constructor that fills the data field.
 */
public class EffectInfo extends JadeEffectInfo {
    /**
     * A new table is built on each construction. Its entries are in no order the shown code
     * depends on.
     */
    public EffectInfo() {
        // Only bg_idle_forest_1, wrong_answer_5 and the three touch sounds have paths under
        // /audio/effect. The 1_match to 3_match entries point to scene_1 animations with the same
        // "<id>_match" names that the game steps put on track id. The notes on 8drill, 9spile and
        // 10bucket say the drill sound starts after c_scene15_game1_drill_all ends, while the
        // spile and bucket sounds start with their effects; the match actions follow that order.
        this.data = new JadeEffectInfo[]{
        		new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", true, new String[]{"", "背景循环"}),
                new JadeEffectInfo("action_4", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_2", ""}),
                new JadeEffectInfo("action_5", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("beaver_action", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("bubble", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("1_match", "MUSIC", "", true, new String[]{"scene_1.1_match", ""}),
                new JadeEffectInfo("2_match", "MUSIC", "", true, new String[]{"scene_1.2_match", ""}),
                new JadeEffectInfo("3_match", "MUSIC", "", true, new String[]{"scene_1.3_match", ""}),
                new JadeEffectInfo("cart_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("game_finish", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("hint_1", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("hint_2", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("step_1_in", "MUSIC", "", true, new String[]{"scene_1.step_1_in,scene_1.step_2_in", ""}),
                new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("walk_beaver", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                
        		new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", true, new String[]{"", "选择错误摇一摇"}),

                new JadeEffectInfo("touch_down_wood_6", "MUSIC", "/audio/effect/touch_down_wood_6.mp3", true, new String[]{"", "点击木桶"}),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", true, new String[]{"", "点击挂钩"}),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", true, new String[]{"", "点击电钻"}),
                
                
                
                
                new JadeEffectInfo("1great", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("2out", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("3wow", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("4teach", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("5ok", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("6chinese", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("7english", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                
                new JadeEffectInfo("8drill", "MUSIC", "", true, new String[]{"", "c_scene15_game1_drill_all结束后开始，音效放完自动结束"}),
                new JadeEffectInfo("9spile", "MUSIC", "", true, new String[]{"", "c_scene15_game2_spile_all开始时开始，音效放完自动结束"}),
                new JadeEffectInfo("10bucket", "MUSIC", "", true, new String[]{"", "c_scene15_game3_bucket_all开始时开始，音效放完自动结束"}),
                new JadeEffectInfo("11how", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("12follow", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""}),
        		
        		
        };
    }

}
