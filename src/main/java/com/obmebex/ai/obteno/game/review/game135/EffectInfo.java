/*
 * Builds the sound-effect table for game135 by assigning the inherited data array a list of
 * JadeEffectInfo rows, each holding a key, the type MUSIC, a file path and a note. Every non-empty
 * path is /audio/effect/<key>.mp3 except the background-music row, which sits under /audio/bgm/.
 * Rows such as camera_get, photo_1, star_2, the cat_ entries and cow carry an empty path.
 */
package com.obmebex.ai.obteno.game.review.game135;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Extends JadeEffectInfo only to fill data; the rows are of that same type.
 */
public class EffectInfo extends JadeEffectInfo{
	public EffectInfo(){
		// Notes group alternatives: effect_1, effect_2, effect_6, right_answer_1 and star_2 carry
		// notes numbered 1 to 5 as random choices for one moment, and cat_1 to cat_4 are numbered
		// 1 to 4 the same way; each wrong_answer row notes a different object.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_v1_173","MUSIC","/audio/bgm/bgm_v1_173.mp3","游戏BGM：游戏开始放，游戏结束渐隐停"),
				new JadeEffectInfo("bg_idle_bird_1","MUSIC","/audio/effect/bg_idle_bird_1.mp3","背景循环"),
				new JadeEffectInfo("camera_get","MUSIC","",""),
				new JadeEffectInfo("camera_4","MUSIC","/audio/effect/camera_4.mp3",""),
				new JadeEffectInfo("camera1_match","MUSIC","",""),
				new JadeEffectInfo("effect_1","MUSIC","/audio/effect/effect_1.mp3","拍中相片星星出现随机1"),
				new JadeEffectInfo("effect_2","MUSIC","/audio/effect/effect_2.mp3","拍中相片星星出现随机2"),
				new JadeEffectInfo("effect_6","MUSIC","/audio/effect/effect_6.mp3","拍中相片星星出现随机3"),
				new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3","拍中相片星星出现随机4"),
				new JadeEffectInfo("star_2","MUSIC","","拍中相片星星出现随机5"),
				new JadeEffectInfo("magic_disappear_8","MUSIC","/audio/effect/magic_disappear_8.mp3",""),
				new JadeEffectInfo("photo_1","MUSIC","","相片出现"),
				new JadeEffectInfo("photo_2","MUSIC","","相片出去"),
				new JadeEffectInfo("put_down_photos","MUSIC","",""),
				new JadeEffectInfo("run_out","MUSIC","",""),
				new JadeEffectInfo("touch_down_20","MUSIC","/audio/effect/touch_down_20.mp3","窗户上出现选项瞬间"),
				new JadeEffectInfo("yy_in","MUSIC","",""),
				new JadeEffectInfo("yy_out","MUSIC","",""),
				new JadeEffectInfo("zoom_14","MUSIC","/audio/effect/zoom_14.mp3",""),
				new JadeEffectInfo("progress_in","MUSIC","/audio/effect/progress_in.mp3","时钟和计分板出现瞬间"),
				new JadeEffectInfo("cat_1","MUSIC","","拍中小猫瞬间：随机1"),
				new JadeEffectInfo("cat_2","MUSIC","","拍中小猫瞬间：随机2"),
				new JadeEffectInfo("cat_3","MUSIC","","拍中小猫瞬间：随机3"),
				new JadeEffectInfo("cat_4","MUSIC","","拍中小猫瞬间：随机4"),
				new JadeEffectInfo("cow","MUSIC","","拍中奶牛瞬间"),
				new JadeEffectInfo("camera_5","MUSIC","/audio/effect/camera_5.mp3",""),
				new JadeEffectInfo("paper_in_1","MUSIC","",""),
				new JadeEffectInfo("wrong_answer_13","MUSIC","/audio/effect/wrong_answer_13.mp3","背景：瓶子错误摇一摇"),
				new JadeEffectInfo("wrong_answer_19","MUSIC","/audio/effect/wrong_answer_19.mp3","背景：相框错误摇一摇"),
				new JadeEffectInfo("wrong_answer_22","MUSIC","/audio/effect/wrong_answer_22.mp3","背景：小熊错误摇一摇"),
				new JadeEffectInfo("wrong_answer_23","MUSIC","/audio/effect/wrong_answer_23.mp3","背景：书错误摇一摇"),
				new JadeEffectInfo("wrong_answer_8","MUSIC","/audio/effect/wrong_answer_8.mp3","背景：闹钟错误摇一摇"),
				new JadeEffectInfo("intro_effect","MUSIC","",""),
				new JadeEffectInfo("paper_open_6","MUSIC","/audio/effect/paper_open_6.mp3",""),
		};
	}
}
