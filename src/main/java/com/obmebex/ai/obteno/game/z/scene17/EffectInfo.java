/*
 * Declares the sound effects for scene 17 as JadeEffectInfo records in the inherited data array.
 * Each record has a key, the kind MUSIC, a file path and a note in Chinese about when the sound is
 * used.
 */
package com.obmebex.ai.obteno.game.z.scene17;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo() {
		// Of the 22 records, only seven carry a path under /audio/effect/; the other fifteen leave
		// the path empty, and most of those leave the note empty too, so only their key is set
		// here.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3","背景循环"),
				new JadeEffectInfo("wood_in", "MUSIC", "",""),
				new JadeEffectInfo("touch_down_tree_02", "MUSIC", "/audio/effect/touch_down_tree_02.mp3","点击下面的食物"),
				new JadeEffectInfo("zebra_1_eat", "MUSIC", "",""),
				new JadeEffectInfo("zebra_2_eat", "MUSIC", "",""),
				new JadeEffectInfo("zebra_3_eat", "MUSIC", "",""),
				new JadeEffectInfo("zebra_4_eat", "MUSIC", "",""),
				new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3","点击斑马"),
				new JadeEffectInfo("zebra_1_sound", "MUSIC", "","拖动斑马1的时候循环：松手渐隐消失"),
				new JadeEffectInfo("zebra_2_sound", "MUSIC", "","拖动斑马2的时候循环：松手渐隐消失"),
				new JadeEffectInfo("zebra_3_sound", "MUSIC", "","拖动斑马3的时候循环：松手渐隐消失"),
				new JadeEffectInfo("zebra_4_sound", "MUSIC", "","拖动斑马4的时候循环：松手渐隐消失"),
				new JadeEffectInfo("move_match", "MUSIC", "",""),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3",""),
				new JadeEffectInfo("fall_to", "MUSIC", "","斑马拖动错误，返回落地瞬间播放"),
				new JadeEffectInfo("wood_out", "MUSIC", "",""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3",""),
				new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3",""),
				new JadeEffectInfo("bucket_in", "MUSIC", "",""),
				new JadeEffectInfo("bucket_out", "MUSIC", "",""),
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3",""),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "",""),
		};
	}
}
