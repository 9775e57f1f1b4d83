/*
 * Lists the voice lines for scene 16 as a table that the constructor stores in the inherited data
 * field, one JadeVoiceInfo per spoken line, keyed by its audio name. Each entry pairs that key
 * with an optional template, the spoken text in Chinese and English, a category tag, a boolean
 * flag and a four-string array. Entries tagged game, hint or responses have the flag set to true,
 * and all the others have it false. The three game1_wrong keys share the responses tag and give
 * different replies for a brick that does not fit.
 */
package com.obmebex.ai.obteno.game.c.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The two templated entries, 6 and 7, use a [name] marker, and a run of underscores in their
	 * text marks where the name is spoken.
	 */
	public VoiceInfo() {
		// @formatter:off
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("c_scene16_1_beaver", "", "这里就是了。", "", ""										, false, new String[] { "1", "", "李青禾", ""}),
			new JadeVoiceInfo("c_scene16_2_book", "", "你们好呀，欢迎来到我的，cook，工坊。Welcome to my cooking workshop! 我是一本，cook，大全，你们可以叫我，Miss cookbook。我可以教你们怎么煮菜，/kkk/cook。", "", ""										, false, new String[] { "1", "", "Clara", ""}),
			new JadeVoiceInfo("c_scene16_3_z", "", "这么厉害，那枫树糖浆你会做吗？Do you know how to make maple syrup?", "", ""										, false, new String[] { "1", "", "lily", ""}),
			new JadeVoiceInfo("c_scene16_4_book", "", "Of course! 当然啦，别忘了我可是，cook，大全。", "", ""										, false, new String[] { "1", "", "Clara", ""}),
			new JadeVoiceInfo("c_scene16_5_book", "", "在我带你们进去之前，我要先考考你们，能不能把门上这幅煮菜，cook，的图案拼完整。Let’s see if you can finish this puzzle on the door!", "", ""										, false, new String[] { "1", "", "Clara", ""}),
			new JadeVoiceInfo("c_scene16_6_yangyang", "p1[name]p2", "没问题，______试一试用墙上的砖块，把门上面，cook，的图案拼完整。Let’s try to complete the cooking puzzle with the bricks on the wall!", "", "game"									, true, new String[] { "", "", "ben", ""}),
			new JadeVoiceInfo("c_scene16_7_yangyang", "[name]p1", "_____来把门上，cook，的图案拼完整。Can you complete the cooking puzzle on the wall?", "", "hint"									, true, new String[] { "", "", "ben", ""}),
			new JadeVoiceInfo("c_scene16_8_book", "", "做的不错！Very well", "", ""										, false, new String[] { "2", "拼好以后", "Clara", ""}),
			new JadeVoiceInfo("c_scene16_8a_book", "", "你们跟我进来吧。Follow me！", "", ""										, false, new String[] { "2", "门打开以后", "Clara", ""}),
			new JadeVoiceInfo("c_scene16_9_all", "", "thank you！", "", ""										, false, new String[] { "2", "", "ben&lily&max", ""}),
			new JadeVoiceInfo("c_scene16_game1_wrong1_yangyang", "", "砖块不能放在这里，try somewhere else", "", "responses"									, true, new String[] { "", "", "ben", ""}),
			new JadeVoiceInfo("c_scene16_game1_wrong2_yangyang", "", "nope，这里放不进去，try again", "", "responses"									, true, new String[] { "", "", "ben", ""}),
			new JadeVoiceInfo("c_scene16_game1_wrong3_yangyang", "", "no no，换个地方再试试", "", "responses"									, true, new String[] { "", "", "ben", ""}),
		};
		// @formatter:on
	}

}
