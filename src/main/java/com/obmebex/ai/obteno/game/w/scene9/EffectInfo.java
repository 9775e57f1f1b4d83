/*
 * Lists the sound effects for scene 9. The constructor fills the inherited data array with entries
 * of name, kind, file path under /audio/effect and a Chinese note on when the sound is used. The
 * entries are grouped by moment: background loops, taps on a wrong seat, taps on a correct seat,
 * zoom, camera and finish cues, card taps, wrong-card shakes, and then paper and card-movement
 * sounds.
 */
package com.obmebex.ai.obteno.game.w.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
    	// Every entry uses the MUSIC kind, and every name in the array is distinct. A note ending
    	// in 随机 plus a number (random 1, random 2 and so on) marks one alternative within its
    	// group. There are seven alternatives for a wrong seat, five for a correct seat and six
    	// for a wrong-card shake. Several entries pass an empty path, among them match_1 to
    	// match_5, camera_in, camera_1 and both finish cues.
    	this.data = new JadeEffectInfo[] {

                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                new JadeEffectInfo("touch_down_39", "MUSIC", "/audio/effect/touch_down_39.mp3", "点击错误座位：随机1"),
                new JadeEffectInfo("touch_down_38", "MUSIC", "/audio/effect/touch_down_38.mp3", "点击错误座位：随机2"),
                new JadeEffectInfo("touch_down_36", "MUSIC", "/audio/effect/touch_down_36.mp3", "点击错误座位：随机3"),
                new JadeEffectInfo("touch_down_35", "MUSIC", "/audio/effect/touch_down_35.mp3", "点击错误座位：随机4"),
                new JadeEffectInfo("touch_down_34", "MUSIC", "/audio/effect/touch_down_34.mp3", "点击错误座位：随机5"),
                new JadeEffectInfo("touch_down_33", "MUSIC", "/audio/effect/touch_down_33.mp3", "点击错误座位：随机6"),
                new JadeEffectInfo("touch_down_32", "MUSIC", "/audio/effect/touch_down_32.mp3", "点击错误座位：随机7"),

                new JadeEffectInfo("match_1", "MUSIC", "", "点击正确座位：随机1"),
                new JadeEffectInfo("match_2", "MUSIC", "", "点击正确座位：随机2"),
                new JadeEffectInfo("match_3", "MUSIC", "", "点击正确座位：随机3"),
                new JadeEffectInfo("match_4", "MUSIC", "", "点击正确座位：随机4"),
                new JadeEffectInfo("match_5", "MUSIC", "", "点击正确座位：随机5"),

                new JadeEffectInfo("zoom_15", "MUSIC", "/audio/effect/zoom_15.mp3", ""),
                new JadeEffectInfo("camera_in", "MUSIC", "", ""),
                new JadeEffectInfo("camera_1", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击卡片"),
                new JadeEffectInfo("wrong_answer_14", "MUSIC", "/audio/effect/wrong_answer_14.mp3", "卡片错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", "卡片错误摇一摇：随机2"),
                new JadeEffectInfo("wrong_answer_21", "MUSIC", "/audio/effect/wrong_answer_21.mp3", "卡片错误摇一摇：随机3"),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "卡片错误摇一摇：随机4"),
                new JadeEffectInfo("wrong_answer_27", "MUSIC", "/audio/effect/wrong_answer_27.mp3", "卡片错误摇一摇：随机5"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "卡片错误摇一摇：随机6"),
                new JadeEffectInfo("game_2_finish", "MUSIC", "", ""),

                new JadeEffectInfo("paper_in_9", "MUSIC", "/audio/effect/paper_in_9.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),

        };
    }

}
