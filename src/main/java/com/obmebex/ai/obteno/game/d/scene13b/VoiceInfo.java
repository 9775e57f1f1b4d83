/*
 * Fills a table of voice clips for scene13b. Each entry gives a clip key, an optional pattern, the
 * line's text in Chinese, English or both, two more strings, and a four-part string array whose
 * third part names the speaker, or several speakers joined with "&". Entries are grouped by their
 * fifth argument: empty for story lines, "game" and "hint" for puzzle prompts, and "responses" for
 * reactions and colour words.
 */
package com.obmebex.ai.obteno.game.d.scene13b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo and sets the inherited data field to its own entries, so each instance
 * carries the whole table.
 */
public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo () {
		// The two entries with a [name] pattern are also the two whose text holds a blank of
		// underscores. The bracketed keys, such as "<red_en>" and "<red_zh>", come in English and
		// Chinese pairs for four colours, and only the English key of each pair has a note in the
		// second array slot.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("d_scene13b_1_dog", "", "这里又有一扇门，/ddd/door", "", "", new String[] {"1","","oscar",""}),
			new JadeVoiceInfo("d_scene13b_2_z", "", "这扇门连插钥匙的地方都没有~There is no way to open this door...", "", "", new String[] {"1","","nina",""}),
			new JadeVoiceInfo("d_scene13b_3_dog", "", "咦？墙上的这些图案可以移动。I think we can move these pictures on the wall!", "", "", new String[] {"1","","oscar",""}),
			new JadeVoiceInfo("d_scene13b_4_yangyang", "", "啊！我知道了，这可能是一个密码锁, that looks like a combination lock. 把墙上的图案放进去就能打开门了。", "", "", new String[] {"1","","brian",""}),
			new JadeVoiceInfo("d_scene13b_5_z", "", "好，我来放！", "", "", new String[] {"1","","nina",""}),
			new JadeVoiceInfo("d_scene13b_6_z", "", "啊？怎么不行？It's not working!", "", "", new String[] {"1","","nina",""}),
			new JadeVoiceInfo("d_scene13b_7_dog", "", "不能乱放，你们看！门上的格子都有颜色，可能需要跟这些图案的颜色对起来才行。Maybe we should match them up by their colours!", "", "game", new String[] {"","","oscar",""}),
			new JadeVoiceInfo("d_scene13b_8_yangyang", "p1[name]p2", "好，我们来试试 _____ 按照颜色，把墙上的图案放进格子里。Let's try dragging the pictures on the wall onto the blocks.", "", "game", new String[] {"","","brian",""}),
			new JadeVoiceInfo("d_scene13b_9_yangyang", "[name]p1", "____，按照颜色，把墙上的图案放到门上。Can you drag the pictures on the wall onto the blocks with matching colours?", "", "hint", new String[] {"","","brian",""}),
			new JadeVoiceInfo("d_scene13b_10_z", "", "太好了！又打开了一扇门！", "", "", new String[] {"2","","nina",""}),
			new JadeVoiceInfo("d_scene13b_11_all", "", "啊！", "", "", new String[] {"2","","brian&nina&oscar",""}),
			new JadeVoiceInfo("d_scene13b_game1_wrong1_yangyang", "", "no no，这个数字颜色不对，不能放在这里，look again", "", "responses", new String[] {"","","brian",""}),
			new JadeVoiceInfo("d_scene13b_game1_wrong2_yangyang", "", "nope，数字放不进去，try somewhere else", "", "responses", new String[] {"","","brian",""}),
			new JadeVoiceInfo("d_scene13b_game1_wrong3_yangyang", "", "不对哦，这个数字不能放进这个格子里，try another one", "", "responses", new String[] {"","","brian",""}),
			new JadeVoiceInfo("<blue_en>", "", "blue", "", "responses", new String[] {"","数字2","合音",""}),
			new JadeVoiceInfo("<blue_zh>", "", "蓝色", "", "responses", new String[] {"","","合音",""}),
			new JadeVoiceInfo("<red_en>", "", "red", "", "responses", new String[] {"","数字9","合音",""}),
			new JadeVoiceInfo("<red_zh>", "", "红色", "", "responses", new String[] {"","","合音",""}),
			new JadeVoiceInfo("<yellow_en>", "", "yellow", "", "responses", new String[] {"","数字6","合音",""}),
			new JadeVoiceInfo("<yellow_zh>", "", "黄色", "", "responses", new String[] {"","","合音",""}),
			new JadeVoiceInfo("<green_en>", "", "green", "", "responses", new String[] {"","数字8","合音",""}),
			new JadeVoiceInfo("<green_zh>", "", "绿色", "", "responses", new String[] {"","","合音",""}),
		};
	}
}
