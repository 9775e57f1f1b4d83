/*
 * Catalogues the scene's sound clips as JadeEffectInfo entries of kind MUSIC, each with a key, a
 * file path and a note on when it plays. Scene and game sounds come first, then a group of
 * dialogue keys with the two background tracks placed among them. Only some entries carry a path
 * under /audio/effect or /audio/bgm; the rest leave the path empty, and many leave the note empty
 * as well.
 */
package com.obmebex.ai.obteno.game.o.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Declares no fields or methods of its own and adds only the inherited data array filled by the
 * initializer below, so each new instance carries the same list.
 */
public class EffectInfo extends JadeEffectInfo {

    {
        // Runs on each construction, after the JadeEffectInfo constructor returns, and replaces
        // data with a fresh array in the order written. The looping background sound, the feedback
        // clips for tracing, stone pieces, colouring and the train game, and both bgm tracks carry
        // paths; brush has a note but no path. The first bgm track's note says it plays from the
        // colouring prompt until the three games finish, and the second starts in the train game
        // after a name is spoken. Dialogue keys begin with a number rising from 9 to 28, skipping
        // 17 and 23, where the bgm tracks stand.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                //转场
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("stone_effect", "MUSIC", "", ""),
                new JadeEffectInfo("stone_in", "MUSIC", "", ""),
                new JadeEffectInfo("stone_match", "MUSIC", "", ""),
                new JadeEffectInfo("stone_match_1", "MUSIC", "", ""),
                new JadeEffectInfo("stone_match_2", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_9", "MUSIC", "", ""),
                new JadeEffectInfo("magic_paint_3", "MUSIC", "/audio/effect/magic_paint_3.mp3","描写，循环"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3","描写完一笔瞬间播放"),
                new JadeEffectInfo("touch_down_stone_1", "MUSIC", "/audio/effect/touch_down_stone_1.mp3","点击石头碎块"),
                new JadeEffectInfo("touch_down_stone_2", "MUSIC", "/audio/effect/touch_down_stone_2.mp3","石头碎片拼正确的瞬间"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3","石头碎片错误摇一摇"),
                new JadeEffectInfo("brush", "MUSIC", "", "上色"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3","上色正确瞬间"),
                new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3","描写的时候点击宝石"),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3","拼火车游戏：点击选择"),
                new JadeEffectInfo("wrong_answer_6", "MUSIC", "/audio/effect/wrong_answer_6.mp3","涂色错误闪一闪"),
                new JadeEffectInfo("ostrich_click", "MUSIC", "", ""),
                new JadeEffectInfo("ostrich_out", "MUSIC", "", ""),
                new JadeEffectInfo("ostrich_question_idle", "MUSIC", "", ""),
                new JadeEffectInfo("ox_click", "MUSIC", "", ""),
                new JadeEffectInfo("ox_question_idle", "MUSIC", "", ""),
                new JadeEffectInfo("star", "MUSIC", "", ""),
                new JadeEffectInfo("stone_in_1", "MUSIC", "", ""),
                new JadeEffectInfo("drawing_board_animation", "MUSIC", "", ""),
                new JadeEffectInfo("drawing_board_appear", "MUSIC", "", ""),
                new JadeEffectInfo("paper_effect", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "","拼火车游戏：点击错误选项"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "","拼火车游戏：点击错误选项"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "","拼火车游戏：点击错误选项"),
                new JadeEffectInfo("select_in_2", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_5", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_2", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_8", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_16", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_32", "MUSIC", "", ""),
                //课程对白
                new JadeEffectInfo("9nikan", "MUSIC", "", ""),
                new JadeEffectInfo("10yi1", "MUSIC", "", ""),
                new JadeEffectInfo("11yi2", "MUSIC", "", ""),
                new JadeEffectInfo("12duil", "MUSIC", "", ""),
                new JadeEffectInfo("13bang", "MUSIC", "", ""),
                new JadeEffectInfo("14women", "MUSIC", "", ""),
                new JadeEffectInfo("15yi3", "MUSIC", "", ""),
                new JadeEffectInfo("16shid", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_417", "MUSIC", "/audio/bgm/bgm_v1_417.mp3","涂色游戏,画线游戏,拼图游戏,三个游戏用一样的从这里开始“给画的另一边涂上颜色”播放，到三个游戏完成结束"),
                new JadeEffectInfo("18jingy", "MUSIC", "", ""),
                new JadeEffectInfo("19keyid", "MUSIC", "", ""),
                new JadeEffectInfo("20xiangqil", "MUSIC", "", ""),
                new JadeEffectInfo("21wenhao", "MUSIC", "", ""),
                new JadeEffectInfo("22kanshangq", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_418", "MUSIC", "/audio/bgm/bgm_v1_418.mp3","拼车游戏在这里o_scene16_35_yangyang说完名字后开始播放"),
                new JadeEffectInfo("24ooo", "MUSIC", "", ""),
                new JadeEffectInfo("25zou", "MUSIC", "", ""),
                new JadeEffectInfo("26nenglkapchux", "MUSIC", "", ""),
                new JadeEffectInfo("27nenglkapshoux", "MUSIC", "", ""),
                new JadeEffectInfo("28zoul", "MUSIC", "", ""),


        };

    }

}
