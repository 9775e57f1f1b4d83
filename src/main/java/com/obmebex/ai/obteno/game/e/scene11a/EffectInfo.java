/*
 * Lists the sound effects for e.scene11a as id, type, path and note, and the constructor replaces
 * the inherited data array with this list. Most rows have an empty path. Rows that give a path
 * point into /audio/effect/, except bgm_v1_41, which is the one row pointing into /audio/bgm/. Two
 * rows, tester_warn and rotate_8, use the SOUND type, and the rest use MUSIC.
 */
package com.obmebex.ai.obteno.game.e.scene11a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Extends JadeEffectInfo, and each row is a JadeEffectInfo built with the four-argument
 * constructor, so the table and its rows share one type.
 */
public class EffectInfo extends JadeEffectInfo {
    /**
     * The Chinese notes tie clips to actions. touch_down_5 plays on tapping the dragon egg,
     * touch_down_8 on tapping a card, and right_answer_1 when the correct card is tapped.
     * game_1_finish plays as the correct picture leaves, move_place_4 on sliding the elephant's
     * switch right, find on tapping the search magnifier, and organ_match the instant the
     * dragon-egg tester is dragged all the way. rotate_8 and magic_paint_2 are marked loopable.
     * bgm_v1_41 starts with e_scene11a_32_yangyang, noted with 1.2 seconds, and ends before
     * e_scene11a_34_elephant.
     */
    public EffectInfo() {
        // @formatter:off
		data = new JadeEffectInfo[] {
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("egg_throw", "MUSIC", "", ""),
                new JadeEffectInfo("tester_in", "MUSIC", "", ""),
                new JadeEffectInfo("tester_effect", "MUSIC", "", ""),
                new JadeEffectInfo("tester_warn", "SOUND", "", ""),
                new JadeEffectInfo("tester_finish", "MUSIC", "", ""),
                new JadeEffectInfo("book_in", "MUSIC", "", ""),
                new JadeEffectInfo("retrieve_in", "MUSIC", "", ""),
                new JadeEffectInfo("book_move", "MUSIC", "", ""),
                new JadeEffectInfo("book_open", "MUSIC", "", ""),
                new JadeEffectInfo("book_out", "MUSIC", "", ""),
                new JadeEffectInfo("book_finish", "MUSIC", "", ""),
                new JadeEffectInfo("door_in", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("door_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_finish", "MUSIC", "", "正确的图片出去"),
                new JadeEffectInfo("game_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_start", "MUSIC", "",  ""),
                new JadeEffectInfo("game_2_3_fail", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_match", "MUSIC", "",  ""),
                new JadeEffectInfo("egg_match", "MUSIC", "",  ""),

                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击龙蛋"),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击卡片"),
                new JadeEffectInfo("rotate_8", "SOUND", "/audio/effect/rotate_8.mp3", "旋转纸片  可循环"),
                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "描画大象 可循环"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "点中正确的卡片播放"),
                new JadeEffectInfo("move_place_4", "MUSIC", "", "向右滑动大象的开关"),
                new JadeEffectInfo("dragon", "MUSIC", "",  ""),
                new JadeEffectInfo("zoom_13", "MUSIC", "",  ""),
                new JadeEffectInfo("find", "MUSIC", "",  "点击搜索的放大镜"),
                new JadeEffectInfo("magic_tp_6", "MUSIC", "/audio/effect/magic_tp_6.mp3", ""),

                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("book_page_1", "MUSIC", "/audio/effect/book_page_1.mp3", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("egg_back", "MUSIC", "", ""),
                new JadeEffectInfo("instruction_hint", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
                new JadeEffectInfo("egg", "MUSIC", "", ""),
                new JadeEffectInfo("ofcourse", "MUSIC", "", ""),
                new JadeEffectInfo("dragonegg", "MUSIC", "", ""),
                new JadeEffectInfo("what", "MUSIC", "", ""),
                new JadeEffectInfo("think", "MUSIC", "", ""),
                new JadeEffectInfo("result", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_41", "MUSIC", "/audio/bgm/bgm_v1_41.mp3", "e_scene11a_32_yangyang开始时开始（1.2秒），e_scene11a_34_elephant前结束"),
                new JadeEffectInfo("look", "MUSIC", "", ""),
                new JadeEffectInfo("happy", "MUSIC", "", ""),
                new JadeEffectInfo("next", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("organ_match", "MUSIC", "", "检测龙蛋那个拖到底瞬间播放"),
        };
		// @formatter:on

    }
}
