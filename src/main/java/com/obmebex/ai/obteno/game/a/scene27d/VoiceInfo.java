/*
 * Holds the scene's six spoken lines as voice entries, each with an id, its subtitle text and a
 * four-string array.
 */
package com.obmebex.ai.obteno.game.a.scene27d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The ids are numbered 1 to 6 in dialogue order, with the speaker as the suffix. The first
		// array value is 1 for the first three lines and 2 for the last three. The third value
		// stays the same for each speaker.
		data = new JadeVoiceInfo[] {
				// YangYang
				new JadeVoiceInfo("a_scene27d_1_yangyang", "", "呼呼~~~运动一下好舒服呀, exercise feels great!", "", "", false, new String[] { "1", "", "adam", "" }),
				// Z
				new JadeVoiceInfo("a_scene27d_2_z", "", "哈哈！刚才跟我们一起跑的那些小精灵，都恢复了！下次我在觉得生气，angry，的时候，也可以试试做运动。Maybe I should try some exercise as well next time I’m feeling angry!", "", "", false, new String[] { "1", "", "joy", "" }),

				// Landprotector
				new JadeVoiceInfo("a_scene27d_3_landprotector", "", "嗯，我还有第三个让，angry的小精灵们平静下来的方法，是深呼吸。我们在深呼吸的时候，会把更多的氧气吸入体内，帮助我们的身体更好的运作，让心情舒缓下来。", "", "", false, new String[] { "1", "", "charlie", "" }),

				// Z
				new JadeVoiceInfo("a_scene27d_4_z", "", "嗯，听上去很有道理，但我们怎么才能让这些 /aaa/ angry 的小精灵们去深呼吸呢？How are we going to make these angry spirits breathe with us?", "", "", false, new String[] { "2", "", "joy", "" }),

				// Landprotector
				new JadeVoiceInfo("a_scene27d_5_landprotector", "", "我这里有一个魔法道具, 呼吸圈. 它可以吸引小精灵过来吹泡泡, 帮助他们学习深呼吸。", "", "", false, new String[] { "2", "", "charlie", "" }),

				// Z
				new JadeVoiceInfo("a_scene27d_6_z", "", "这么神奇? 让我们来试试。Let’s try it!", "", "", false, new String[] { "2", "", "joy", "" }) };

	}

}
