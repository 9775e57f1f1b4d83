/*
 * Voice-line table for scene 29, in the same JadeVoiceInfo layout as scene 28a's: key, optional
 * [name] pattern, transcript, category, and a four-slot array whose third slot names the speaker.
 */
package com.obmebex.ai.obteno.game.e.scene29;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Only e_scene29_6 carries a note in its array's second slot; every other entry leaves that slot
 * empty.
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// ClickStage in EScene29World speaks e_scene29_6 and _7 at setup, _8 as the idle hint, and
		// game1_last when getMatchedCount() is one below the target count. These keys must stay in
		// step with that class.
		this.data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("e_scene29_1_z", "", "这里就是carrot garden了吗？飞毯飞得好快呀！", "", "", new String[] { "1", "", "mia", "" }),
			new JadeVoiceInfo("e_scene29_2_yangyang", "", "但是门好像锁住了！", "", "", new String[] { "1", "", "leo", "" }),
			new JadeVoiceInfo("e_scene29_2a_z", "", "门上有一首小诗，上面说：", "", "", new String[] { "1", "", "mia", "" }),
			new JadeVoiceInfo("e_scene29_3_z", "", "In the fields of green, where the carrots grow Two elves tended to their crops, row by row Their names are both with letter \"E\", Edna and Eric, a pair so free.", "", "", new String[] { "1", "", "mia", "" }),
			new JadeVoiceInfo("e_scene29_4_yangyang", "", "小诗的意思是说：青草茵茵处，胡萝卜在生长， 两个小精灵，耕作一行行。他们名字里，都有字母E，Edna 和 Eric，自由又如意。", "", "", new String[] { "1", "", "leo", "" }),
			new JadeVoiceInfo("e_scene29_5_z", "", "门锁上面有字母大E和小e的标志，这首小诗里也有好多字母e，这是不是一把E的字母锁呀, this might be another puzzle!", "", "", new String[] { "1", "", "mia", "" }),
			new JadeVoiceInfo("e_scene29_6_yangyang", "", "我们来试试吧！Let's give it a try", "", "game", new String[] { "", "这句没有播", "leo", "" }),
			new JadeVoiceInfo("e_scene29_7_yangyang", "[name]p1", "_____试一试把门上面所有的字母e，都找出来吧, let's try finding all the letter e", "", "game", new String[] { "", "", "leo", "" }),
			new JadeVoiceInfo("e_scene29_8_yangyang", "[name]p1", "_____来找出所有的字母e, find all the letter e", "", "hint", new String[] { "", "", "leo", "" }),
			new JadeVoiceInfo("e_scene29_9_z", "", "yay，the door's open! 这里果然有两个elves", "", "", new String[] { "2", "", "mia", "" }),
			new JadeVoiceInfo("e_scene29_9a_edna", "", "我是Edna", "", "", new String[] { "2", "", "eva", "" }),
			new JadeVoiceInfo("e_scene29_10_eric", "", "我是Eric，你们到这里来有啥事吗？", "", "", new String[] { "2", "", "阿木", "" }),
			new JadeVoiceInfo("e_scene29_11_yangyang", "", "你们好，我们是来找一处富含橙色能量, orange energy，的土地，给，dragon egg，补充能量的。", "", "", new String[] { "2", "", "leo", "" }),
			new JadeVoiceInfo("e_scene29_12_edna", "", "嗯，这个我们可以帮忙。不过我们现在正在忙着收胡萝卜 carrots", "", "", new String[] { "2", "", "eva", "" }),
			
			new JadeVoiceInfo("e_scene29_13_z", "", "我们来帮你们一起收吧。", "", "", new String[] { "2", "", "mia", "" }),
			
			new JadeVoiceInfo("e_scene29_game1_last_yangyang", "", "还剩最后一个 last one", "", "responses", new String[] { "", "", "leo", "" }),
			new JadeVoiceInfo("<eee_e>", "", "/eee/E", "", "responses", new String[] { "", "", "合音", "" }),
		};
	}
}
