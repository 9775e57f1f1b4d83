/*
 * Builds a fixed table of voice-line records for game271. The constructor fills the inherited data
 * array with JadeVoiceInfo entries, each pairing a key with its spoken text and a five-element
 * string array.
 */
package com.obmebex.ai.obteno.game.review.game271;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Each record passes the key first, the spoken text third and a tag fifth. Most tags are
		// empty, while the last three records carry hint, story and response. The final record's
		// key is wrapped in angle brackets, unlike the others, and its speaker slot matches the
		// first record's.
		data = new JadeVoiceInfo[] { new JadeVoiceInfo("q_game271_0a_all", "", "Q, quiet, 安静。/qqq/ quiet", "", "", new String[] { "0", "", "合音", "", "Q" }), new JadeVoiceInfo("q_game271_0b_yangyang", "", "quiet 的第一个字母是 Q", "", "", new String[] { "0", "", "adam", "", "Q" }), new JadeVoiceInfo("q_game271_0c_yangyang", "", "一起去玩一个跟，quiet，有关的游戏吧。Let's play！", "", "", new String[] { "0", "", "adam", "", "Q" }), new JadeVoiceInfo("q_game271_1_z", "", "hello hello 你在做什么呀？What are you doing?", "", "", new String[] { "1", "", "joy", "", "Q" }), new JadeVoiceInfo("q_game271_2_monster", "", "我要把这些药水都收进袋子里。I'm tidying up!", "", "", new String[] { "1", "", "zhangsan", "", "Q" }), new JadeVoiceInfo("q_game271_3_z", "", "嘘~~~阳阳睡着了，我们不要弄出声响。Let's be quiet.", "", "", new String[] { "1", "", "joy", "", "Q" }),
				new JadeVoiceInfo("q_game271_4_monster", "", "okay！", "", "", new String[] { "1", "", "zhangsan", "", "Q" }), new JadeVoiceInfo("q_game271_5_z", "", "little one，你把药水从架子上推下来，我们可以像这样，在下面移动袋子，接住它们，就不会吵醒阳阳了。", "", "", new String[] { "1", "", "joy", "", "Q" }), new JadeVoiceInfo("q_game271_6_z", "", "be quiet！", "", "", new String[] { "1", "", "joy", "", "Q" }), new JadeVoiceInfo("q_game271_7_z", "", "移动袋子，来接住瓶子。Let's catch the potions.", "", "hint", new String[] { "", "", "joy", "", "Q" }), new JadeVoiceInfo("q_game271_8_z", "", "Oh no! we woke him up!", "", "story", new String[] { "", "", "joy", "", "Q" }),
				// ========== response ===========
				new JadeVoiceInfo("<qq_quiet>", "", "/qq/quiet", "", "response", new String[] { "", "", "合音", "", "Q" }), };
	}
}
