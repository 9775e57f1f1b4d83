/*
 * Fills an inherited data table with JadeVoiceInfo rows for one game's spoken audio: four narrated
 * lines voiced as leo, then thirteen word responses and six wrong-answer responses tagged
 * "response" and voiced as 合音. Each row passes a key, the text to speak, a category and a
 * four-slot string array. The second and fourth arguments are empty in every row here. The table
 * is built once per instance, in the constructor, and the class keeps no other state.
 */
package com.obmebex.ai.obteno.game.p.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo, so the same type serves both as the holder of the table and as the type
 * of each row in it.
 */
public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Assigning data here replaces whatever the JadeVoiceInfo constructor left in it. Narrated
		// rows use plain keys, leave the category empty and put "1" in the first slot of the
		// array. Response rows use angle-bracketed keys and leave that first slot empty. The <p>
		// row speaks only the letter p, and the wrong-answer rows hold short phrases such as
		// "oops" and "not right".
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("p_family2_1_yangyang", "", "我们一起来玩个登山的对战游戏吧。Let's play a game!", "", "", new String[] {"1", "", "leo", ""} ),
			new JadeVoiceInfo("p_family2_2_yangyang", "", "look，中间圆形的按钮上有图案，离我最近的是，kite，像这样，按一按旁边的，kite，按钮，就可以帮我爬上去了。", "", "", new String[] {"1", "", "leo", ""} ),
			new JadeVoiceInfo("p_family2_3_yangyang", "", "你按对的越快，我就爬的越快哦。help me climb up.", "", "", new String[] {"1", "", "leo", ""} ),
			new JadeVoiceInfo("p_family2_4_yangyang", "", "你跟爸爸妈妈来比一比，看看谁能让我最快爬到山顶吧。Let's play!", "", "", new String[] {"1", "", "leo", ""} ),
		
			new JadeVoiceInfo("<p>", "", "p", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("<paddle_en>", "", "paddle", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("<penguin_en>", "", "penguin", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("<origami_en>", "", "origami", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("<nurse_en>", "", "nurse", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("<mountain_en>", "", "mountain", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("<mask_en>", "", "mask", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("<lobster_en>", "", "lobster", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("<key_en>", "", "key", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("<kiwi_en>", "", "kiwi", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("<jelly_en>", "", "jelly", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("<jasmine_en>", "", "jasmine", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("<jaguar_en>", "", "jaguar", "", "response", new String[] {"", "", "合音", ""} ),
			
			new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {"", "", "合音", ""} ),
			new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] {"", "", "合音", ""} ),
		};
	}
}
