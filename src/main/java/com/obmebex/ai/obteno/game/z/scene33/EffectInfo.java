/*
 * Registers this scene's sound effects as JadeEffectInfo records, each with an id, the type MUSIC,
 * a file path and a note that may be empty. ZScene33World plays them by id: start() plays
 * bg_idle_forest_1, both puzzle stages play touch_down_8 on each press, and a wrong pairing plays
 * one of the three wrong_answer ids picked at random.
 */
package com.obmebex.ai.obteno.game.z.scene33;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏中所有音效的详情
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Several entries, such as the game_1_*_match ids, magic_effect and walk_in, have an empty
        // path. The game_1_*_match ids share the pattern PuzzleOneStage uses to build track
        // animation names from a piece tag; for example, tag 4 gives game_1_4_match.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("wood_in_1", "MUSIC", "/audio/effect/wood_in_1.mp3", ""),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击碎片"),
                new JadeEffectInfo("game_1_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_4_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_5_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_6_match", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_24", "MUSIC", "/audio/effect/wrong_answer_24.mp3", "碎片错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "碎片错误摇一摇：随机2"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "碎片错误摇一摇：随机3"),
                new JadeEffectInfo("right_answer_51_stone", "MUSIC", "/audio/effect/right_answer_51_stone.mp3", ""),
                new JadeEffectInfo("right_answer_47", "MUSIC", "/audio/effect/right_answer_47.mp3", ""),
                new JadeEffectInfo("right_answer_40_stone", "MUSIC", "/audio/effect/right_answer_40_stone.mp3", ""),
                new JadeEffectInfo("right_answer_17_stone", "MUSIC", "/audio/effect/right_answer_17_stone.mp3", ""),
                new JadeEffectInfo("right_answer_2_stone", "MUSIC", "/audio/effect/right_answer_2_stone.mp3", ""),
                new JadeEffectInfo("right_answer_6_stone", "MUSIC", "/audio/effect/right_answer_6_stone.mp3", ""),
                new JadeEffectInfo("right_answer_21_stone", "MUSIC", "/audio/effect/right_answer_21_stone.mp3", ""),
                new JadeEffectInfo("door_open_18", "MUSIC", "/audio/effect/door_open_18.mp3", ""),
                new JadeEffectInfo("wood_out_1", "MUSIC", "/audio/effect/wood_out_1.mp3", ""),
                new JadeEffectInfo("magic_effect", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
        };
    }
}
