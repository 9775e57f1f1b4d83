/*
 * Holds the voice lines for scene 16 as a fixed table of JadeVoiceInfo entries. The constructor
 * builds the table into the inherited data field. Each entry gives a voice key, a subtitle text
 * and a four-item string array.
 */
package com.obmebex.ai.obteno.game.k.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Entries follow key order 1 to 8, with a and b keys inserted after their number. The
		// first array item is a group number 1, 2 or 3, and is blank only on the "game" and "hint"
		// entries. The third item is "joy" for keys ending in _z and "adam" for keys ending in
		// _yangyang. Only those two entries fill the second argument, and where [name] sits in it
		// matches where the "____" blank falls in their text.
		data = new JadeVoiceInfo[] {
		        //@formatter:off
               new JadeVoiceInfo("k_scene16_1_z","","Where are we? 我们好像进入了一片田野，好漂亮呀。","","",new String[]{"1","","joy",""}),
               new JadeVoiceInfo("k_scene16_2_yangyang","","look！树上有一把，key。","","",new String[]{"1","","adam",""}),
               new JadeVoiceInfo("k_scene16_3_z","","哎呀，小鸟把，key，啄成了光点，飞走了！","","",new String[]{"1","","joy",""}),
               new JadeVoiceInfo("k_scene16_4_yangyang","","我们跟过去看看吧。","","",new String[]{"1","","adam",""}),
               new JadeVoiceInfo("k_scene16_4a_yangyang","","这里也有好多光点。","","",new String[]{"1","","adam",""}),
               new JadeVoiceInfo("k_scene16_4b_z","","哦，我知道了，刚才那只是大嘴鸟，它会把东西啄成光点，我们要把这些光点重新收集起来，就会再汇聚成那把，key了。","","",new String[]{"1","","joy",""}),
               new JadeVoiceInfo("k_scene16_5_yangyang","p1[name]p2","好，____来点一点帮我跳起来，收集这些光点吧，注意要躲开大嘴鸟哦。Let’s try to collect those lights!","","game",new String[]{"","","adam",""}),
               new JadeVoiceInfo("k_scene16_6_yangyang","[name]p1","____点一点让我跳起来，收集这些光点。Tap me to jump and collect those lights!","","hint",new String[]{"","","adam",""}),
               new JadeVoiceInfo("k_scene16_7_z","","look，光点凝聚成了一把，key。","","",new String[]{"2","","joy",""}),
               new JadeVoiceInfo("k_scene16_7a_yangyang","","咦？它飞走了？我们快追！","","",new String[]{"2","","adam",""}),
               new JadeVoiceInfo("k_scene16_7b_z","","那把，key，飞到井里去了。","","",new String[]{"3","","joy",""}),
               new JadeVoiceInfo("k_scene16_8_yangyang","","嗯，我们也下去吧。Let’s follow it!","","",new String[]{"3","","adam",""}),
		        //@formatter:on
		};
	}
}
