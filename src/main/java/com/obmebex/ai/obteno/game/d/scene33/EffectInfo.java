/*
 * Lists the sound effects and background music for scene 33 as JadeEffectInfo entries that the
 * constructor assigns to the inherited data array. Every entry is tagged "MUSIC", whether it is a
 * short cue or a looping track. Entries with a path point under /audio/effect/ or /audio/bgm/.
 * Many of those carry a Chinese note saying when the sound plays. The remaining entries pass empty
 * path and note strings.
 */
package com.obmebex.ai.obteno.game.d.scene33;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Blank lines split the entries into groups: a first set with no files, then fragment and writing
 * cues, idle loops, action cues, numbered cues, two music tracks, bubble and water cues, and
 * finally the key reward cues.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * The notes tie sounds to moments in play. touch_down_10 plays on tapping a fragment in the
     * water, and wrong_answer_1 plays when that fragment is wrong. magic_paint_3 plays while
     * writing, and right_answer_18 plays the instant writing ends. touch_down_5 plays on tapping
     * the character or the diving gear, and wrong_answer_5 plays when the gear shakes as a wrong
     * choice.
     */
    public EffectInfo() {
        // bg_idle_water, bg_idle_bird_1 and bg_idle_boat_3 loop until the character enters the
        // water, and bg_idle_water_2 and bg_idle_water_9 start at that moment. Each bgm track runs
        // from one named cue to the point before another. water_5 plays together with touch_down_5
        // on each underwater tap of the character. effect_1 to effect_3 play as stars appear for
        // the first, second and third correct key. water plays on taking a fragment from the
        // water. No key repeats in the list.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("boat_move", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_10", "MUSIC", "/audio/effect/touch_down_10.mp3", "点击水里的碎块"),
                new JadeEffectInfo("wrong_answer_1", "MUSIC", "/audio/effect/wrong_answer_1.mp3", "水里的碎块错误"),
                new JadeEffectInfo("magic_paint_3", "MUSIC", "/audio/effect/magic_paint_3.mp3", "写字"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "写完瞬间播放"),

                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击阳阳；点击潜水装备"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "潜水装备错误摇一摇"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景idle，循环；人入水就停"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景idle，循环；人入水就停"),
                new JadeEffectInfo("bg_idle_boat_3", "MUSIC", "/audio/effect/bg_idle_boat_3.mp3", "背景idle，循环；人入水就停"),
                new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景idle，循环；人入水瞬间开始放"),
                new JadeEffectInfo("bg_idle_water_9", "MUSIC", "/audio/effect/bg_idle_water_9.mp3", "背景idle，循环；人入水瞬间开始放"),

                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),
                new JadeEffectInfo("button_appear", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("door_finish", "MUSIC", "", ""),
                new JadeEffectInfo("duck_appear", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("gem_appear", "MUSIC", "", ""),
                new JadeEffectInfo("path_finish", "MUSIC", "", ""),

                new JadeEffectInfo("1fly", "MUSIC", "", ""),
                new JadeEffectInfo("2wow", "MUSIC", "", ""),
                new JadeEffectInfo("3look", "MUSIC", "", ""),
                new JadeEffectInfo("4z", "MUSIC", "", ""),
                new JadeEffectInfo("5move", "MUSIC", "", ""),
                new JadeEffectInfo("6ok", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_211", "MUSIC", "/audio/bgm/bgm_v1_211.mp3", "d_scene33_26_yangyang开始时开始，d_scene33_34_z前结束"),
                new JadeEffectInfo("bgm_v1_212", "MUSIC", "/audio/bgm/bgm_v1_212.mp3", "d_scene33_35_yangyang开始时开始，d_scene33_36a_yangyang前结束"),

                new JadeEffectInfo("7magiccard_out", "MUSIC", "", ""),
                new JadeEffectInfo("8magiccard_back", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
                new JadeEffectInfo("light_appear", "MUSIC", "", ""),
                new JadeEffectInfo("yy_water", "MUSIC", "", ""),
                new JadeEffectInfo("cloth_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("cloth_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("cloth_3_match", "MUSIC", "", ""),
                new JadeEffectInfo("cloth_4_match", "MUSIC", "", ""),
                new JadeEffectInfo("1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("1_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("water_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("water_4_fail", "MUSIC", "", ""),
                new JadeEffectInfo("water_5_fail", "MUSIC", "", ""),
                new JadeEffectInfo("water_6_fail", "MUSIC", "", ""),
                new JadeEffectInfo("water_8_fail", "MUSIC", "", ""),
                new JadeEffectInfo("water_10_fail", "MUSIC", "", ""),
                new JadeEffectInfo("water_11_fail", "MUSIC", "", ""),
                new JadeEffectInfo("water_13_fail", "MUSIC", "", ""),
                new JadeEffectInfo("water_17_fail", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_4", "MUSIC", "", ""),
                new JadeEffectInfo("water_5", "MUSIC", "", "水底每次点击人，和touch_down_5同时放"),

                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "水底收集到第1把正确钥匙星星出现瞬间"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "水底收集到第2把正确钥匙星星出现瞬间"),
                new JadeEffectInfo("effect_3", "MUSIC", "/audio/effect/effect_3.mp3", "水底收集到第3把正确钥匙星星出现瞬间"),

                new JadeEffectInfo("water", "MUSIC", "", "从水里拿碎片的瞬间加"),

        };
    }
}
