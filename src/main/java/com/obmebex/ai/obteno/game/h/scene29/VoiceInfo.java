/*
 * Lists the spoken lines of scene 29 as JadeVoiceInfo records, covering six numbered story lines,
 * three game1_wrong responses and six entries whose keys wrap an English word in angle brackets,
 * stored in the inherited data array when the constructor runs.
 */
package com.obmebex.ai.obteno.game.h.scene29;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        // The fifth field tags some entries: hint on h_scene29_2_yangyang, and responses on the
        // wrong lines and the angle-bracket entries. Exactly those tagged entries leave the
        // array's first slot empty, while untagged ones set it to "1". Only the hint entry fills
        // the second field, with [name]p1, and its text begins with a run of underscores. Only
        // h_scene29_0_yangyang fills the array's second slot.
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("h_scene29_0_yangyang", "",
                        "像我这样移动珠子，把3个一样的连起来，就能向，hippo，发动攻击！Let's fight！", "", "", new String[]{"1", "动画演示", "evan", "",}),

                new JadeVoiceInfo("h_scene29_2_yangyang", "[name]p1",
                        "______移动珠子，让3个一样的连起来，帮我发动攻击, line three identical beads in a row to perform an attack!", "", "hint", new String[]{"", "", "evan", "",}),

                new JadeVoiceInfo("h_scene29_6_yangyang", "",
                        "yay，we won！", "", "", new String[]{"1", "", "evan", "",}),


                new JadeVoiceInfo("h_scene29_8_z", "",
                        "look，Hippo 身上掉出来一把钥匙和一本书。", "", "", new String[]{"1", "", "mia", "",}),

				new JadeVoiceInfo("h_scene29_9_yangyang", "",
						"这把钥匙，说不定能打开，hedgehog饲养员的牢房, this key might open the dungeon's lock!", "", "", new String[]{"1", "", "evan", "",}),

				new JadeVoiceInfo("h_scene29_10_z", "",
						"嗯，我们快回去试试！", "", "", new String[]{"1", "", "mia", "",}),

				new JadeVoiceInfo("h_scene29_game1_wrong1_yangyang", "",
						"别灰心，加油加油！", "", "responses", new String[]{"", "", "evan", "",}),

				new JadeVoiceInfo("h_scene29_game1_wrong2_yangyang", "",
						"啊！还好我有护盾。", "", "responses", new String[]{"", "", "evan", "",}),

				new JadeVoiceInfo("h_scene29_game1_wrong3_yangyang", "",
						"不要紧，继续加油！", "", "responses", new String[]{"", "", "evan", "",}),

				new JadeVoiceInfo("<hedgehog_en>", "",
						"hedgehog", "", "responses", new String[]{"", "", "合音", "",}),

				new JadeVoiceInfo("<hippo_en>", "",
						"hippo", "", "responses", new String[]{"", "", "合音", "",}),

				new JadeVoiceInfo("<honey_en>", "",
						"honey", "", "responses", new String[]{"", "", "合音", "",}),

				new JadeVoiceInfo("<honeydew_melon_en>", "",
						"honeydew melon", "", "responses", new String[]{"", "", "合音", "",}),

				new JadeVoiceInfo("<horse_en>", "",
						"horse", "", "responses", new String[]{"", "", "合音", "",}),
				new JadeVoiceInfo("<hungary_en>", "",
						"Hungary", "", "responses", new String[]{"", "", "合音", "",}),

        };
    }
}
