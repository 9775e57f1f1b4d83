/*
 * Holds the scene's voice lines as rows of key, an optional name marker, bilingual text, a group
 * and a four-field array. The world speaks the game-group line u_scene27_2_yangyang when the
 * puzzle defines its actions and uses the hint-group line u_scene27_3_yangyang as the puzzle's
 * pre-action.
 */
package com.obmebex.ai.obteno.game.u.scene27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("u_scene27_1_uncleu", "", "就是这个山洞。This is the cave.", "", "", new String[]{"1","","speaker_one",""}),
				/* Group: game */
				new JadeVoiceInfo("u_scene27_2_yangyang", "", "刚才矮人长老说，要先把墙上的砖块，放到门口的铁栅栏上拼成一扇门。We need to put the bricks together.", "", "game", new String[]{"","","speaker_two",""}),
				/* Group: hint */
				new JadeVoiceInfo("u_scene27_3_yangyang", "[name]p1", "____ 来把墙上的砖块，放在铁栅栏上拼出一扇门。put the bricks together.", "", "hint", new String[]{"","","speaker_two",""}),
				new JadeVoiceInfo("u_scene27_4_z", "", "yay！completed！", "", "", new String[]{"2","","speaker_three",""}),
				new JadeVoiceInfo("u_scene27_5_yangyang", "", "门上有一幅 /uuu/ugly tree 的图案！It’s a picture of the ugly tree!", "", "", new String[]{"2","","speaker_two",""}),
					};
	}
}
