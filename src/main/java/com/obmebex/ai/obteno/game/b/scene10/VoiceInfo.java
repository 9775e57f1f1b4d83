/*
 * Defines the scene 10 voice table as one constructor that fills the inherited data array with
 * JadeVoiceInfo entries. Each entry is built from a key, a second string, the spoken text, an
 * empty string, a category, a boolean and a four-string array. The table runs in scene order:
 * opening dialogue, then paired game and hint lines for gloves, shoe covers and masks, then
 * closing dialogue, item responses and wrong or right feedback.
 */
package com.obmebex.ai.obteno.game.b.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Adds no state of its own: everything lives in the data field inherited from JadeVoiceInfo, so
 * any code reading this table sees only what the constructor assigns.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The 24 entries follow a fixed pattern. Each key ends in policebigb, policesmallb or
	 * yangyang, and each uses a category of "game", "hint", "responses" or empty. Empty-category
	 * lines have the boolean false and a first array element of "1" or "2", while every other line
	 * has true and an empty first element. Only the entries whose second field contains [name]
	 * have a run of underscores in their text. New lines should keep these pairings, and
	 * reordering entries changes the array positions.
	 */
	public VoiceInfo() {

		// @formatter:off
		data = new JadeVoiceInfo[] {			
				
			new JadeVoiceInfo("b_scene10_1_policebigb", "", "进入现场之前，我们需要带上手套，鞋套，和口罩。", "", "", false, new String[] { "1", "", "martin", "" }),			
			new JadeVoiceInfo("b_scene10_1a_policesmallb", "", "没错，这样可以避免污染，混淆搜到的证据。We will need to wear protective gear to protect the evidence.", "", "", false, new String[] { "1", "", "周明远", "" }),
			new JadeVoiceInfo("b_scene10_3_yangyang", "p1[name]p2", "好的，_____先给他们带上手套, help the officers put on some gloves.", "", "game", true, new String[] { "", "手套早点出来", "oscar", "" }),			
			new JadeVoiceInfo("b_scene10_5_yangyang", "[name]p1", "______来帮大B警官带上大的手套，给小b警官带上小的手套吧, help the officers put on some gloves.", "", "hint", true, new String[] { "", "", "oscar", "" }),
			new JadeVoiceInfo("b_scene10_6_yangyang", "", "接下来再给他们穿上鞋套, Help the officers put on some shoe covers.", "", "game", true, new String[] { "", "", "oscar", "" }),
			new JadeVoiceInfo("b_scene10_7_yangyang", "[name]p1", "______再帮他们穿上合适的鞋套吧, Help the officers put on some shoe covers.", "", "hint", true, new String[] { "", "", "oscar", "" }),			
			new JadeVoiceInfo("b_scene10_8_yangyang", "", "最后给他们带上口罩吧, Now help them put on some facial masks.", "", "game", true, new String[] { "", "", "oscar", "" }),
			new JadeVoiceInfo("b_scene10_9_yangyang", "[name]p1", "______最后来帮他们带上大小合适的口罩, Now help them put on some facial masks.", "", "hint", true, new String[] { "", "", "oscar", "" }),	
			new JadeVoiceInfo("b_scene10_10_policebigb", "", "不错，都穿好装备了, now we are all ready，", "", "", false, new String[] { "2", "", "martin", "" }),
			new JadeVoiceInfo("b_scene10_10a_policesmallb", "", "现在开始搜证吧。", "", "", false, new String[] { "2", "", "周明远", "" }),

			new JadeVoiceInfo("b_scene10_big_gloves_policebigb", "", "大手套 big gloves", "", "responses", true, new String[] { "", "", "martin", "" }),
			new JadeVoiceInfo("b_scene10_small_gloves_policesmallb", "", "小手套 small gloves", "", "responses", true, new String[] { "", "", "周明远", "" }),
			new JadeVoiceInfo("b_scene10_big_shoe_covers_policebigb", "", "大鞋套 big shoe covers", "", "responses", true, new String[] { "", "", "martin", "" }),
			new JadeVoiceInfo("b_scene10_small_shoe_covers_policesmallb", "", "小鞋套 small shoe covers", "", "responses", true, new String[] { "", "", "周明远", "" }),
			new JadeVoiceInfo("b_scene10_big_mask_policebigb", "", "大口罩 big facial mask", "", "responses", true, new String[] { "", "", "martin", "" }),
			new JadeVoiceInfo("b_scene10_small_mask_policesmallb", "", "小口罩 small facial mask", "", "responses", true, new String[] { "", "", "周明远", "" }),

			new JadeVoiceInfo("b_scene10_game1_wrong1_policebigb", "", "这副手套太小了，再看看", "", "responses", true, new String[] { "", "", "martin", "" }),
			new JadeVoiceInfo("b_scene10_game1_wrong2_policesmallb", "", "这副手套太大了，try again", "", "responses", true, new String[] { "", "", "周明远", "" }),
			new JadeVoiceInfo("b_scene10_game1_right1_policebigb", "", "手套带好了，excellent work", "", "responses", true, new String[] { "", "", "martin", "" }),
			new JadeVoiceInfo("b_scene10_game2_wrong1_policebigb", "", "这对鞋套太小了，套不进去，look closer", "", "responses", true, new String[] { "", "", "martin", "" }),
			new JadeVoiceInfo("b_scene10_game2_wrong2_policesmallb", "", "no no 这对鞋套太大了", "", "responses", true, new String[] { "", "", "周明远", "" }),
			new JadeVoiceInfo("b_scene10_game2_right1_policesmallb", "", "鞋套也穿好了，真不错", "", "responses", true, new String[] { "", "", "周明远", "" }),
			new JadeVoiceInfo("b_scene10_game3_wrong1_policebigb", "", "这个口罩太小了带不上，try another one", "", "responses", true, new String[] { "", "", "martin", "" }),
			new JadeVoiceInfo("b_scene10_game3_wrong2_policesmallb", "", "no no 这个口罩太大了，要掉下来了", "", "responses", true, new String[] { "", "", "周明远", "" }),
			
		};
		// @formatter:on

	}

}
