/*
 * Voice-line table for h.scene00b: four clips with mixed Chinese and English text, two each for
 * yangyang and z.
 */
package com.obmebex.ai.obteno.game.h.scene00b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息。
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		// The third tag matches the speaker suffix in each key: adam for _yangyang and joy for _z,
		// as in h.scene00a.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("h_scene00b_1_yangyang",
				"","小z你看，门上有张纸条。There’s a note on the door!","","",new String[]{"1","","adam",""}),
			new JadeVoiceInfo("h_scene00b_2_z",
				"","嗯，是H精灵留的，说他们去了匈牙利，Hungary，如果有急事的话，可以乘直升飞机，helicopter，去那里找他们。","","",new String[]{"1","","joy",""}),
			new JadeVoiceInfo("h_scene00b_3_z",
				"","啊~我们可以用之前看到的那架，helicopter。We can use that helicopter in the yard!","","",new String[]{"1","","joy",""}),
			new JadeVoiceInfo("h_scene00b_4_yangyang",
				"","嗯! Let’s go!","","",new String[]{"1","","adam",""})
		};
	}
}
