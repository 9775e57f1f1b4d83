/*
 * Holds the scene's voice lines. Each entry has an id, a second field, the spoken text, two more
 * fields and a four-string array. For most lines the first array element is 1, 2, 6 or 7, the same
 * numbers as the cutscene stages that NScene35World runs.
 */
package com.obmebex.ai.obteno.game.n.scene35;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// n_scene35_2_yangyang is the only entry whose first array element is empty and whose
		// fifth field is game. AsrDragonStage plays it as its start action, and its text asks the
		// player to say dragon fire, which is the stage's keyword string.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("n_scene35_1_yangyang", "","看！这里有个水塘，我们可以用，Draco the dragon，的龙之烈焰，把它变成一个温泉。吸引，Naga prince，来洗澡。","","",new String[]{"1","","mark",""}),
				new JadeVoiceInfo("n_scene35_1a_z", "","嗯，好主意！Good idea!","","",new String[]{"1","","lily",""}),
				new JadeVoiceInfo("n_scene35_2_yangyang", "[name]p1","_____我们一起说出，召唤龙之烈焰的魔法咒语，跟我说，dragon fire.","","game",new String[]{"","","mark",""}),
				new JadeVoiceInfo("n_scene35_3_z", "","超棒的！温泉准备好了。","","",new String[]{"2","","lily",""}),
				new JadeVoiceInfo("n_scene35_19_yangyang", "","现在我们躲在树丛里，看看，Naga prince，会不会来吧。Let's wait for the naga prince.","","",new String[]{"6","","mark",""}),
				new JadeVoiceInfo("n_scene35_20_z", "","嗯，一会如果，Naga prince，开始唱歌，我们就用这个录音机把它录下来。Let’s record the song.","","",new String[]{"6","","lily",""}),
				new JadeVoiceInfo("n_scene35_21_yangyang", "","好！","","",new String[]{"6","","mark",""}),
				new JadeVoiceInfo("n_scene35_22_nagaprince", "","咦？这里有个温泉，我之前怎么没注意到，","","",new String[]{"7","","林晓",""}),
				new JadeVoiceInfo("n_scene35_23_nagaprince", "","哇，好舒服呀！","","",new String[]{"7","","林晓",""}),
				new JadeVoiceInfo("n_scene35_24_nagaprince", "","嗯！今天真是愉快的一天! What a great day！","","",new String[]{"7","","林晓",""}),
				new JadeVoiceInfo("n_scene35_25_z", "","阳阳，naga prince的歌声都录下来了。","","",new String[]{"7","","lily",""}),
				new JadeVoiceInfo("n_scene35_26_yangyang", "","嗯，我们去找一块空地，用大N精灵给我们的传送石，回去吧。","","",new String[]{"7","","mark",""}),


		};
	}

}
