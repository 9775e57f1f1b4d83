/*
 * Lists the scene's voice lines by key, with their spoken text, a role field and a speaker array.
 * The world plays r_scene13_7 and r_scene13_9 as the first step's talk and uses r_scene13_10 as
 * the idle hint. The fail action's key r_scene13_game1_wrong$_yangyang has the form of the two
 * wrong entries, with $ in place of the digit.
 */
package com.obmebex.ai.obteno.game.r.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		// Entries r_scene13_9 and r_scene13_10 carry "[name]p1" and start their text with a run of
		// underscores. The fifth field is "game", "hint", "response" or empty, and the first array
		// element is "1", "2" or empty.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("r_scene13_2_z", "", "什么东西？What is going on!", "", "", new String[]{"1", "", "mia", ""}),
				new JadeVoiceInfo("r_scene13_4_smallr", "", "这里好像被施了魔法", "", "", new String[]{"1", "", "李文静", ""}),
				new JadeVoiceInfo("r_scene13_4a_smallr", "", "你们看！刚才，reindeer，撞上去以后，出来了一扇，reindeer，头像的门。", "", "", new String[]{"1", "", "李文静", ""}),
				new JadeVoiceInfo("r_scene13_5_z", "", "我来看看！", "", "", new String[]{"1", "", "mia", ""}),
				new JadeVoiceInfo("r_scene13_6_z", "", "咦？这只，reindeer，的鹿角收回去了。", "", "", new String[]{"1", "碰一碰鹿头", "mia", ""}),
				new JadeVoiceInfo("r_scene13_7_yangyang", "", "我知道了，是这些，reindeer，的鹿角，把门锁住了。我们要想办法，把它们的鹿角都收回去，就能打开门了。We have to make the reindeer’s antlers disappear.", "", "game", new String[]{"", "", "leo", ""}),
				new JadeVoiceInfo("r_scene13_9_yangyang", "[name]p1", "______按一按门上，reindeer，的鹿头，把它的鹿角收回去。Let’s tap the reindeer's heads to fold back their antlers.", "", "game", new String[]{"", "", "leo", ""}),
				new JadeVoiceInfo("r_scene13_10_yangyang", "[name]p1", "______按一按门上，reindeer，的鹿头，把鹿角收回去。Tap all the reindeer's heads to put their antlers away.", "", "hint", new String[]{"", "", "leo", ""}),
				new JadeVoiceInfo("r_scene13_11_z", "", "yay！你好厉害。We did it!", "", "", new String[]{"2", "", "mia", ""}),
				new JadeVoiceInfo("r_scene13_12_yangyang", "", "我们走吧！", "", "", new String[]{"2", "", "leo", ""}),
				new JadeVoiceInfo("<reindeer_en>", "", "reindeer", "", "response", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("r_scene13_game1_wrong1_yangyang", "", "哎呀！鹿角被卡住了，Try another one！", "", "response", new String[]{"", "", "leo", ""}),
				new JadeVoiceInfo("r_scene13_game1_wrong2_yangyang", "", "换一个鹿头再试试。Try again！", "", "response", new String[]{"", "", "leo", ""}),
		};
	}

}
