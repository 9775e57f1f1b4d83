/*
 * Fills the inherited data array with one JadeVoiceInfo per voice clip of this scene. Each entry
 * gives a clip key, a speaker tag (blank or [name]p1), the spoken transcript, an empty field, a
 * category and a four-string array. The three k_scene22b_*_yangyang keys are the names
 * KScene22bWorld passes to playTalkAudio; the first two are in the game category and the third,
 * used as the exit line, in hint. Every other entry is a response: the kiwi readings, four praise
 * lines and five wrong-answer lines, whose angle-bracket keys share their stems with the $-named
 * effects the world picks at random.
 */
package com.obmebex.ai.obteno.game.k.scene22b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("k_scene22b_1_yangyang", "", "我们用这个机器手，把猕猴桃，kiwis，都捡回来。", "", "game", new String[] { "", "", "robin", "" }),
				new JadeVoiceInfo("k_scene22b_2_yangyang", "[name]p1", "_____找准方向，点一点屏幕，用机器手把，kiwis，都捡回来。注意不要抓到石头和小瓢虫哦。Let’s tap the screen to catch all the kiwis", "", "game", new String[] { "", "", "robin", "" }),
				new JadeVoiceInfo("k_scene22b_3_yangyang", "[name]p1", "_____根据机器手的方向，点一点屏幕，把，kiwis，都捡回来。Tap the screen to catch all the kiwis", "", "hint", new String[] { "", "", "robin", "" }),
				new JadeVoiceInfo("<kiwi_en>", "", "kiwi", "", "responses", new String[] { "", "抓到kiwi", "合音", "" }),
				new JadeVoiceInfo("k_scene22b_game1_kiwi1_all", "", "/kk/kiwi", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("k_scene22b_game1_kiwi2_all", "", "/kk/kiwi", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("k_scene22b_game1_kiwi3_all", "", "/kk/kiwi", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("k_scene22b_game1_kiwi4_all", "", "/kk/kiwi", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("k_scene22b_game1_kiwi5_all", "", "/kk/kiwi", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "responses", new String[] { "", "全部的kiwis都捡回来了", "合音", "" }),
				new JadeVoiceInfo("<right_great_work>", "", "great work", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<right_well_done>", "", "well done", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "responses", new String[] { "", "没抓到kiwi", "合音", "" }),
				new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "responses", new String[] { "", "", "合音", "" }) };
	}

}
