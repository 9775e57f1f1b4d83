/*
 * Holds scene 5's voice lines: an opening and a closing line, the game prompt and its hint, a
 * spoken confirmation for a right answer, and five interchangeable replies for a wrong one. The
 * prompt and hint carry [name]p1 in the second field, their text starts with a blank, and their
 * fifth field is game or hint. The answer lines carry response instead.
 */
package com.obmebex.ai.obteno.game.x.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo () {
	}

	{

		// FindFairyStage plays x_scene5_2 on setup and x_scene5_3 as its idle hint through
		// YangYangEntity.talk. It passes x_scene5_game1_right to playEffectNamed on a right tap.
		data = new JadeVoiceInfo[] {

                // <editor-fold desc="场景音频">
                // 场景
                new JadeVoiceInfo("x_scene5_1_z", "", "啊！我看到他们了，Over there！", "", "", new String[]{"1", "", "ivy", ""}),
                new JadeVoiceInfo("x_scene5_2_yangyang", "[name]p1", "_____ 你看到大小X精灵了吗？他们身上都有X字母，快把他们找出来吧。Let's find X fairies", "", "game", new String[]{"", "", "sam", ""}),
                new JadeVoiceInfo("x_scene5_3_yangyang", "[name]p1", "_____ find X fairies", "", "hint", new String[]{"", "", "sam", ""}),
                new JadeVoiceInfo("x_scene5_4_z", "", "Yay! You found them!", "", "", new String[]{"2", "", "ivy", ""}),

                // 正确
                new JadeVoiceInfo("x_scene5_game1_right", "", "X fairy", "", "response", new String[]{"", "", "sam&ivy", ""}),

                // 不正确
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""}),

				// </editor-fold>

		};
	}

}
