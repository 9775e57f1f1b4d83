/*
 * Registers the eleven voice lines of scene 19, each with an id, text mixing Chinese and English,
 * and a voice name at index 2 of its string array. EScene19World plays three of them by id:
 * e_scene19_5 as Game1Stage's idle action, e_scene19_9 when Game2Stage starts its level, and
 * e_scene19_10 as Game2Stage's primary action. Only entries 5 and 10 fill the second field, with
 * "p1[name]", and both have a ______ gap in their text.
 */
package com.obmebex.ai.obteno.game.e.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {

		// Ids must stay identical to the strings passed to playEffectNamed, or those stages look
		// up a line that is not registered.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("e_scene19_1_yangyang", "", "看，look! 这里有棵参天大树，树干好粗呀，一个人都抱不住", "", "", new String[] {"", "", "adam", ""}),

				new JadeVoiceInfo("e_scene19_2_owl", "", "没错了，that's right, 这就是the enchanted bottle 的所在地。", "", "", new String[] {"", "", "elsa", ""}),

				new JadeVoiceInfo("e_scene19_3_yangyang", "", "这里有三个洞口，我们要从哪一个进去呢？Which one should we choose?", "", "", new String[] {"", "", "adam", ""}),

				new JadeVoiceInfo("e_scene19_4_owl", "", "我们要选那扇黄色的门，你们能帮我找一找吗？We need to find the yellow door.", "", "", new String[] {"", "", "elsa", ""}),

				new JadeVoiceInfo("e_scene19_5_yangyang", "p1[name]", "______来找到黄色的那扇门, find the yellow door.", "", "", new String[] {"", "", "adam", ""}),

				new JadeVoiceInfo("e_scene19_6_z", "", "选对了，真不错, good job!", "", "", new String[] {"", "", "jared", ""}),

				new JadeVoiceInfo("e_scene19_7_owl", "", "我先进去等你们哦。See you on the other side!", "", "", new String[] {"", "", "elsa", ""}),

				new JadeVoiceInfo("e_scene19_8_z", "", "咦，门怎么消失了，the door is gone! 树干上还出现了一个洞", "", "", new String[] {"", "", "jared", ""}),

				new JadeVoiceInfo("e_scene19_9_yangyang", "", "我看这个洞的形状和the dragon egg有点像，要不我们把它放进去试试吧, let's put the dragon egg into the socket on the trunk.", "", "", new String[] {"", "", "adam", ""}),

				new JadeVoiceInfo("e_scene19_10_yangyang", "p1[name]", "______来把the dragon egg 放进树干上的洞里, put the dragon egg into the socket on the trunk", "", "", new String[] {"", "", "adam", ""}),

				new JadeVoiceInfo("e_scene19_11_z", "", "放进去了，大小正合适.", "", "", new String[] {"", "", "jared", ""}),
		};
	}
}
