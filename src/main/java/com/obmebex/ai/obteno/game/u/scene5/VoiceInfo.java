/*
 * Declares the scene's voice lines. Each entry gives a key, a template field, the spoken text, an
 * empty field, a category and an array of four strings. UScene5World plays u_scene5_3_uncleu and
 * u_scene5_4_yangyang when the lever stage is defined, and u_scene5_5_yangyang as its pre-action.
 * Only the two lines whose text contains a ____ blank have a [name] marker in their template
 * field.
 */
package com.obmebex.ai.obteno.game.u.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo () { super();

		// The category values used here are empty, game, hint and response.
		data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("u_scene5_1_z", "", "Wow, 这是挖矿的地方吗？",
						"", "", new String[]{"1","","lena",""}),
				new JadeVoiceInfo("u_scene5_2_uncleu", "",
						"嗯，要去地下的，/uuu/underground 城市，只能坐这里的矿车。we need to ride the mine cart.", "", "", new String[]{"1","","omar",""}),
				new JadeVoiceInfo("u_scene5_2a_z", "", "这是什么？What are these?",
						"", "", new String[]{"1","","lena",""}),
				new JadeVoiceInfo("u_scene5_3_uncleu", "", "这是矿车的扳手，我们要把它们都拨到字母U的那一边。Let's switch the levers to letter U.",
						"", "game", new String[]{"","","omar",""}),
				new JadeVoiceInfo("u_scene5_4_yangyang", "p1[name]p2", "好，____，来把这些扳手，都拨到字母U的那一边。push the levers to letter U.", "", "game", new String[]{"","","theo",""}),
				new JadeVoiceInfo("u_scene5_5_yangyang", "[name]p1", "____ 把这些扳手，都拨到字母U的那一边。Let’s push the levers to letter U.",
						"", "hint", new String[]{"","","theo",""}),
				new JadeVoiceInfo("u_scene5_5a_all", "", "啊~~~", "", "", new String[]{"2","","theo&lena",""}),
				new JadeVoiceInfo("u_scene5_5b_all", "", "嗯！", "", "", new String[]{"2","","theo&lena",""}),
				new JadeVoiceInfo("u_scene5_6_z", "", "哇，矿车正过来了。",
						"", "", new String[]{"2","","lena",""}),
				new JadeVoiceInfo("u_scene5_7_all", "", "Yay! Off we go!", "", "", new String[]{"2","","theo&lena",""}),
				new JadeVoiceInfo("<uuu_u>", "", "/uuu/u", "", "response", new String[]{"","全扳对了之后说","合音",""}),
		};
	}
}
