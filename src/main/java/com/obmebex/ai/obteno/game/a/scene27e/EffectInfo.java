/*
 * Lists scene 27e's twenty-one sound effects. Eight point at audio files: bgm_v1_20, fire_idle_4,
 * two touch_down files and four vfx files. Each of these carries a note in its second string. The
 * others have no path. Their first string names what they attach to: audio.cutscene_1, cutscene_1,
 * or a comma-joined list of spirit animations. The bubble entry has an empty first string and only
 * a note.
 */
package com.obmebex.ai.obteno.game.a.scene27e;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		// game_hint_2 is the only SOUND entry and the other twenty are MUSIC. The boolean is false
		// for the eight audio.cutscene_1 entries and true for every other entry. The fail, jump
		// and match lists each name the same nine skeletons, cutscene_spirit_1 to 5 and then
		// spirit_1 to 4, as skeleton.animation pairs joined by commas with no spaces. Renaming a
		// spirit skeleton in AssetInfo therefore needs the same change in all three strings. The
		// notes on vfx_great, vfx_great_1, vfx_great_2 and vfx_perfect number them as random picks
		// 1 to 4, played together with match.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("bgm_v1_20", "MUSIC", "/audio/bgm/bgm_v1_20.mp3", true,
					new String[]{
					"","a_scene27e_3_yangyang中，人物名字开始时开始，这个scene结束的时候结束"
					}
				)
				,
				new JadeEffectInfo("great", "MUSIC", "", false, new String[]{
					 "audio.cutscene_1","" 
				})
				,
				new JadeEffectInfo("ok", "MUSIC", "", false, new String[]{
					 "audio.cutscene_1","" 
				})
				,
				new JadeEffectInfo("fire_idle_4", "MUSIC", "/audio/effect/fire_idle_4.wav", true,
					new String[]{
					"","背景循环"
					}
				)
				,
				new JadeEffectInfo("circle_appear", "MUSIC", "", false, new String[]{
					 "audio.cutscene_1","" 
				})
				,
				new JadeEffectInfo("fail", "MUSIC", "", true, new String[]{
					 "cutscene_spirit_1.fail,cutscene_spirit_2.fail,cutscene_spirit_3.fail,cutscene_spirit_4.fail,cutscene_spirit_5.fail,spirit_1.fail,spirit_2.fail,spirit_3.fail,spirit_4.fail","" 
				})
				,
				new JadeEffectInfo("fire_appear", "MUSIC", "", false, new String[]{
					 "audio.cutscene_1","" 
				})
				,
				new JadeEffectInfo("game_hint_1", "MUSIC", "", false, new String[]{
					 "audio.cutscene_1","" 
				})
				,
				new JadeEffectInfo("game_hint_2", "SOUND", "", false, new String[]{
					 "audio.cutscene_1","" 
				})
				,
				new JadeEffectInfo("game_hint_3", "MUSIC", "", false, new String[]{
					 "audio.cutscene_1","" 
				})
				,
				new JadeEffectInfo("jump", "MUSIC", "", true, new String[]{
					 "cutscene_spirit_1.jump,cutscene_spirit_2.jump,cutscene_spirit_3.jump,cutscene_spirit_4.jump,cutscene_spirit_5.jump,spirit_1.jump,spirit_2.jump,spirit_3.jump,spirit_4.jump","" 
				})
				,
				new JadeEffectInfo("match", "MUSIC", "", true, new String[]{
					 "cutscene_spirit_1.match,cutscene_spirit_2.match,cutscene_spirit_3.match,cutscene_spirit_4.match,cutscene_spirit_5.match,spirit_1.match,spirit_2.match,spirit_3.match,spirit_4.match","" 
				})
				,
				new JadeEffectInfo("schedule_appear", "MUSIC", "", false, new String[]{
					 "audio.cutscene_1","" 
				})
				,
				new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", true,
					new String[]{
					"","点击泡泡"
					}
				)
				,
				new JadeEffectInfo("bubble", "MUSIC", "", true, new String[]{
					 "","按压泡泡；循环" 
				})
				,
				new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", true,
					new String[]{
					"","正确变身瞬间：和match一起放：随机1"
					}
				)
				,
				new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", true,
					new String[]{
					"","正确变身瞬间：和match一起放：随机2"
					}
				)
				,
				new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", true,
					new String[]{
					"","正确变身瞬间：和match一起放：随机3"
					}
				)
				,
				new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", true,
					new String[]{
					"","正确变身瞬间：和match一起放：随机4"
					}
				)
				,
				new JadeEffectInfo("touch_down_21", "MUSIC", "/audio/effect/touch_down_21.mp3", true,
					new String[]{
					"","手放掉的时候要有个出现泡泡的声音"
					}
				)
				,
				new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{
					 "cutscene_1","" 
				})
				,
		};
	}
}
