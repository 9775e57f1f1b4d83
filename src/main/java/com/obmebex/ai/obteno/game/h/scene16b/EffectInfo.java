/*
 * Declares this scene's sound effects and music as JadeEffectInfo entries. Each entry has a key, a
 * kind, a file path and a note in Chinese on when it plays. Most entries are "MUSIC" and only the
 * three dry variants are "SOUND". Their notes mark them as random choices.
 */
package com.obmebex.ai.obteno.game.h.scene16b;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏音效配置
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Paths take three forms: a bare file name such as "brush_4.mp3", a rooted path under
		// "/audio/", or an empty string for most keys. Some notes tie playback to named steps,
		// such as the bgm_v1_166 track running from h_scene16b_9_yangyang until just before
		// h_scene16b_11_beeguard.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("brush", "MUSIC", "brush_4.mp3", "刷子刷，刷一次放一次"),
				new JadeEffectInfo("paint_finish", "MUSIC", "star_9.mp3", "刷完油漆瞬间播放"),
				new JadeEffectInfo("bee_finish", "MUSIC", "star_2.mp3", "一个蜜蜂完成瞬间播放"),
				new JadeEffectInfo("sa_path_1_finish", "MUSIC", "", "刷完油漆瞬间播放，重叠"),
				new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击刷子"),
				new JadeEffectInfo("honey_flow", "MUSIC", "", ""),
				new JadeEffectInfo("pot_water_shake", "MUSIC", "", ""),
				new JadeEffectInfo("dry_1", "SOUND", "", "dry：随机1"),
				new JadeEffectInfo("dry_2", "SOUND", "", "dry：随机2"),
				new JadeEffectInfo("dry_3", "SOUND", "", "dry：随机3"),
				new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击蜜蜂"),
				new JadeEffectInfo("bee_appear", "MUSIC", "", "蜜蜂飞进来"),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("bee_in", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("water_out", "MUSIC", "", "罐子下去"),
				new JadeEffectInfo("water_in", "MUSIC", "", ""),
				new JadeEffectInfo("fall_to_21", "MUSIC", "", ""),
				new JadeEffectInfo("yy_action", "MUSIC", "/audio/effect/yy_action.mp3", ""),
				new JadeEffectInfo("1arrive", "MUSIC", "", ""),
				new JadeEffectInfo("2great", "MUSIC", "", "h_scene16b_5_beeguard开始时开始，音效放完自动结束"),
				new JadeEffectInfo("bgm_v1_166", "MUSIC", "/audio/bgm/bgm_v1_166.mp3", "h_scene16b_9_yangyang开始时开始，h_scene16b_11_beeguard前结束"),
				new JadeEffectInfo("3next", "MUSIC", "", ""),
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("bee_action", "MUSIC", "", ""),
				new JadeEffectInfo("bubble", "MUSIC", "", ""),
				new JadeEffectInfo("brush_appear", "MUSIC", "", ""),
		};
	}
}
