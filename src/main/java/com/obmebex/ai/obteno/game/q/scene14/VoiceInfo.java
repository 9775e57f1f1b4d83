/*
 * Builds the voice-line table for a step-by-step quiver repair. The constructor fills the
 * inherited data array with JadeVoiceInfo rows of key, name-slot pattern, text, an empty field, a
 * kind and a four-string array. An opening line is followed by game and hint pairs for spraying,
 * wiping, patching, cutting, gluing, sanding, cream, sanding again, dyeing and drying. A closing
 * line, the shared praise clips and the per-game wrong-answer clips come last.
 */
package com.obmebex.ai.obteno.game.q.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Hint rows carry [name]p1 and text that opens with _____. The only game rows with a name pattern
 * are q_scene14_13_yangyang, which uses [name]p1, and q_scene14_5_yangyang, which alone uses
 * p1[name]p2, matching its text where No problem! comes before the blank. Adding or moving a blank
 * in the text means changing the pattern to match.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The first element of the four-string array is set only on the two rows of empty kind: 1 on
	 * the opening line and 2 on q_scene14_28_z. The third element is the speaker label, which is
	 * 合音 on the praise clips.
	 */
	public VoiceInfo() {
		// The note on <right_well_done> says the praise clips follow each finished step.
		// Wrong-answer clips come in twos per game, and their text matches the EffectInfo groups
		// of the same number: game1 spraying, game3 patching, game5 gluing, game6 sanding. The two
		// game8 rows take the game6 keys in brackets as their second argument and repeat the game6
		// text word for word, so editing a game6 line means editing its game8 copy as well.
		data = new JadeVoiceInfo[] {
		    new JadeVoiceInfo("q_scene14_1_firstnationpeople", "", "你看我的箭筒，quiver，它上面破了个大口子。It has a big hole!", "","",new String[]{"1","","charlie",""}),
		    new JadeVoiceInfo("q_scene14_5_yangyang", "p1[name]p2", "No problem! _____ 先用清洁剂，把箭筒，quiver，清理干净。Let's spray the cleaner all over the Quiver.", "","game",new String[]{"","","adam",""}),
		    new JadeVoiceInfo("q_scene14_6_yangyang", "[name]p1", "_____ 把清洁剂喷到箭筒，quiver上。Spray, spray, spray!", "","hint",new String[]{"","","adam",""}),
		    new JadeVoiceInfo("q_scene14_7_yangyang", "", "接下来用抹布把quiver擦一遍。Now, let's wipe it with a cloth.", "","game",new String[]{"","","adam",""}),
		    new JadeVoiceInfo("q_scene14_8_yangyang", "[name]p1", "_____ 用抹布把quiver擦干净。Wipe the Quiver clean.", "","hint",new String[]{"","","adam",""}),
		    new JadeVoiceInfo("q_scene14_10_yangyang", "", "现在把这块布，放到，quiver，的破洞上。Put this patch over the hole.", "","game",new String[]{"","","adam",""}),
		    new JadeVoiceInfo("q_scene14_11_yangyang", "[name]p1", "_____ 把这块布放到 quiver的破洞上。Place the patch right on the hole!", "","hint",new String[]{"","","adam",""}),
		    new JadeVoiceInfo("q_scene14_13_yangyang", "[name]p1", "_____ 我们来沿着虚线，把多余的布裁掉吧。Let's cut off the extra cloth.", "","game",new String[]{"","","adam",""}),
		    new JadeVoiceInfo("q_scene14_14_yangyang", "[name]p1", "_____ 沿着虚线，把多余的布裁掉。Cut along the line.", "","hint",new String[]{"","","adam",""}),
		    new JadeVoiceInfo("q_scene14_15_yangyang", "", "现在用胶水，沿着轨迹，把布和皮革粘起来。Let's use this glue to stick it down.", "","game",new String[]{"","","adam",""}),
		    new JadeVoiceInfo("q_scene14_16_yangyang", "[name]p1", "_____ 用胶水把布和皮革粘起来。Put the glue on the patch.", "","hint",new String[]{"","","adam",""}),

		    new JadeVoiceInfo("q_scene14_18_yangyang", "", "接口处还有点不平，我们来用砂纸，打磨一下。Let's rub with the sandpaper.", "","game",new String[]{"","","adam",""}),
		    new JadeVoiceInfo("q_scene14_19_yangyang", "[name]p1", "_____ 用砂纸把多余的胶水磨掉。Rub with the sandpaper.", "","hint",new String[]{"","","adam",""}),
		    new JadeVoiceInfo("q_scene14_20_yangyang", "", "我们现在来把皮革修补膏涂在缺口上。Put some leather cream on the gap.", "","game",new String[]{"","","adam",""}),
		    new JadeVoiceInfo("q_scene14_21_yangyang", "[name]p1", "_____ 来把皮革修补膏涂在缺口处。Put the cream on the gap.", "","hint",new String[]{"","","adam",""}),
		    new JadeVoiceInfo("q_scene14_22_yangyang", "", "再用砂纸把表面打磨一下。Use the sandpaper one more time to make it perfect.", "","game",new String[]{"","","adam",""}),
		    new JadeVoiceInfo("q_scene14_23_yangyang", "[name]p1", "_____ 再用砂纸把表面打磨一下。Rub it again until it is very smooth!", "","hint",new String[]{"","","adam",""}),
		    new JadeVoiceInfo("q_scene14_24_yangyang", "", "现在来涂一点皮革染料，把修补的地方和原来的皮革颜色做成一样吧。Let's paint it now!", "","game",new String[]{"","","adam",""}),
		    new JadeVoiceInfo("q_scene14_25_yangyang", "[name]p1", "_____ 把皮革染料涂在修补好的地方。Paint the patch with the dye.", "","hint",new String[]{"","","adam",""}),
		    new JadeVoiceInfo("q_scene14_26_yangyang", "", "最后用吹风机把quiver吹干吧。Finally, let's use the hair dryer to dry the Quiver.", "","game",new String[]{"","","adam",""}),
		    new JadeVoiceInfo("q_scene14_27_yangyang", "[name]p1", "_____ 用吹风机把quiver吹干。Let's dry the quiver!", "","hint",new String[]{"","","adam",""}),
		    new JadeVoiceInfo("q_scene14_28_z", "", "Fantastic! The quiver is fixed!", "","",new String[]{"2","","joy",""}),



		    new JadeVoiceInfo("<right_well_done>", "", "well done", "",  "response",new String[]{"","每一步结束以后说","合音",""}),
            new JadeVoiceInfo("<right_great>", "", "great", "",  "response" ,new String[]{"","","合音",""}),
			new JadeVoiceInfo("<right_thats_right>", "", "that's right", "",  "response",new String[]{"","","合音",""}),
			new JadeVoiceInfo("<right_you_did_it>", "", "you did it", "",  "response",new String[]{"","","合音",""}),
            new JadeVoiceInfo("<right_good_job>", "", "good job", "",  "response",new String[]{"","","合音",""}),
            new JadeVoiceInfo("<right_perfect>", "", "perfect", "",  "response",new String[]{"","","合音",""}),
            new JadeVoiceInfo("<right_great_work>", "", "great work", "",  "response",new String[]{"","","合音",""}),
            new JadeVoiceInfo("<right_awesome>", "", "awesome", "",  "response",new String[]{"","","合音",""}),

			
			//=================q_scene14_game1===========================================================================
		    new JadeVoiceInfo("q_scene14_game1_wrong1_yangyang", "", "no no 要把清洁剂喷到 quiver 破了的地方，try again", "","response",new String[]{"","","adam",""}),
            new JadeVoiceInfo("q_scene14_game1_wrong2_yangyang", "", "不行哦，清洁剂不能喷在这里，look closer", "","response",new String[]{"","","adam",""}),

            //=================q_scene14_game3===========================================================================
            new JadeVoiceInfo("q_scene14_game3_wrong1_yangyang", "", "nope  要把这块布盖在 quiver 破了的地方", "","response",new String[]{"","","adam",""}),
            new JadeVoiceInfo("q_scene14_game3_wrong2_yangyang", "", "这块布不能盖在这里，try somewhere else", "","response",new String[]{"","","adam",""}),

            //=================q_scene14_game5===========================================================================
            new JadeVoiceInfo("q_scene14_game5_wrong1_yangyang", "", "no no 试试看按照轨迹来涂胶水吧。", "","response",new String[]{"","","adam",""}),
            new JadeVoiceInfo("q_scene14_game5_wrong2_yangyang", "", "胶水不能涂在这里，要沿着轨迹来涂，try again", "","response",new String[]{"","","adam",""}),

            //=================q_scene14_game6===========================================================================
            new JadeVoiceInfo("q_scene14_game6_wrong1_yangyang", "", "砂纸要在缺口的地方打磨哦，look carefully", "","response",new String[]{"","","adam",""}),
            new JadeVoiceInfo("q_scene14_game6_wrong2_yangyang", "", "不行哦，砂纸不能打磨这里，换个地方试试", "","response",new String[]{"","","adam",""}),
            //=================q_scene14_game8===========================================================================
            new JadeVoiceInfo("q_scene14_game8_wrong1_yangyang", "[q_scene14_game6_wrong1_yangyang]", "砂纸要在缺口的地方打磨哦，look carefully", "","response",new String[]{"","","adam",""}),
            new JadeVoiceInfo("q_scene14_game8_wrong2_yangyang", "[q_scene14_game6_wrong2_yangyang]", "不行哦，砂纸不能打磨这里，换个地方试试", "","response",new String[]{"","","adam",""}),

		};
	}
}
