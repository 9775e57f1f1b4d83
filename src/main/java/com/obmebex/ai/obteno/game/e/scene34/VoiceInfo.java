/*
 * Holds the six spoken lines of scene 34, each with an id, its subtitle text and a four-entry
 * string array. Ids with the same suffix carry the same third entry, as both _z lines do. The
 * instance initializer fills the inherited data table.
 */
package com.obmebex.ai.obteno.game.e.scene34;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	{
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("e_scene34_1_yangyang", "", "大小E精灵，我们回来了，dragon egg，已经送回去了。", "", "", new String[] {
						"1", "", "ben", "" }),
				new JadeVoiceInfo("e_scene34_2_z", "", "还孵出了，dragon宝宝呢！", "", "", new String[] {
						"1", "", "mia", "" }),
				new JadeVoiceInfo("e_scene34_3_smalle", "", "that's wonderful news!", "", "", new String[] {
						"1", "", "nora", "" }),
				new JadeVoiceInfo("e_scene34_4_bige", "", "谢谢你们的帮忙，我们一起回魔法学院去吧。", "", "", new String[] {
						"1", "", "tom", "" }),
				new JadeVoiceInfo("e_scene34_5_z", "", "great！", "", "", new String[] {
						"1", "", "mia", "" }),
				new JadeVoiceInfo("e_scene34_6_all", "", "let's go.", "", "", new String[] {
						"1", "", "ben&mia", "" })
		};
	}

}
