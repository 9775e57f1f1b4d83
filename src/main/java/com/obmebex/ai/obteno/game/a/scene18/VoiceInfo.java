/*
 * Declares the scene's voice lines, keyed by id. Each entry holds a template field, the subtitle
 * text, a category, a flag, and a four-string array. The first element of that array is 1, 2 or 3
 * for the cutscene lines and empty for the game lines, and the third element names the voice. The
 * ids must match the strings AScene18World passes to playTalkAudio.
 */
package com.obmebex.ai.obteno.game.a.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// AScene18World plays three of these ids. a_scene18_9_yangyang plays when the find game
		// starts, a_scene18_10_yangyang is the idle hint, and a_scene18_game1_right1_yangyang
		// plays on a correct tap. These three are the only entries with a category (game, hint,
		// responses) and a true flag, and the game and hint lines also carry templates containing
		// [name].
		data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("a_scene18_1_yangyang", "", "雨下得好大啊！ the rain is pouring!", "", "", false, new String[] { "1", "", "adam", "" }),
                new JadeVoiceInfo("a_scene18_3_z", "", "Don’t worry, 我的小星星可以释放保护的魔法，就能生出一个挡雨的屏障了。", "", "", false, new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("a_scene18_5_yangyang", "", "小z好厉害呀。", "", "", false, new String[] { "1", "", "adam", "" }),
                new JadeVoiceInfo("a_scene18_6_z", "", "这里好大呀，已经走了这么久，什么时候到呀? 我好累, I'm tired.", "", "", false, new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("a_scene18_7_yangyang", "", "嘘~~~小z，我感觉有人躲在树林里，一直在跟着我们, someone's following us!", "", "", false, new String[] { "1", "", "adam", "" }),
                new JadeVoiceInfo("a_scene18_8_z", "", "真的吗？有人在跟着我们吗？", "", "", false, new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("a_scene18_9_yangyang", "p1[name]p2", "我的感觉应该没错。_______你能仔细看看，把跟着我们的人找出来吗？Can you find it?", "", "game", true, new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("a_scene18_10_yangyang", "[name]p1", "_____仔细观察，把跟着我们的人找出来, look around and find the person following us!", "", "hint", true, new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("a_scene18_11_z", "", "你是谁呀？Who are you? 为什么一直跟着我们。", "", "", false, new String[] { "2", "", "joy", "" }),
                new JadeVoiceInfo("a_scene18_12_applefairy", "", "我是，Apple精灵，我叫Annie，你们可以叫我，Annie Apple。", "", "", false, new String[] { "2", "", "Amelia", "" }),
                new JadeVoiceInfo("a_scene18_13_yangyang", "", "Annie Apple 你好呀。", "", "", false, new String[] { "2", "", "adam", "" }),
                new JadeVoiceInfo("a_scene18_14_applefairy", "", "我一直住在/AAA/Apple forest，很少有人能找到这里，你们是谁呀？Who are you?", "", "", false, new String[] { "2", "", "Amelia", "" }),
                new JadeVoiceInfo("a_scene18_16_yangyang", "", "我是阳阳，这是小z，我们来找，/AAA/Alligator，它抓走了我们的朋友。", "", "", false, new String[] { "2", "", "adam", "" }),
                new JadeVoiceInfo("a_scene18_17_applefairy", "", "我知道，Alligator，它很坏的。 I know that mean alligator! 它会很厉害的巫术，让，Apple forest，一直下雨。", "", "", false, new String[] { "3", "", "Amelia", "" }),
                new JadeVoiceInfo("a_scene18_20_z", "", "Alligator，太坏了。we need to stop him!", "", "", false, new String[] { "3", "", "joy", "" }),
                new JadeVoiceInfo("a_scene18_21_yangyang", "", "Alligator，是怎么让，apple forest，一直下雨的呢？", "", "", false, new String[] { "3", "", "adam", "" }),
                new JadeVoiceInfo("a_scene18_22_applefairy", "", "我来带你们去看一看吧, come with me.", "", "", false, new String[] { "3", "", "Amelia", "" }),

                new JadeVoiceInfo("a_scene18_game1_right1_yangyang", "", "找到了，found you!", "", "responses", true, new String[] { "", "", "adam", "" }),

		};
	}
}
