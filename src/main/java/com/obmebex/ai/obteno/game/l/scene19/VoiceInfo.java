/*
 * Builds the scene19 voice table. It is a JadeVoiceInfo subclass whose constructor fills the
 * inherited data array with one JadeVoiceInfo entry per dialogue line or response clip, and each
 * entry is keyed by its first argument.
 */
package com.obmebex.ai.obteno.game.l.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();

		// Entries are grouped by the fifth argument: empty for narration, "game" for the line that
		// opens the task, "hint" for the repeat prompt, and "responses" for the left, right, great
		// and perfect clips. In the second argument, the spot where [name] sits next to p1 and p2
		// matches where the "_____" blank falls in the text. The first element of the trailing
		// array is "1" or "2" on every narration entry and empty on the rest. Two response entries
		// carry an extra note in the second element.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("l_scene19_00_fairy", "", "关于左右的考验一共有五关。", "", "", new String[] { "1", "", "amelia", "" }),

				new JadeVoiceInfo("l_scene19_0_fairy", "", "第一关要考验你们的眼手配合，准备好了吗？", "", "", new String[] { "1", "", "amelia", "" }),

				new JadeVoiceInfo("l_scene19_1_fairy", "", "一会木板上会出现带左右箭头的泡泡，在它们通过木板上的圆洞时，按下面对应的 left 或 right 按键，这两个按键还可以一起按哦。", "", "", new String[] { "1", "", "amelia", "" }),

				new JadeVoiceInfo("l_scene19_2_yangyang", "p1[name]p2", "好的，我们明白了，_____要根据泡泡上的箭头，找准时机，按出正确的left 或 right 按键。Can you tap the left or right button according to the bubbles?", "", "game", new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("l_scene19_3_yangyang", "[name]p1", "_____按照上面的泡泡，点击对应的left 或 right 按键, tap the left and right button according to the bubbles.", "", "hint", new String[] { "", "", "adam", "" }),

				new JadeVoiceInfo("l_scene19_4_fairy", "", "Well done! 第一关通过了! 现在来跟我进入第二关的挑战吧。", "", "", new String[] { "2", "", "amelia", "" }),

				new JadeVoiceInfo("l_scene19_game1_win_z", "", "yay! We won!", "", "", new String[] { "2", "", "joy", "" }),

				new JadeVoiceInfo("<left_en>", "", "left", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("l_scene19_game1_right1_all", "", "right", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("l_scene19_game1_right2_all", "", "right", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("l_scene19_game1_right3_all", "", "right", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("l_scene19_game1_right4_all", "", "right", "", "responses", new String[] { "", "", "合音", "" }),

				new JadeVoiceInfo("l_scene19_game1_great1_all", "", "great", "", "responses", new String[] { "", "两个一起按的", "合音", "" }),
				new JadeVoiceInfo("l_scene19_game1_great2_all", "", "great", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("l_scene19_game1_great3_all", "", "great", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("l_scene19_game1_great4_all", "", "great", "", "responses", new String[] { "", "", "合音", "" }),

				new JadeVoiceInfo("l_scene19_game1_perfect1_all", "", "perfect", "", "responses", new String[] { "", "两个一起按的", "合音", "" }),
				new JadeVoiceInfo("l_scene19_game1_perfect2_all", "", "perfect", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("l_scene19_game1_perfect3_all", "", "perfect", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("l_scene19_game1_perfect4_all", "", "perfect", "", "responses", new String[] { "", "", "合音", "" }), };
	}
}
