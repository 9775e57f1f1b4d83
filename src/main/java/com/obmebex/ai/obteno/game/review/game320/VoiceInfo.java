/*
 * Lists this game's voice lines. The constructor builds JadeVoiceInfo entries and stores them in
 * the inherited data field. Each entry carries a key, the spoken text, and a five-string array
 * whose first element is "0", "1" or empty. Only v_game320_3_yangyang fills the second string,
 * with "[name]p1", and its text starts with a blank for that slot. The fifth string is empty or
 * one of "hint", "story" or "response".
 */
package com.obmebex.ai.obteno.game.review.game320;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();

		JadeVoiceInfo[] data = { 
			new JadeVoiceInfo( "v_game320_0a_all", "", "V, vine, 藤蔓。/vvv/ vine", "", "", new String[] { "0", "", "合音", "", "V" } ),
			new JadeVoiceInfo( "v_game320_0b_yangyang", "", "vine 的第一个字母是 V", "", "", new String[] { "0", "", "adam", "", "V" } ),
			new JadeVoiceInfo( "v_game320_1_yangyang", "", "我们来玩个爬藤蔓，vines，的游戏吧。Let's play a vine climbing game!", "", "", new String[] { "1", "", "adam", "", "V" } ),
			new JadeVoiceInfo( "v_game320_2_yangyang", "", "这些，vines，有的在中间会断掉，有的上面会有吓人的壁虎，像这样，按这两个方向按钮帮我躲开它们。要小心哦！", "", "", new String[] { "1", "", "adam", "", "V" } ),
			new JadeVoiceInfo( "v_game320_3_yangyang", "[name]p1", "___ 按方向按钮帮我躲开障碍，爬上 vines！Use the buttons to help me stay safe on the vines!", "", "hint", new String[] { "", "", "adam", "", "V" } ),
			new JadeVoiceInfo( "v_game320_4_yangyang", "", "game over！来看看你的分数吧。", "", "story", new String[] { "", "", "adam", "", "V" } ),
			
			new JadeVoiceInfo( "<vine_en>", "", "vine", "", "response", new String[] { "", "", "合音", "", "V" } ),
		};
		// Overwrites the superclass's data with these seven entries.
		this.data = data;
	}

}
