package com.obmebex.ai.obteno.game.w.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Each English line is followed by an entry whose id ends in "a" and whose text is the
		// Chinese form of that line. The two game entries put a [name] token in the second field
		// and a ____ gap in the text. The word responses instead put an mp3 path there, one for
		// each word of "Elephant is my favorite animal" in sentence order, and the closing
		// sentence entry leaves that field empty. The third slot of the trailing array holds adam
		// on the yangyang ids and dora on the chicken ids.
		data = new JadeVoiceInfo[] { 
				/******************************************* 角色story *******************************************/
        		/* 第1句，title */
        		new JadeVoiceInfo("w_dialogue2_1_yangyang", "", "Elephant is my favorite animal", "", "story", new String[] { "", "", "adam", ""}),
				/* 第1a句，title 中文 */
        		new JadeVoiceInfo("w_dialogue2_1a_yangyang", "", "我最喜欢大象。", "", "story", new String[] { "", "", "adam", ""}),
				/* 第2句，鼓励 */
        		new JadeVoiceInfo("w_dialogue2_2_yangyang", "p1[name]p2", "hooray! ____跟我说，Elephant is my favorite animal", "", "game", new String[] { "", "", "adam", ""}),
				/* 第3句，报错 */
        		new JadeVoiceInfo("w_dialogue2_3_yangyang", "[name]p1", "____跟我说，Elephant is my favorite animal", "", "game", new String[] { "", "", "adam", ""}),
				/* 第4句，提问 */
        		new JadeVoiceInfo("w_dialogue2_4_chicken", "", "What's your favorite animal?", "", "story", new String[] { "", "", "dora", ""}),
				/* 第4a句，提问 中文 */
        		new JadeVoiceInfo("w_dialogue2_4a_chicken", "", "你最喜欢哪种动物？", "", "story", new String[] { "", "", "dora", ""}),
				/* 第5句，讲故事 */
        		new JadeVoiceInfo("w_dialogue2_5_yangyang", "", "你学会了吗？当别人问你最喜欢哪种动物时，你可以说：", "", "story", new String[] { "", "", "adam", ""}),
				/* 第5a句，讲故事 中文 */
        		new JadeVoiceInfo("w_dialogue2_5a_yangyang", "", "Elephant is my favorite animal 我最喜欢大象。", "", "story", new String[] { "", "", "adam", ""}),
				/* 第n句，站桩 */
        		new JadeVoiceInfo("w_dialogue2_6_yangyang", "", "这里的大象 elephant 可以换成别的你喜欢的动物，比如 长颈鹿 giraffe 可以说：giraffe is my favorite animal 我最喜欢长颈鹿。", "", "story", new String[] { "", "", "adam", ""}),
		        /****************************************** 关卡response ********************************************/
        		/*(英 美)'elɪf(ə)nt 大象  */
        		new JadeVoiceInfo("w_dialogue2_game1_elephant", "/audio/voice/dialogue/elephant.mp3", "elephant  大象", "", "response", new String[] { "", "", "adam", ""}),
        		/*ɪz 是*/
        		new JadeVoiceInfo("w_dialogue2_game1_is", "/audio/voice/dialogue/is.mp3", "is 是", "", "response", new String[] { "", "", "adam", ""}),
        		/*maɪ 我的 */
        		new JadeVoiceInfo("w_dialogue2_game1_my", "/audio/voice/dialogue/my.mp3", "my 我的", "", "response", new String[] { "", "", "adam", ""}),
        		/*'feɪv(ə)rɪt 最喜欢*/
        		new JadeVoiceInfo("w_dialogue2_game1_favorite", "/audio/voice/dialogue/favorite.mp3", "favorite 最喜欢", "", "response", new String[] { "", "", "adam", ""}),
        		/*'æn(ɪ)m(ə)l 动物*/
        		new JadeVoiceInfo("w_dialogue2_game1_animal", "/audio/voice/dialogue/animal.mp3", "animal  动物", "", "response", new String[] { "", "", "adam", ""}),
				/*Elephant is my favorite animal. 我最喜欢大象。 */
        		new JadeVoiceInfo("w_dialogue2_game1_sentence", "", "Elephant is my favorite animal. 我最喜欢大象。", "", "response", new String[] { "", "", "adam", ""}),
		};
	}

}
