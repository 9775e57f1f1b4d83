package com.obmebex.ai.obteno.game.w.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Each English line is followed by an entry whose id ends in "a" and whose text is the
		// Chinese form of that line. The two game entries put a [name] token in the second field
		// and a ____ gap in the text. The word responses put an mp3 path there instead, one for
		// each of no, i, want, the, blue and one in sentence order, and the closing sentence entry
		// leaves that field empty. The third slot of the trailing array holds adam on the yangyang
		// ids and dora on the chicken ids.
		data = new JadeVoiceInfo[] { 
				/******************************************* 角色story *******************************************/
        		/* 第1句，title */
        		new JadeVoiceInfo("w_dialogue3_1_yangyang", "", "No, I want the blue one.", "", "story", new String[] { "", "", "adam", ""}),
				/* 第1a句，title 中文 */
        		new JadeVoiceInfo("w_dialogue3_1a_yangyang", "", "不，我想要蓝色那个。", "", "story", new String[] { "", "", "adam", ""}),
				/* 第2句，鼓励 */
        		new JadeVoiceInfo("w_dialogue3_2_yangyang", "p1[name]p2", "you did it! ____跟我说，No, I want the blue one.", "", "game", new String[] { "", "", "adam", ""}),
				/* 第3句，报错 */
        		new JadeVoiceInfo("w_dialogue3_3_yangyang", "[name]p1", "____跟我说，No, I want the blue one.", "", "game", new String[] { "", "", "adam", ""}),
				/* 第4句，提问 */
        		new JadeVoiceInfo("w_dialogue3_4_chicken", "", "Do you want the red one?", "", "story", new String[] { "", "", "dora", ""}),
				/* 第4a句，提问 中文 */
        		new JadeVoiceInfo("w_dialogue3_4a_chicken", "", "你想要红色的吗？", "", "story", new String[] { "", "", "dora", ""}),
				/* 第5句，讲故事 */
        		new JadeVoiceInfo("w_dialogue3_5_yangyang", "", "你学会了吗？当你想挑另一个蓝色的东西的时候，可以说：", "", "story", new String[] { "", "", "adam", ""}),
				/* 第5a句，讲故事 中文 */
        		new JadeVoiceInfo("w_dialogue3_5a_yangyang", "", "No, I want the blue one. 不，我想要蓝色那个。", "", "story", new String[] { "", "", "adam", ""}),
				/* 第n句，站桩 */
        		new JadeVoiceInfo("w_dialogue3_6_yangyang", "", "这里的 蓝色 blue，可以换成其他你喜欢的颜色，比如黄色 yellow，可以说：No, I want the yellow one. 不，我想要黄色那个。", "", "story", new String[] { "", "", "adam", ""}),
		        /****************************************** 关卡response ********************************************/
        		/*nəʊ 不是*/
        		new JadeVoiceInfo("w_dialogue3_game1_no", "/audio/voice/dialogue/no.mp3", "no  不是", "", "response", new String[] { "", "", "adam", ""}),
        		/*aɪ 我 */
        		new JadeVoiceInfo("w_dialogue3_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String[] { "", "", "adam", ""}),
        		/*wɒnt 想要 */
        		new JadeVoiceInfo("w_dialogue3_game1_want", "/audio/voice/dialogue/want.mp3", "want 想要", "", "response", new String[] { "", "", "adam", ""}),
        		/*ðə*/
        		new JadeVoiceInfo("w_dialogue3_game1_the", "/audio/voice/dialogue/the.mp3", "the", "", "response", new String[] { "", "", "adam", ""}),
        		/*bluː 蓝色*/
        		new JadeVoiceInfo("w_dialogue3_game1_blue", "/audio/voice/dialogue/blue.mp3", "blue  蓝色", "", "response", new String[] { "", "", "adam", ""}),
        		/*wʌn 一*/
        		new JadeVoiceInfo("w_dialogue3_game1_one", "/audio/voice/dialogue/one.mp3", "one  一", "", "response", new String[] { "", "", "adam", ""}),
				/*No, I want the blue one. 不，我想要蓝色那个。 */
        		new JadeVoiceInfo("w_dialogue3_game1_sentence", "", "No, I want the blue one. 不，我想要蓝色那个。", "", "response", new String[] { "", "", "adam", ""}),
		};
	}

}
