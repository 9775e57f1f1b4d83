/*
 * Lists the voice lines of scene 33 with their ids and text. SpikeMatchAction plays
 * "u_scene33_1_yangyang" when the matching game starts and then alternates "_2" and "_3" as hints.
 * The last three entries, whose ids are in angle brackets, are marked "response".
 */
package com.obmebex.ai.obteno.game.u.scene33;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {

		// The first three ids are the exact strings SpikeMatchAction passes to playEffectNamed, so
		// they must stay in step with UScene33World.
		data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("u_scene33_1_yangyang", "p1[name]p2", "我在布上做了标记，____ 按照这些标记，把刺粘上去。Put the spikes on.", "", "game", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("u_scene33_2_yangyang", "[name]p1", "____Follow the marks and put the spikes on.", "", "hint", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("u_scene33_3_yangyang", "[name]p1", "____ 按照字母把刺粘上去。", "", "hint", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("u_scene33_4_z", "", "Ta-da! It’s done!", "", "", new String[] {"2", "", "joy", ""}),
				new JadeVoiceInfo("u_scene33_5_z", "", "哈哈~~ 好像啊！it looks great!", "", "", new String[] {"2", "", "joy", ""}),
				new JadeVoiceInfo("u_scene33_6_uncleu", "", "我们去找，/uuu/ugly tree 吧。", "", "", new String[] {"2", "", "benny", ""}),
				new JadeVoiceInfo("u_scene33_7_all", "", "okay，let’s go！", "", "", new String[] {"2", "", "adam&joy", ""}),
				new JadeVoiceInfo("<uuu_u>", "", "/uuu/u", "", "response", new String[] {"", "插电线", "合音", ""}),
				new JadeVoiceInfo("<ggg_g>", "", "/ggg/g", "", "response", new String[] {"", "", "合音", ""}),
				new JadeVoiceInfo("<kkk_k>", "", "/kkk/k", "", "response", new String[] {"", "", "合音", ""}),
        };
    }
}
