/*
 * Declares the scene's six voice lines as JadeVoiceInfo entries in the inherited data field. Each
 * entry has a key, the spoken text in Chinese with some English words, and a string array whose
 * first item is 1 and whose third item is joy, charlie or adam.
 */
package com.obmebex.ai.obteno.game.a.scene27b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Keys are a_scene27b_ followed by a step label such as 1, 1a or 2 and a suffix. The
		// trailing comma adds no element.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("a_scene27b_1_z", "", "快看！", "", "", false, new String[]{"1", "", "joy", ""}),
				new JadeVoiceInfo("a_scene27b_1a_z", "", "有好多小精灵都恢复了！不再，angry，了。", "", "", false, new String[]{"1", "", "joy", ""}),
				new JadeVoiceInfo("a_scene27b_1b_z", "", "音乐果然可以让人平静下来。", "", "", false, new String[]{"1", "", "joy", ""}),
				new JadeVoiceInfo("a_scene27b_2_landprotector", "", "嗯，第二种让小精灵不那么，angry，的方法是做运动, exercise。人们在运动的时候，会释放压力，就不再那么，angry了。", "", "", false, new String[]{"1", "", "charlie", ""}),
				new JadeVoiceInfo("a_scene27b_3_z", "", "好啊好啊！那等一下我们去吸引它们来追我们，然后就带着他们在山谷里面奔跑。We can take them running in the valley!", "", "", false, new String[]{"1", "", "joy", ""}),
				new JadeVoiceInfo("a_scene27b_4_yangyang", "", "嗯，我来穿上溜冰鞋，这样可以跑得更快。", "", "", false, new String[]{"1", "", "adam", ""}),
		};
	}

}
