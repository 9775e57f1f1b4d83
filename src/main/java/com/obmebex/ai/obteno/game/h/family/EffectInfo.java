/*
 * Lists the game's audio cues as JadeEffectInfo rows of key, type, path and description, stored in
 * the inherited data array. The descriptions say when each cue fires: the background track starts
 * with the game and fades out at its end, out_1 plays as the countdown reaches zero, and dudu adds
 * two beeps before each spoken word. Several cues come in numbered sets of interchangeable clips.
 */
package com.obmebex.ai.obteno.game.h.family;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Adds no fields or methods of its own; its only effect is the instance initializer that fills
 * data.
 */
public class EffectInfo extends JadeEffectInfo {

	{
		// The block runs on every construction, after the JadeEffectInfo constructor returns, so
		// this array replaces whatever the superclass left in data. No key appears twice. The five
		// vfx_word entries and the seven star entries carry descriptions numbering them as random
		// choices 1 to 5 and 1 to 7. rotate_parent_1..7 and rotate_child_1..7 form a parent-box
		// and a child-box rotation series whose paths are bare file names rather than /audio/...
		// paths. stamp is the only row typed SOUND rather than MUSIC.
		data = new JadeEffectInfo[] {
				// 游戏BGM
				new JadeEffectInfo("bgm_v1_155", "MUSIC", "/audio/bgm/bgm_v1_155.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
				// 箱子打开音
				new JadeEffectInfo("box_open", "MUSIC", "/audio/effect/box_open.mp3", "箱子打开瞬间"),
				// 箱子出动画
				new JadeEffectInfo("box_out", "MUSIC", "", ""),
				// 倒计时
				new JadeEffectInfo("countdown", "MUSIC", "", "5s倒计时，倒计时的圈开始动瞬间播放"),
				new JadeEffectInfo("match", "MUSIC", "", ""),
				// 倒计时结束
				new JadeEffectInfo("out_1", "MUSIC", "/audio/effect/out_1.mp3", "倒计时到0瞬间播放"),
				// 提示转动音效
				new JadeEffectInfo("rotate_hint", "MUSIC", "", ""),
				// 按钮
				new JadeEffectInfo("select_out_3", "MUSIC", "/audio/effect/select_out_3.mp3", ""),
				// 按钮返回
				new JadeEffectInfo("select_out_6", "MUSIC", "/audio/effect/select_out_6.mp3", ""),
				new JadeEffectInfo("wood_11", "MUSIC", "/audio/effect/wood_11.mp3", ""),
				// 按钮点击音效
				new JadeEffectInfo("select_in_12", "MUSIC", "/audio/effect/select_in_12.mp3", ""),
				// 旋转--父母箱
				new JadeEffectInfo("rotate_parent_1", "MUSIC", "rotate_parent_1.mp3", "旋转"),
				new JadeEffectInfo("rotate_parent_2", "MUSIC", "rotate_parent_2.mp3", "旋转"),
				new JadeEffectInfo("rotate_parent_3", "MUSIC", "rotate_parent_3.mp3", "旋转"),
				new JadeEffectInfo("rotate_parent_4", "MUSIC", "rotate_parent_4.mp3", "旋转"),
				new JadeEffectInfo("rotate_parent_5", "MUSIC", "rotate_parent_5.mp3", "旋转"),
				new JadeEffectInfo("rotate_parent_6", "MUSIC", "rotate_parent_6.mp3", "旋转"),
				new JadeEffectInfo("rotate_parent_7", "MUSIC", "rotate_parent_7.mp3", "旋转"),
				// 旋转--孩子箱
				new JadeEffectInfo("rotate_child_1", "MUSIC", "rotate_child_1.mp3", "旋转"),
				new JadeEffectInfo("rotate_child_2", "MUSIC", "rotate_child_2.mp3", "旋转"),
				new JadeEffectInfo("rotate_child_3", "MUSIC", "rotate_child_3.mp3", "旋转"),
				new JadeEffectInfo("rotate_child_4", "MUSIC", "rotate_child_4.mp3", "旋转"),
				new JadeEffectInfo("rotate_child_5", "MUSIC", "rotate_child_5.mp3", "旋转"),
				new JadeEffectInfo("rotate_child_6", "MUSIC", "rotate_child_6.mp3", "旋转"),
				new JadeEffectInfo("rotate_child_7", "MUSIC", "rotate_child_7.mp3", "旋转"),
				// 答错
				new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", ""),
				// vfx_word字出现音
				new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "vfx_word字出现随机1"),
				new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "vfx_word字出现随机2"),
				new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "vfx_word字出现随机3"),
				new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "vfx_word字出现随机4"),
				new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "vfx_word字出现随机5"),

				// 星星出现
				new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机1"),
				new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机2"),
				new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机3"),
				new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "星星出现瞬间：随机4"),
				new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3", "星星出现瞬间：随机5"),
				new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3", "星星出现瞬间：随机6"),
				new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", "星星出现瞬间：随机7"),
				// 嘟嘟音效
				new JadeEffectInfo("dudu", "MUSIC", "/audio/effect/dudu.mp3", "每次说单词之前，加嘟嘟两声音效"),
				// 提示音
				new JadeEffectInfo("hint", "MUSIC", "", ""),
				new JadeEffectInfo("stamp", "SOUND", "", ""), };
	}
}
