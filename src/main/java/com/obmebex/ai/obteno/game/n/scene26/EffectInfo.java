/*
 * Lists the scene's sound effects and music: the constructor fills the inherited data array with
 * 36 JadeEffectInfo entries, each giving a name, the kind "MUSIC", a file path and a note. Only 13
 * entries name a file, under /audio/effect/ or, for the two bgm_v1 tracks, /audio/bgm/; the other
 * 23 have an empty path.
 */
package com.obmebex.ai.obteno.game.n.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * The fourth field is free text: it marks looping background tracks and the taps and wheel
     * turn an effect goes with, and for the bgm tracks it names the voice keys at which each
     * starts and fades out. rotate_9 is the only .wav file; its note says it loops while the wheel
     * turns and stops when the hand stops.
     */
    public EffectInfo() {
        // @formatter:off
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bg_idle_water", "MUSIC","/audio/effect/bg_idle_water.mp3","背景循环"),
			new JadeEffectInfo("bg_idle_boat_2", "MUSIC","/audio/effect/bg_idle_boat_2.mp3","背景循环"),
			new JadeEffectInfo("1_match", "MUSIC","",""),
			new JadeEffectInfo("3_fail", "MUSIC","",""),
			new JadeEffectInfo("action_4", "MUSIC","/audio/effect/action_4.mp3",""),
			new JadeEffectInfo("action_5", "MUSIC","/audio/effect/action_5.mp3",""),
			new JadeEffectInfo("bubble", "MUSIC","",""),
			new JadeEffectInfo("card_move_1", "MUSIC","/audio/effect/card_move_1.mp3",""),
			new JadeEffectInfo("cloth_turn", "MUSIC","",""),

			new JadeEffectInfo("codex_wordcard_in", "MUSIC","",""),
			new JadeEffectInfo("needle", "MUSIC","",""),
			new JadeEffectInfo("needle_out", "MUSIC","",""),
			new JadeEffectInfo("out", "MUSIC","",""),
			new JadeEffectInfo("put_down_photos", "MUSIC","/audio/effect/put_down_photos.mp3",""),
			new JadeEffectInfo("question_appear", "MUSIC","",""),
			new JadeEffectInfo("run_in", "MUSIC","",""),
			new JadeEffectInfo("sewing_kit_appear", "MUSIC","",""),
			new JadeEffectInfo("sewing_start", "MUSIC","",""),
			new JadeEffectInfo("transition_in", "MUSIC","",""),
			new JadeEffectInfo("touch_down_wood_5", "MUSIC","/audio/effect/touch_down_wood_5.mp3","点击抽屉；点击线卷"),
			new JadeEffectInfo("wrong_answer_8", "MUSIC","/audio/effect/wrong_answer_8.mp3","点击错误抽屉"),
			new JadeEffectInfo("rotate_9", "MUSIC","/audio/effect/rotate_9.wav","转动圆盘，循环，手停就停"),
			new JadeEffectInfo("touch_down_5", "MUSIC","/audio/effect/touch_down_5.mp3","点击针"),
			new JadeEffectInfo("right_answer_1", "MUSIC","/audio/effect/right_answer_1.mp3","针盒旋转对的瞬间播放"),
			new JadeEffectInfo("drawer_1_match", "MUSIC","",""),
			new JadeEffectInfo("drawer_2_fail", "MUSIC","",""),
            new JadeEffectInfo("1daola", "MUSIC","",""),
            new JadeEffectInfo("2enen", "MUSIC","","语音：n_scene26_2_yangyang开始放"),
            new JadeEffectInfo("bgm_v1_294", "MUSIC","/audio/bgm/bgm_v1_294.mp3","语音：n_scene26_19_yangyang开始放；n_scene26_20a_z开始渐隐消失"),
            new JadeEffectInfo("bgm_v1_295", "MUSIC","/audio/bgm/bgm_v1_295.mp3","语音：n_scene26_22_smalln开始放；n_scene26_27_z开始渐隐消失"),
            new JadeEffectInfo("3kapianchuxian", "MUSIC","",""),
            new JadeEffectInfo("4kapianxiaoshi", "MUSIC","",""),
            new JadeEffectInfo("5bucuo", "MUSIC","",""),
            new JadeEffectInfo("6chengle", "MUSIC","",""),
            new JadeEffectInfo("7nikan", "MUSIC","",""),
            new JadeEffectInfo("8zhuanchang", "MUSIC","",""),

		};
		// @formatter:on
    }
}
