/*
 * Builds the table of sound effects and background music for scene 11, filling the inherited data
 * array with one JadeEffectInfo per sound. Each entry is made with a key, the type string, a path
 * and a note, and every entry here uses the type MUSIC. The paths that are filled in are absolute,
 * under /audio/effect for effects and /audio/bgm for the two background tracks. The notes tie
 * entries to moments in the scene, and two of them name voice keys from this scene's VoiceInfo
 * table, so renaming those keys leaves the notes out of step.
 */
package com.obmebex.ai.obteno.game.v.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Subclasses JadeEffectInfo only to carry scene 11's table; the elements of data are plain
 * JadeEffectInfo objects built with the four-argument constructor, not EffectInfo instances.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Runs the JadeEffectInfo no-argument constructor first, as Java would even without this
        // call, so whatever that constructor leaves in data is replaced by the assignment below.
        super();
        // Notes marked 随机1, 随机2 and 随机3 ("random 1, 2, 3") group wrong-answer shake sounds that
        // are alternatives for one action: wrong_answer_5 and wrong_answer_4 for the bottle, 22
        // and 23 for the ice pack, 20, 25 and 26 for the stamp. right_answer_51 and touch_down_37
        // form the same kind of pair for tapping the right cinema seat. bgm_v1_467 is noted to
        // start after v_scene11_12_vet is spoken, and bgm_v1_468 after v_scene11_25b_yangyang says
        // the name, which that entry's template places between p1 and p2.
        data = new JadeEffectInfo[] {
                // 音效
                new JadeEffectInfo("box_in_2", "MUSIC", "/audio/effect/box_in_2.mp3", ""),
                new JadeEffectInfo("box_open", "MUSIC", "/audio/effect/box_open.mp3", ""),
                new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3", "点击瓶子"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "瓶子错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_4", "MUSIC", "/audio/effect/wrong_answer_4.mp3", "瓶子错误摇一摇：随机2"),
                new JadeEffectInfo("fall_to_4", "MUSIC", "/audio/effect/fall_to_4.mp3", "瓶子返回落地瞬间"),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("2_match", "MUSIC", "", ""),
                new JadeEffectInfo("3_match", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击冰袋"),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "冰袋错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "冰袋错误摇一摇：随机2"),
                new JadeEffectInfo("ice_match", "MUSIC", "", "冰袋放进盒子瞬间"),
                new JadeEffectInfo("game_2_finish", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_21", "MUSIC", "/audio/effect/select_in_21.mp3", ""),
                new JadeEffectInfo("touch_down_22", "MUSIC", "/audio/effect/touch_down_22.mp3", "点击图章"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "图章错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "图章错误摇一摇：随机2"),
                new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "图章错误摇一摇：随机3"),
                new JadeEffectInfo("stamp_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("stamp_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("stamp_3_match", "MUSIC", "", ""),
                new JadeEffectInfo("fall_to_3", "MUSIC", "/audio/effect/fall_to_3.mp3", ""),
                new JadeEffectInfo("select_out_7", "MUSIC", "/audio/effect/select_out_7.mp3", ""),
                new JadeEffectInfo("light_open_1", "MUSIC", "/audio/effect/light_open_1.mp3", ""),
                new JadeEffectInfo("right_answer_51", "MUSIC", "/audio/effect/right_answer_51.mp3", "电影院点击正确的座位瞬间：随机1"),
                new JadeEffectInfo("touch_down_37", "MUSIC", "/audio/effect/touch_down_37.mp3", "电影院点击正确的座位瞬间：随机2"),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("paper_in", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("paper_out", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_4", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_5", "MUSIC", "", ""),
                new JadeEffectInfo("6one", "MUSIC", "", ""),
                new JadeEffectInfo("7omo", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_467", "MUSIC", "/audio/bgm/bgm_v1_467.mp3", "放箱子游戏在v_scene11_12_vet说完开始播放"),
                new JadeEffectInfo("9curious", "MUSIC", "", ""),
                new JadeEffectInfo("10xy", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_468", "MUSIC", "/audio/bgm/bgm_v1_468.mp3", "找坐标游戏在v_scene11_25b_yangyang说完名字后开始播放"),
                new JadeEffectInfo("12look", "MUSIC", "", ""),
                new JadeEffectInfo("13trans", "MUSIC", "", ""),
        };
    }
}
