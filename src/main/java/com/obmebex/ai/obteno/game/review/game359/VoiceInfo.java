/*
 * Holds the voice lines for game359. Each entry has a key, an optional name field, the spoken
 * script, a category and a five-part string array.
 */
package com.obmebex.ai.obteno.game.review.game359;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
		// The first two entries carry 0 in the array's first slot, and the next two carry 1. The
		// fifth entry's second field is [name]p1, and its script opens with a blank ____.
		// Categories are empty, hint, story or response. The response entry's key is written in
		// angle brackets, unlike the others. Every array ends in Z.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo( "z_game359_0a_all", "", "Z, zeppelin 飞艇。/zzz/ zeppelin", "", "", new String[] { "0", "", "合音", "", "Z" } ),
			new JadeVoiceInfo( "z_game359_0b_yangyang", "", "zeppelin 的第一个字母是 Z", "", "", new String[] { "0", "", "adam", "", "Z" } ),
			new JadeVoiceInfo( "z_game359_1_yangyang", "", "我们来玩个消灭邪恶 Zeppelins 的小游戏吧。Let’s play.", "", "", new String[] { "1", "", "adam", "", "Z" } ),
			new JadeVoiceInfo( "z_game359_2_yangyang", "", "像这样，按左右按钮来移动飞机，向 zeppelins 射击，射中就会得分。Zeppelins 也会发射炮弹反击，要注意躲开哦。", "", "", new String[] { "1", "", "adam", "", "Z" } ),
			new JadeVoiceInfo( "z_game359_3_yangyang", "[name]p1", "____ 按左右按钮移动飞机，消灭 zeppelins. Let’s defeat the zeppelins.", "", "hint", new String[] { "", "", "adam", "", "Z" } ),
			new JadeVoiceInfo( "z_game359_4_yangyang", "", "game over！来看看你的分数吧。", "", "story", new String[] { "", "", "adam", "", "Z" } ),
			new JadeVoiceInfo( "<zeppelin_en>", "", "zeppelin", "", "response", new String[] { "", "", "合音", "", "Z" } ),
		};
	}

}
