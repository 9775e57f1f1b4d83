/*
 * Defines the scene 33 voice lines as nine entries, each pairing a key with Chinese and English
 * text and a four-element string array. Two entries have a second field containing [name], and the
 * last one holds only the word crystal.
 */
package com.obmebex.ai.obteno.game.c.scene33;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		 // The fifth field tags three entries as game, hint and responses. The array's first
		 // element is 1 for the first four lines, 2 for the seventh and eighth, and empty for the
		 // rest. Its third element names who speaks.
		 data = new JadeVoiceInfo[] {
			   new JadeVoiceInfo("c_scene33_1_z", "", "哇，这里到处都是水晶，/kkk/crystal。There are crystals everywhere!", "", "", new String[]{"1", "", "nora", ""}),
			   new JadeVoiceInfo("c_scene33_2_cat", "", "你们看，屋顶上挂着的那些，crystal，样子有点特别。Those crystals hanging from the celling look a little different from the rest.", "", "", new String[]{"1", "", "oscar", ""}),
			   new JadeVoiceInfo("c_scene33_3_z", "", "咦？这里有个像炮台一样的东西。This looks like a cannon!", "", "", new String[]{"1", "", "nora", ""}),
			   new JadeVoiceInfo("c_scene33_4_z", "", "哇，原来这个炮台会发射水晶，crystal，碰到颜色一样的，就会消失。It’s a crystal cannon!", "", "", new String[]{"1", "", "nora", ""}),
			   new JadeVoiceInfo("c_scene33_5_yangyang", "p1[name]p2", "嗯，我们来试试，_____点击炮台发射，crystal，让这些挂着的水晶，都消失。Let’s try to clear these hanging crystals with the crystal cannon!", "", "game", new String[]{"", "", "felix", ""}),
			   new JadeVoiceInfo("c_scene33_6_yangyang", "[name]p1", "____点击炮台发射，crystal，让挂着的水晶都消失。Tap to fire the crystal cannon and clear the hanging crystals!", "", "hint", new String[]{"", "", "felix", ""}),
			   new JadeVoiceInfo("c_scene33_7_z", "", "yay！Crystal，都消失了。", "", "", new String[]{"2", "", "nora", ""}),
			   new JadeVoiceInfo("c_scene33_8_all", "", "啊！", "", "", new String[]{"2", "", "felix&oscar", ""}),
			   new JadeVoiceInfo("<crystal_en>", "", "crystal", "", "responses", new String[]{"", "", "合音", ""})
		 };
}

}
