/*
 * Builds scene42's voice table in the inherited data field. It holds nine story entries with an
 * empty category, a game prompt (5) and its hint (6), then one response entry per letter a to z.
 * Each entry holds a key, a layout string, the text, an empty slot, a category and a five-slot
 * array whose third slot is the voice label. Every first slot here is empty, unlike scene31 and
 * scene43, where story entries are numbered.
 */
package com.obmebex.ai.obteno.game.z.scene42;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * Constructor only; it calls super() and then replaces data.
	 */
	public VoiceInfo() {
		super();
		// Entry 4's text states the rule the game prompt asks for: dropping a letter on an equal
		// one makes the next letter, so two A give B and two B give C, continuing until Z. Only
		// entries 5 and 6 use the name layout: 5 is p1[name]p2 with text 好的， then the blank, and 6
		// is [name]p1 with text opening on the blank. Each response key wraps one letter in angle
		// brackets and its text is that letter alone, so <q> gives q. These keys match, letter for
		// letter, the letter_a to letter_z asset keys of this scene.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("z_scene42_1_bigz", "", "我们要快点消灭这些僵尸，zombies。防止他们跑出去袭击周围的村庄！", "", "", new String[] { "", "", "nora", "", "" }),
				new JadeVoiceInfo("z_scene42_2_bigz", "", "小z，我有一个魔法，可以把你变成一个超级大精灵，来消灭这些，zombies！", "", "", new String[] { "", "", "nora", "", "" }),
				new JadeVoiceInfo("z_scene42_3_z", "", "great！快让我变身吧。", "", "", new String[] { "", "", "tina", "", "" }),
				new JadeVoiceInfo("z_scene42_4_bigz", "", "好！我们像这样，把字母A拖到另一个字母A上，它们就会变成字母B。然后再把两个字母B放在一起，就会变成字母C。 这样一直到变出字母Z，小Z就能变身了。", "", "", new String[] { "", "", "nora", "", "" }),
				new JadeVoiceInfo("z_scene42_5_yangyang", "p1[name]p2", "好的，____ 来把两个相同的字母放在一起，一直到变出字母Z。Let's put two of the same letters together until we make the letter Z!", "", "game", new String[] { "", "", "felix", "", "" }),
				new JadeVoiceInfo("z_scene42_6_yangyang", "[name]p1", "____ 来把两个相同的字母放在一起，直到变出字母Z。Put two same letters together! Keep going until you get the letter Z!", "", "hint", new String[] { "", "", "felix", "", "" }),
				new JadeVoiceInfo("z_scene42_7_z", "", "yay！完成了！", "", "", new String[] { "", "", "tina", "", "" }),
				new JadeVoiceInfo("z_scene42_8_z", "", "变身！", "", "", new String[] { "", "", "tina", "", "" }),
				new JadeVoiceInfo("z_scene42_9_z", "", "wow~~ look at me！我变大了！", "", "", new String[] { "", "", "tina", "", "" }),
				new JadeVoiceInfo("z_scene42_10_bigz", "", "好！小z，你先去洞口那里守住，一个 zombie，都不能放跑。", "", "", new String[] { "", "", "nora", "", "" }),
				new JadeVoiceInfo("z_scene42_11_z", "", "yes！", "", "", new String[] { "", "", "tina", "", "" }),
				//字母发音
				new JadeVoiceInfo("<a>", "", "a", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<b>", "", "b", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<c>", "", "c", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<d>", "", "d", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<e>", "", "e", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<f>", "", "f", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<g>", "", "g", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<h>", "", "h", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<i>", "", "i", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<j>", "", "j", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<k>", "", "k", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<l>", "", "l", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<m>", "", "m", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<n>", "", "n", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<o>", "", "o", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<p>", "", "p", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<q>", "", "q", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<r>", "", "r", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<s>", "", "s", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<t>", "", "t", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<u>", "", "u", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<v>", "", "v", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<w>", "", "w", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<x>", "", "x", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<y>", "", "y", "", "response", new String[]{"","","合音","",""}),
				new JadeVoiceInfo("<z>", "", "z", "", "response", new String[]{"","","合音","",""}),
				
		};

	}

}
