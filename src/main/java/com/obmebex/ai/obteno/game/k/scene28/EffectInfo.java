/*
 * Lists scene 28's sound effects by filling the inherited data array in the constructor, and all
 * 27 entries use the MUSIC type.
 */
package com.obmebex.ai.obteno.game.k.scene28;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		// Set after super(), so this array replaces whatever the parent constructor stored. Only
		// five entries carry a path in the third argument, all under /audio/, and the fourth
		// argument is a free-text note. The note on bgm_v1_245 starts it 1.3 seconds into voice
		// line k_scene28_5_yangyang, when the character name begins, and ends it before
		// k_scene28_8b_koala; both keys are in VoiceInfo. The notes on wrong_answer_8 and
		// right_answer_1 mark the instant the stick strikes a wrong or a right stone.
		this.data = new JadeEffectInfo[] {
				new JadeEffectInfo("1aiya","MUSIC","",""),
				new JadeEffectInfo("2yi","MUSIC","",""),
				new JadeEffectInfo("bgm_v1_245","MUSIC","/audio/bgm/bgm_v1_245.mp3","k_scene28_5_yangyang中，人物名字开始时开始（1.3秒），k_scene28_8b_koala前结束"),
				new JadeEffectInfo("3magiccard_out","MUSIC","",""),
				new JadeEffectInfo("4magiccard_back","MUSIC","",""),
				new JadeEffectInfo("transition_in","MUSIC","",""),
				new JadeEffectInfo("put_down_photos","MUSIC","",""),
				new JadeEffectInfo("stone_in","MUSIC","","新的一轮石头进来"),
				new JadeEffectInfo("wood_in","MUSIC","",""),
				new JadeEffectInfo("stone_move_1","MUSIC","",""),
				new JadeEffectInfo("stone_move","MUSIC","",""),
				new JadeEffectInfo("stone_out","MUSIC","",""),
				new JadeEffectInfo("codex_wordcard_in","MUSIC","",""),
				new JadeEffectInfo("card_move_1","MUSIC","/audio/effect/card_move_1.mp3",""),
				new JadeEffectInfo("action_4","MUSIC","",""),
				new JadeEffectInfo("action_5","MUSIC","",""),
				new JadeEffectInfo("wood_hit","MUSIC","",""),
				new JadeEffectInfo("protecting_1","MUSIC","/audio/effect/protecting_1.mp3",""),
				new JadeEffectInfo("wrong_answer_8","MUSIC","/audio/effect/wrong_answer_8.mp3","木棍砸错石头瞬间"),
				new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3","木棍砸对石头瞬间"),
				new JadeEffectInfo("koala_fall_to","MUSIC","","考拉落地瞬间"),
				new JadeEffectInfo("koala_jump","MUSIC","","考拉跳瞬间"),
				new JadeEffectInfo("koala_stone","MUSIC","","考拉跳起来碰到石头瞬间"),
				new JadeEffectInfo("koala_smash","MUSIC","","考拉被石头砸的瞬间"),
				new JadeEffectInfo("stone_break","MUSIC","","石头爆炸消失"),
				new JadeEffectInfo("hit_final","MUSIC","",""),
				new JadeEffectInfo("hit_brick_arrow","MUSIC","","")
		};
	}
}
