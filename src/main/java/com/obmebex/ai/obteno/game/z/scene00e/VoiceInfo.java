/*
 * Holds the ten voice entries of scene00e: eight script lines numbered 1 to 8 in their keys,
 * followed by two response clips, <z> and <funny_zzz>. The notes on those two clips tie them to
 * after the tracing and during the tracing. Entries 6 and 8 carry a [name] pattern in their second
 * field and a _____ blank in the text. The fifth field marks entries 5 and 8 as game, entry 6 as
 * hint and the last two as response.
 */
package com.obmebex.ai.obteno.game.z.scene00e;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo()
    {
        super();

        // <Asset>
		data = new JadeVoiceInfo[] {
		new JadeVoiceInfo("z_scene00e_1_yangyang", "", "Zambia 是非洲，Africa 的一个国家，那里有美丽的大草原，savanna，和很多动物。", "", "", new String[] {"1", "", "adam", "", ""}),
		new JadeVoiceInfo("z_scene00e_2_z", "", "哦，大Z精灵可能去了 Zambia 工作，我们快去那里找他吧。Let's go there to find the big Z fairy.", "", "", new String[] {"1", "", "joy", "", ""}),
		new JadeVoiceInfo("z_scene00e_3_yangyang", "", "Yes!", "", "", new String[] {"1", "", "adam", "", ""}),
		new JadeVoiceInfo("z_scene00e_4_z", "", "来在这个跳跃机器上", "", "", new String[] {"1", "", "joy", "", ""}),
		new JadeVoiceInfo("z_scene00e_5_z", "", "先用魔法棒，描一遍大Z精灵的名字。Let's trace the letter Z.", "", "game", new String[] {"", "", "joy", "", ""}),
		new JadeVoiceInfo("z_scene00e_6_yangyang", "[name]p1", "_____ 来用魔法棒描一遍字母大Z。Trace the letter Z with the magic wand!", "", "hint", new String[] {"", "", "adam", "", ""}),
		new JadeVoiceInfo("z_scene00e_7_z", "", "我们再来一起说出要去的地方。", "", "", new String[] {"2", "", "joy", "", ""}),
		new JadeVoiceInfo("z_scene00e_8_yangyang", "p1[name]p2", "Okay，_____，跟我一起说，/zzz/Zambia.", "", "game", new String[] {"", "", "adam", "", ""}),
		new JadeVoiceInfo("<z>", "", "z", "", "response", new String[] {"", "写完以后", "合音", "", ""}),
		new JadeVoiceInfo("<funny_zzz>", "", "/zzz/", "", "response", new String[] {"", "写字的时候", "合音", "", ""})};
		// </Asset>
    }
}
