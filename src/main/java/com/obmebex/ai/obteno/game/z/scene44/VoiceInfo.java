/*
 * Registers the scene's voice lines by id, each with an optional tag, the spoken text in mixed
 * Chinese and English, an empty field, a category such as game, hint or response, and a
 * five-string array whose third entry holds a label such as joy, adam or adam&joy. The world plays
 * z_scene44_2_z through the sz_fairy entity when the bubble stage is set up, and
 * z_scene44_3_yangyang through YangYang as the idle hint.
 */
package com.obmebex.ai.obteno.game.z.scene44;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("z_scene44_1_z", "",
						"现在再来消灭洞里的这些，zombies，看我的！嘿！",
						"", "",
						new String[]{"1", "", "joy","",""})
				,new JadeVoiceInfo("z_scene44_2_z", "",
						"你们来帮我点点这些魔法泡泡，就能把，zombies，变成字母Z了。 Help me pop these magic bubbles!",
						"", "game",
						new String[]{"", "", "joy","",""})
				,new JadeVoiceInfo("z_scene44_3_yangyang", "[name]p1",
						"_____ 来点一点被魔法泡泡包住的，zombies. Pop the magic bubbles to make the zombies into letter Z!",
						"", "hint",
						new String[]{"", "", "adam","",""})
				,new JadeVoiceInfo("z_scene44_4_yangyang", "", "Wow! 字母魔法好厉害！",
						"", "",
						new String[]{"2", "", "adam","",""})
				,new JadeVoiceInfo("z_scene44_4a_yangyang", "", "还出来了一张，/zzz/zombie，僵尸，的能量卡片。",
						"", "",
						new String[]{"2", "", "adam","",""})
				,new JadeVoiceInfo("z_scene44_4b_z", "", "bingo，zombie，僵尸",
						"", "",
						new String[]{"2", "", "joy","",""})
				,new JadeVoiceInfo("z_scene44_5_all", "", "Let's get out!",
						"", "",
						new String[]{"2", "", "adam&joy","",""})
				,new JadeVoiceInfo("<z>", "", "z",
						"", "response",
						new String[]{"", "", "合音","",""})
		};
	}

}
