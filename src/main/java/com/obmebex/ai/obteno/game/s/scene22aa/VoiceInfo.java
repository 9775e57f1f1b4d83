/*
 * Lists the scene's voice lines as a fixed table, filled in the constructor and kept in script
 * order. The script runs through a circuit game where batteries with matching letters are joined,
 * the lights coming on, an alarm, a droplet-tapping game and the closing lines. Entries tagged
 * game or hint belong to the two play segments, and three response entries close the table.
 */
package com.obmebex.ai.obteno.game.s.scene22aa;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	
	public VoiceInfo() {
		// Each entry holds an id, a name template, the spoken text, an empty field, a tag, and a
		// four-string array whose third element names the speaker. Where the template is
		// p1[name]p2, the text has ____ mid-sentence, as in s_scene22aa_18_yangyang. Where it is
		// [name]p1, the ____ opens the line, as in s_scene22aa_19_yangyang. The array's first
		// element is 1, 2 or 3 on the other lines and empty on every game, hint and response
		// entry. Each response entry speaks a single letter.
		data = new JadeVoiceInfo[] {
						
				new JadeVoiceInfo("s_scene22aa_17_smalls", "", "这是灯的电路。Here's the circuit of the light! 我在电路上都标了标记，", "",
						"", new String[] { "1", "", "marta", "" }),
				
				new JadeVoiceInfo("s_scene22aa_17a_smalls", "", "你们来移动这些小电池，把相同字母的小电池连起来，就能连通电源了。注意哦，小电池只能移动到空着的地方。", "", "game",
						new String[] { "", "", "marta", "" }),

				new JadeVoiceInfo("s_scene22aa_18_yangyang", "p1[name]p2", "嗯，好。____来移动小电池，让相同字母的电池连成一条通路。Can you connect the batteries with the same letters?", "",
						"game", new String[] { "",  "", "oliver", "" }),

				
				new JadeVoiceInfo("s_scene22aa_19_yangyang", "[name]p1", "____移动小电池，把相同字母的连在一起。Connect the batteries with the same letters!", "", "hint",
						new String[] { "",  "", "oliver", "" }),

				new JadeVoiceInfo("s_scene22aa_20_z", "", "yay！线路都接好了, we did it!", "", "",
						new String[] { "2", "", "nina", "" }),

				new JadeVoiceInfo("s_scene22aa_21_yangyang", "", "太好了，灯亮起来了。The lights are on!", "",
						"", new String[] { "2", "",  "oliver", "" }),
				new JadeVoiceInfo("s_scene22aa_22_bigs", "", "红光和蓝光是植物生长最需要的光，Space lab 的灯，为了节约能源，也只提供这两种颜色的光，所以你们看到的灯光是蓝色和红色光混合成的紫色。", "", "",
						new String[] { "2", "",  "felix", "" }),
				
				new JadeVoiceInfo("s_scene22aa_24_z", "", "发生什么事了？What's happening?", "", "",
						new String[] { "2", "",  "nina", "" }),
				new JadeVoiceInfo("s_scene22aa_25_bigs", "", "是报警器在响。", "", "",
						new String[] { "2", "", "felix", "" }),
				new JadeVoiceInfo("s_scene22aa_26_smalls", "", "你们看，保护罩的内壁上有好多水珠，可能是浇水的装置出了问题。The watering system might have a problem.", "", "",
						new String[] { "2", "",  "marta", "" }),
				
				new JadeVoiceInfo("s_scene22aa_27_bigs", "", "嗯，我们快来点一点这些小水滴，等它变圆了，就可以收集起来了。", "", "game",
						new String[] { "", "", "felix", "" }),

				new JadeVoiceInfo("s_scene22aa_32_yangyang", "p1[name]p2", "好的，____我们一起来点一点水滴，把它们都收集起来。Can you tap the water droplets?", "", "game",
						new String[] { "",  "", "oliver", "" }),

				
				new JadeVoiceInfo("s_scene22aa_33_yangyang", "[name]p1", "____点一点水滴，把它们都收集起来。Collect the water droplets by tapping them.", "", "hint",
						new String[] { "", "", "oliver", "" }),

				new JadeVoiceInfo("s_scene22aa_34_z", "", "超级棒，水滴都收集起来了！We collected all the water droplets!", "", "",
						new String[] { "3", "", "nina", "" }),

				new JadeVoiceInfo("s_scene22aa_35_smalls", "", "我们现在来把这些水，给种子，seeds，补充进去吧。Let's put this water into the seeds.", "", "",
						new String[] { "3", "",  "marta", "" }),

				new JadeVoiceInfo("<s>", "", "s", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<m>", "", "m", "", "response", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<p>", "", "p", "", "response", new String[] { "", "", "合音", "" }),
				
		};
	}

}
