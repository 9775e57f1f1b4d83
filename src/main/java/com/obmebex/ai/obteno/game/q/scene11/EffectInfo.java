/*
 * Builds the sound-effect table for this scene. The constructor fills the inherited data array
 * with one JadeEffectInfo row per effect, and each row gives a key, the type MUSIC, an audio path
 * and a Chinese note. Some rows leave the path empty. The notes refer to voice keys in VoiceInfo
 * and mark sets of alternates, so renaming a key in either file means editing the matching note.
 */
package com.obmebex.ai.obteno.game.q.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Extends the type it stores, so an EffectInfo is itself the table and also holds its rows through
 * data.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // An array literal is built on every construction, so each instance gets its own rows. By
        // the notes, wrong_answer_27, _25 and _26 are random picks 1 to 3 when a piece shakes as
        // wrong, and wrong_answer_22, _24, _26 and _27 are picks 1 to 4 when a food is dragged to
        // the wrong place. right_answer_6, _17, _21 and _51 are picks 1 to 4 when a piece snaps
        // into place. 7an_1 to 7an_5 start together after q_scene11_11_yangyang, and 7an_k stops
        // once the k-th animal is fed, so 7an_3 stops after the third.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("game_back", "MUSIC", "", ""),
                new JadeEffectInfo("game_appear", "MUSIC", "", ""),
                new JadeEffectInfo("select_out_3", "MUSIC", "/audio/effect/select_out_3.mp3", ""),
                new JadeEffectInfo("box_open", "MUSIC", "", ""),
                new JadeEffectInfo("wood_out_1", "MUSIC", "/audio/effect/wood_out_1.mp3", ""),
                new JadeEffectInfo("game_in", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_21", "MUSIC", "/audio/effect/select_in_21.mp3", ""),

                new JadeEffectInfo("wrong_answer_28", "MUSIC", "/audio/effect/wrong_answer_28.mp3", "盘子上食物出现瞬间"),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击碎片"),
                new JadeEffectInfo("wrong_answer_27", "MUSIC", "/audio/effect/wrong_answer_27.mp3", "碎片错误摇一摇：随机1；食物拖错误：随机4"),
                new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "碎片错误摇一摇：随机2"),
                new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "碎片错误摇一摇：随机3；食物拖错误：随机3"),
                new JadeEffectInfo("right_answer_6", "MUSIC", "/audio/effect/right_answer_6.mp3", "碎片正确拼上去瞬间：随机1"),
                new JadeEffectInfo("right_answer_17", "MUSIC", "/audio/effect/right_answer_17.mp3", "碎片正确拼上去瞬间：随机2"),
                new JadeEffectInfo("right_answer_21", "MUSIC", "/audio/effect/right_answer_21.mp3", "碎片正确拼上去瞬间：随机3"),
                new JadeEffectInfo("right_answer_51", "MUSIC", "/audio/effect/right_answer_51.mp3", "碎片正确拼上去瞬间：随机4"),

                new JadeEffectInfo("touch_down_tree_05", "MUSIC", "/audio/effect/touch_down_tree_05.mp3", "点击草"),
                new JadeEffectInfo("vicuna_right", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_25", "MUSIC", "/audio/effect/touch_down_25.mp3", "点击其他食物"),
                new JadeEffectInfo("rabbit_right", "MUSIC", "", ""),
                new JadeEffectInfo("squirrel_right", "MUSIC", "", ""),
                new JadeEffectInfo("bear_right", "MUSIC", "", ""),
                new JadeEffectInfo("monkey_right", "MUSIC", "", ""),

                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "食物拖错误：随机1"),
                new JadeEffectInfo("wrong_answer_24", "MUSIC", "/audio/effect/wrong_answer_24.mp3", "食物拖错误：随机2"),

                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_animals", "MUSIC", "", "动物跑动：循环，最后一只动物吃完食物就停"),

                new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", ""),

                new JadeEffectInfo("1wao", "MUSIC", "", ""),
                new JadeEffectInfo("2wolaib", "MUSIC", "", ""),
                new JadeEffectInfo("3taihao", "MUSIC", "", ""),
                new JadeEffectInfo("4shengxiao", "MUSIC", "", "在第一次说完quiet炸烟花的时候播放"),
                new JadeEffectInfo("bgm_v1_440", "MUSIC", "/audio/bgm/bgm_v1_440.mp3", "拼Q游戏在q_scene11_7_yangyang说完名字后播放"),
                new JadeEffectInfo("6xian", "MUSIC", "", ""),

                new JadeEffectInfo("7an_1", "MUSIC", "", "喂食游戏，在q_scene11_11_yangyang说完名字后五条一起播放，在喂完第一个动物后这条停止"),
                new JadeEffectInfo("7an_2", "MUSIC", "", "在喂完第二个动物就停止"),
                new JadeEffectInfo("7an_3", "MUSIC", "", "在喂完第三个动物就停止"),
                new JadeEffectInfo("7an_4", "MUSIC", "", "在喂完第四个动物就停止"),
                new JadeEffectInfo("7an_5", "MUSIC", "", "在喂完第五个动物就停止"),

                new JadeEffectInfo("8ending", "MUSIC", "", "在第二次说完quiet炸烟花的时候播放"),

        };
    }
}
