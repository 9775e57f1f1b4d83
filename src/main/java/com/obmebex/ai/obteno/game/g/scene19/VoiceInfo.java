/*
 * Supplies scene 19's voice-line table in the same row shape as scene 18: clip key, optional
 * second field, subtitle text, empty field, category, and a four-string array whose third item
 * names the speaker. The "responses" rows hold the body-part words and the wrong-answer lines used
 * by the pairing game.
 */
package com.obmebex.ai.obteno.game.g.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// GScene19World plays 0b_z and 1_yangyang when the pairing game starts and 2_yangyang as
		// its hint. Each of the four game1_*_all rows serves as the pair-hook word for a stone
		// tag. The wrong-line key holds a $ where these rows have 1 to 3.
		data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("g_scene19_0_z", "", "这扇门上，好像也是一只 goat。", "", "", new String[]{
				"1", "”上”没读", "mia", ""
			}),
			new JadeVoiceInfo("g_scene19_0a_yangyang", "", "但是，goat，图案有好几个大洞。", "", "", new String[]{
				"1", "", "leo", ""
			}),
			new JadeVoiceInfo("g_scene19_0b_z", "", "look，这里有些画着图案的石块！", "", "game", new String[]{
				"", "", "mia", ""
			}),
			new JadeVoiceInfo("g_scene19_1_yangyang", "p1[name]p2", "嗯，_____在草丛里找找带图案的石块，把它们放进门上的洞里，看看能不能把goat的图案拼起来。let's try putting these rocks back into the holes on the door and complete the goat picture!", "", "game", new String[]{
				"", "", "leo", ""
			}),
			new JadeVoiceInfo("g_scene19_2_yangyang", "[name]p1", "_____来找到圆形的石块，放进门上的洞里。Find all the round rocks and put them back into the holes on the wall.", "", "hint", new String[]{
				"", "", "leo", ""
			}),
			new JadeVoiceInfo("g_scene19_6_z", "", "哇！山羊，/ggg/goat，的羊角和胡子，都和绵羊，sheep ，很不一样呢。", "", "", new String[]{
				"2", "", "mia", ""
			}),
			new JadeVoiceInfo("g_scene19_7_yangyang", "", "look！出来了一张/ggg/goat，山羊，的能量卡片, a goat energy card!", "", "", new String[]{
				"2", "", "leo", ""
			}),
			new JadeVoiceInfo("g_scene19_7a_z", "", "awesome！Goat 山羊！", "", "", new String[]{
				"2", "", "mia", ""
			}),
			new JadeVoiceInfo("g_scene19_13_all", "", "yay！let's go！", "", "", new String[]{
				"3", "", "leo&mia", ""
			}),
			new JadeVoiceInfo("g_scene19_game1_tail_all", "", "tail 尾巴", "", "responses", new String[]{
				"", "", "合音", ""
			}),
			new JadeVoiceInfo("g_scene19_game1_horn_all", "", "horns 羊角", "", "responses", new String[]{
				"", "", "合音", ""
			}),
			new JadeVoiceInfo("g_scene19_game1_beard_all", "", "beard 胡子", "", "responses", new String[]{
				"", "", "合音", ""
			}),
			new JadeVoiceInfo("g_scene19_game1_feet_all", "", "feet 羊蹄", "", "responses", new String[]{
				"", "", "合音", ""
			}),
			new JadeVoiceInfo("g_scene19_game1_wrong1_yangyang", "", "no no 石块不能放在这里，try again", "", "responses", new String[]{
				"", "", "leo", ""
			}),
			new JadeVoiceInfo("g_scene19_game1_wrong2_yangyang", "", "nope，这里放不进去，look closer", "", "responses", new String[]{
				"", "", "leo", ""
			}),
			new JadeVoiceInfo("g_scene19_game1_wrong3_yangyang", "", "不对哦，换个地方再试试", "", "responses", new String[]{
				"", "", "leo", ""
			}),
		};
	}

}
