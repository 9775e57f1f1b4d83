/*
 * Fills the scene13c voice table in the same layout as the scene13b table, with the speaker named
 * in the third part of each array. Clips 1, 5 and 6 have no category, and 2 and 3 are "game"
 * prompts. Clip 4 is the "hint" that DScene13cWorld plays as its idle action. The "responses"
 * group holds the "<d>" sound and the three corrections that createWrongAction picks by the
 * keyword's second letter.
 */
package com.obmebex.ai.obteno.game.d.scene13c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo () {
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("d_scene13c_1_z", "", "啊！这扇，door，我见过。要按到上面字母d的按钮，把他们全部点亮，就能开门了。We need to press and light all the letter d buttons up to open the door!", "", "", new String[] {"1","","nina",""}),
			new JadeVoiceInfo("d_scene13c_2_yangyang", "", "好，我们来试试吧。Let's do this!", "", "game", new String[] {"","","brian",""}),
			new JadeVoiceInfo("d_scene13c_3_yangyang", "[name]p1", "____按一按门上字母d的按钮，把它们都点亮。can you press the letter d buttons and light them all up?", "", "game", new String[] {"","","brian",""}),
			new JadeVoiceInfo("d_scene13c_4_yangyang", "[name]p1", "____按到门上字母d的按钮，点亮它们。 light up all the letter d buttons by pressing them.", "", "hint", new String[] {"","","brian",""}),
			new JadeVoiceInfo("d_scene13c_5_z", "", "door，打开了！ we did it!", "", "", new String[] {"2","情绪high一点","nina",""}),
			new JadeVoiceInfo("d_scene13c_6_all", "", "啊！", "", "", new String[] {"2","","brian&nina&oscar",""}),
			new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[] {"","","合音",""}),
			new JadeVoiceInfo("d_scene13c_game1_wronga_yangyang", "", "no no，这是字母A，look closer", "", "responses", new String[] {"","","brian",""}),
			new JadeVoiceInfo("d_scene13c_game1_wrongb_yangyang", "", "nope，这是字母B，try again", "", "responses", new String[] {"","","brian",""}),
			new JadeVoiceInfo("d_scene13c_game1_wrongc_yangyang", "", "不对哦，这是字母C，不是D，try another one", "", "responses", new String[] {"","","brian",""}),
		};
	}
}
