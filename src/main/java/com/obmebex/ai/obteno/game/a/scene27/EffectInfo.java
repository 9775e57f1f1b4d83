/*
 * Lists the scene's sound effects, each with a name, kind, path, flag and a two-string array. Only
 * the two bird entries have file paths; every other entry leaves the path empty, and all of those
 * except asr_idle name in the first array slot one or more skeleton animations, such as
 * "audio.cutscene_2" or "asr_effect.asr_finish". action_4 names two animations separated by a
 * comma. The second slot holds a note only for asr_idle and the bird entries. The flag is true for
 * the asr entries, the bird entries, islandresident and the three cutscene entries, and false
 * elsewhere.
 */
package com.obmebex.ai.obteno.game.a.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// AScene27World plays "asr_idle", "bg_idle_bird_1" and "bg_idle_bird_2" by name, so those
		// names must stay exactly as written here.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("asr_idle","MUSIC","",true,new String[]{"","asr魔法棒出来瞬间播放"}),
				new JadeEffectInfo("bg_idle_bird_1","MUSIC","/audio/effect/bg_idle_bird_1.mp3",true,new String[]{"","背景循环"}),
				new JadeEffectInfo("bg_idle_bird_2","MUSIC","/audio/effect/bg_idle_bird_2.mp3",true,new String[]{"","背景循环"}),
				new JadeEffectInfo("asr_finish","MUSIC","",true,new String[]{"asr_effect.asr_finish",""}),
				new JadeEffectInfo("good","MUSIC","",false,new String[]{"audio.cutscene_3",""}),
				new JadeEffectInfo("drum","MUSIC","",false,new String[]{"audio.cutscene_3",""}),
				new JadeEffectInfo("music","MUSIC","",false,new String[]{"audio.cutscene_3",""}),
				new JadeEffectInfo("maybe","MUSIC","",false,new String[]{"audio.cutscene_3",""}),
				new JadeEffectInfo("pity","MUSIC","",false,new String[]{"audio.cutscene_3",""}),
				new JadeEffectInfo("attack","MUSIC","",false,new String[]{"audio.cutscene_2",""}),
				new JadeEffectInfo("bad","MUSIC","",false,new String[]{"audio.cutscene_2",""}),
				new JadeEffectInfo("what","MUSIC","",false,new String[]{"audio.cutscene_2",""}),
				new JadeEffectInfo("islandresident","MUSIC","",true,new String[]{"asr_effect.asr_finish",""}),
				new JadeEffectInfo("asr_finish_1","MUSIC","",true,new String[]{"asr_effect.asr_finish",""}),
				new JadeEffectInfo("wrong","MUSIC","",false,new String[]{"audio.cutscene_1",""}),
				new JadeEffectInfo("action_4","MUSIC","",false,new String[]{"audio.cutscene_1,audio.cutscene_3",""}),
				new JadeEffectInfo("action_5","MUSIC","",false,new String[]{"audio.cutscene_3",""}),
				new JadeEffectInfo("put_down_photos","MUSIC","",false,new String[]{"audio.cutscene_2",""}),
				new JadeEffectInfo("action_ba","MUSIC","",false,new String[]{"audio.cutscene_1",""}),
				new JadeEffectInfo("bubble_1","MUSIC","",false,new String[]{"audio.cutscene_1",""}),
				new JadeEffectInfo("transition_in","MUSIC","",false,new String[]{"audio.cutscene_1",""}),
				new JadeEffectInfo("bubble_2","MUSIC","",false,new String[]{"audio.cutscene_2",""}),
				new JadeEffectInfo("aligator_memory","MUSIC","",false,new String[]{"audio.cutscene_2",""}),
				new JadeEffectInfo("bubble_3","MUSIC","",false,new String[]{"audio.cutscene_2",""}),
				new JadeEffectInfo("bubble_4","MUSIC","",false,new String[]{"audio.cutscene_3",""}),
				new JadeEffectInfo("bubble_5","MUSIC","",false,new String[]{"audio.cutscene_3",""}),
				new JadeEffectInfo("drum_appear","MUSIC","",false,new String[]{"audio.cutscene_3",""}),
				new JadeEffectInfo("asr_finish_2","MUSIC","",true,new String[]{"asr_effect.asr_finish",""}),
				new JadeEffectInfo("yangyang_sound","MUSIC","",false,new String[]{"audio.cutscene_1",""}),
				new JadeEffectInfo("cutscene_1","MUSIC","",true,new String[]{"cutscene_1",""}),
				new JadeEffectInfo("cutscene_2","MUSIC","",true,new String[]{"cutscene_2",""}),
				new JadeEffectInfo("cutscene_3","MUSIC","",true,new String[]{"cutscene_3",""}),

		};
	}
}
