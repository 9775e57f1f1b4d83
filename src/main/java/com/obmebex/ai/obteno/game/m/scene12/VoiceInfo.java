/*
 * Builds the voice-line table for the m.scene12 maze activity. Its lines teach joining grey blocks
 * into a path, tapping a path to undo it, walking to the door, collecting letter M badges, and
 * making slopes between two layers. The constructor fills the inherited data array with entries
 * ordered by key number, and a single responses entry comes last.
 */
package com.obmebex.ai.obteno.game.m.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * m.scene12 的语音信息
 * 
 */
// @formatter:off
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Runs once per instance and replaces data with a newly built array. The fourth argument and
	 * the last array slot are empty in every entry. The first slot holds a digit from 1 to 5 only
	 * on entries with an empty category. The second slot carries the same short note on the
	 * entries keyed 1, 7 and 14.
	 */
	public VoiceInfo() {
		// Besides empty, [name]p1 and p1[name]p2, the template may be another key of this table in
		// brackets, and such entries repeat that key's text exactly. The 9a, 9b, 12a, 12b, 16a and
		// 16b entries point to m_scene12_4c_yangyang, and the 12 and 15 entries point to
		// m_scene12_9_yangyang. Besides game, hint and responses, the category may be story, which
		// only m_scene12_2i_yangyang uses. The final key is the letter m in angle brackets, unlike
		// every other key, and its text is that letter alone.
		this.data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("m_scene12_1_yangyang", "", "这里应该就是小老鼠说的地下迷宫了，/mmm/maze。", "", "", new String[]{"1", "加个泡泡","adam",""}), 
			new JadeVoiceInfo("m_scene12_2b_z", "", "看，门就在那边，可路是断的，走不过去。", "", "", new String[]{"1", "","joy",""}), 
			new JadeVoiceInfo("m_scene12_2ca_z", "", "这是什么？", "", "", new String[]{"1", "","joy",""}), 
			new JadeVoiceInfo("m_scene12_2caa_z", "", "啊~原来划过这两个小方块，就可以连起来了！Look! We can connect these two blocks!", "", "", new String[]{"1", "","joy",""}), 
			new JadeVoiceInfo("m_scene12_2cb_z", "", "咦? 碰一碰又消失了。", "", "", new String[]{"1", "","joy",""}), 
			new JadeVoiceInfo("m_scene12_2e_yangyang", "p1[name]p2", "哦，我知道了____你也来试试吧，划过这两个小方块，连出一条路吧。Let's connect the grey blocks and make a path.", "", "game", new String[]{"", "","adam",""}), 
			new JadeVoiceInfo("m_scene12_2f_yangyang", "[name]p1", "____划过上面的小方块，连出一条路。Connect the grey blocks.", "", "hint", new String[]{"", "","adam",""}), 
			new JadeVoiceInfo("m_scene12_2g_yangyang", "", "干得不错，接下来再点一点这条路，把它取消吧。Let's disconnect the path.", "", "game", new String[]{"", "","adam",""}), 
			new JadeVoiceInfo("m_scene12_2h_yangyang", "[name]p1", "_____ 点一点这条路，把它取消掉。Tap to disconnect the path.", "", "hint", new String[]{"", "","adam",""}), 
			new JadeVoiceInfo("m_scene12_2i_yangyang", "", "great！你已经学会了。", "", "story", new String[]{"", "","adam",""}), 
			new JadeVoiceInfo("m_scene12_3_yangyang", "[name]p1", "_____这次来帮忙把到门口的路，连起来吧。Can you connect the grey blocks and make a new path for us?", "", "game", new String[]{"", "","adam",""}), 
			new JadeVoiceInfo("m_scene12_4_yangyang", "[name]p1", "_____来连出一条到门口的路。Make a new path by connecting the grey blocks.", "", "hint", new String[]{"", "","adam",""}), 
			new JadeVoiceInfo("m_scene12_4b_yangyang", "p1[name]p2", "真棒，路连起来了。____现在来点一点我，帮我走到门口吧。Tap to help me walk to the door.", "", "game", new String[]{"", "","adam",""}), 
			new JadeVoiceInfo("m_scene12_4c_yangyang", "[name]p1", "____来点一点我，走到门口吧。Tap to help me walk to the door.", "", "hint", new String[]{"", "","adam",""}), 
			new JadeVoiceInfo("m_scene12_4e_all", "", "好棒！", "", "", new String[]{"2", "","adam&joy",""}), 
			new JadeVoiceInfo("m_scene12_7_z", "", "咦？这又是一个迷宫，maze！", "", "", new String[]{"2", "加个泡泡","joy",""}), 
			new JadeVoiceInfo("m_scene12_8_yangyang", "", "我们像刚才一样，把路连起来，收集字母，M，的徽章，打开门吧！", "", "game", new String[]{"", "","adam",""}), 
			new JadeVoiceInfo("m_scene12_9_yangyang", "[name]p1", "_____把路连好，沿路收集字母，M，的徽章。Collect the letter M badges and walk through the door.", "", "hint", new String[]{"", "","adam",""}), 
			new JadeVoiceInfo("m_scene12_9a_yangyang", "[m_scene12_4c_yangyang]", "____来点一点我，走到门口吧。Tap to help me walk to the door.", "", "game", new String[]{"", "","adam",""}), 
			new JadeVoiceInfo("m_scene12_9b_yangyang", "[m_scene12_4c_yangyang]", "____来点一点我，走到门口吧。Tap to help me walk to the door.", "", "hint", new String[]{"", "","adam",""}), 
			new JadeVoiceInfo("m_scene12_9c_all", "", "super", "", "", new String[]{"3", "","adam&joy",""}), 
			new JadeVoiceInfo("m_scene12_11_yangyang", "", "我们继续收集，M，的徽章，离开这里！Let's keep going!", "", "game", new String[]{"", "","adam",""}), 
			new JadeVoiceInfo("m_scene12_12_yangyang", "[m_scene12_9_yangyang]", "_____把路连好，沿路收集字母，M，的徽章。Collect the letter M badges and walk through the door.", "", "hint", new String[]{"", "","adam",""}), 
			new JadeVoiceInfo("m_scene12_12a_yangyang", "[m_scene12_4c_yangyang]", "____来点一点我，走到门口吧。Tap to help me walk to the door.", "", "game", new String[]{"", "","adam",""}), 
			new JadeVoiceInfo("m_scene12_12b_yangyang", "[m_scene12_4c_yangyang]", "____来点一点我，走到门口吧。Tap to help me walk to the door.", "", "hint", new String[]{"", "","adam",""}), 
			new JadeVoiceInfo("m_scene12_12c_all", "", "太好了！", "", "", new String[]{"4", "","adam&joy",""}), 
			new JadeVoiceInfo("m_scene12_14_yangyang", "", "这个迷宫，maze，好像越来越复杂了，这次可以试试，把两层之间的小方块，连成一个斜坡哦。", "", "game", new String[]{"", "加个泡泡","adam",""}), 
			new JadeVoiceInfo("m_scene12_15_yangyang", "[m_scene12_9_yangyang]", "_____把路连好，沿路收集字母，M，的徽章。Collect the letter M badges and walk through the door.", "", "hint", new String[]{"", "","adam",""}), 
			new JadeVoiceInfo("m_scene12_16_yangyang", "[name]p1", "_____两层之间的小方块也可以连成一个斜坡哦。", "", "hint", new String[]{"", "","adam",""}), 
			new JadeVoiceInfo("m_scene12_16a_yangyang", "[m_scene12_4c_yangyang]", "____来点一点我，走到门口吧。Tap to help me walk to the door.", "", "game", new String[]{"", "","adam",""}), 
			new JadeVoiceInfo("m_scene12_16b_yangyang", "[m_scene12_4c_yangyang]", "____来点一点我，走到门口吧。Tap to help me walk to the door.", "", "hint", new String[]{"", "","adam",""}), 
			new JadeVoiceInfo("m_scene12_17_all", "", "yay！", "", "", new String[]{"5", "","adam&joy",""}), 
			new JadeVoiceInfo("<m>", "", "m", "", "responses", new String[]{"", "","合音",""}), 
			// @formatter:on
		};
	}
}
