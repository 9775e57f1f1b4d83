/*
 * Fills the scene's voice table with one JadeVoiceInfo per voiced line. The keys include
 * n_scene3_2_bign, which the world passes to playTalkAudio, and the yangyang keys, which it passes
 * to talk.
 */
package com.obmebex.ai.obteno.game.n.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclass whose constructor fills the inherited data array.
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Each entry passes a key, a second string that is either empty or holds [name] and p
		// markers, the text, an empty string, a fifth string (game, hint, responses or empty) and
		// a four-string array. The final entry uses the key <n>.
		data = new JadeVoiceInfo[] { 
				new JadeVoiceInfo("n_scene3_0_smalln", "", "我们来激活船上的魔法水晶。", 
						"", "", new String[] { "1", "", "robin", "" }), 
				new JadeVoiceInfo("n_scene3_2_bign", "", "先来转动保护罩上的字母锁，拼出，/nnn/Norway，的第一个字母N。complete the letter N.", 
						"", "game", new String[] { "", "", "sierra", "" }), 
				new JadeVoiceInfo("n_scene3_3_yangyang", "[name]p1", "____转动字母锁的碎片，拼出字母N。complete the letter N.", 
						"", "hint", new String[] { "", "", "felix", "" }), 
				new JadeVoiceInfo("n_scene3_3a_smalln", "", "Well done!", 
						"", "", new String[] { "2", "", "robin", "" }), 
				new JadeVoiceInfo("n_scene3_4_bign", "", "现在用字母N的能量球，来给魔法水晶充能。now let's charge the magic crystal.", 
						"", "", new String[] { "2", "", "sierra", "" }), 
				new JadeVoiceInfo("n_scene3_5_yangyang", "p1[name]p2", "好的，____把字母N的能量球，放进魔法水晶里，给它充能。drag the N energy balls into the magic crystal.", 
						"", "game", new String[] { "", "", "felix", "" }), 
				new JadeVoiceInfo("n_scene3_6_yangyang", "[name]p1", "_____ 拖动字母n的能量球, 放进魔法水晶里。Drag all the energy balls into the magic crystal!", 
						"", "hint", new String[] { "", "", "felix", "" }), 
				new JadeVoiceInfo("n_scene3_7_bign", "", "做得很好, good work!", 
						"", "", new String[] { "3", "", "sierra", "" }), 
				new JadeVoiceInfo("n_scene3_7a_smalln", "", "船的发动机可以启动了！The engine is ready!", 
						"", "", new String[] { "3", "", "robin", "" }), 
				new JadeVoiceInfo("n_scene3_8_z", "", "wow，船动起来了。", 
						"", "", new String[] { "3", "", "mira", "" }), 
				new JadeVoiceInfo("n_scene3_9_bign", "", "战舰起航！Set sail!", 
						"", "", new String[] { "3", "", "sierra", "" }), 
				new JadeVoiceInfo("n_scene3_10_bign", "", "我们去驾驶舱吧, follow me.", 
						"", "", new String[] { "3", "", "sierra", "" }), 
				new JadeVoiceInfo("<n>", "", "n", 
						"", "responses", new String[] { "", "", "合音", "" })
				};
	}
}
