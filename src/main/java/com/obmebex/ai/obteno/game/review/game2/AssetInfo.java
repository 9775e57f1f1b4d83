/*
 * Lists the sixty-two assets of review game2, in two runs. The first ten are images and Spine
 * skeletons for scene1 and scene2, each with a pair of values ending in c. The remaining fifty-two
 * are images whose paths point into static.txt and whose last two values are empty.
 * ReviewGame2Game.getGameName returns this class's TYPE, which links that game to these assets.
 */
package com.obmebex.ai.obteno.game.review.game2;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Each entry is built from five strings: an id, a kind of IMAGE or SPINE, a file or path, and two
 * further values that the static images leave empty.
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Read by ReviewGame2Game.getGameName, so it names the game as well as this asset set.
	 */
	public static String TYPE = "review.game2";
	
	/**
	 * Builds the table in the constructor, so each new instance assigns its own array to the
	 * inherited data field.
	 */
	public AssetInfo() {
		// Scene1 entries mostly use 600c and 400c; the red and green gems share 386.5c and sit at
		// 495c and 735c, 240 apart, while the upper and lower question pieces share 800c and
		// differ by 151 on the second value, 313.5c against 464.5c. Both scene2 entries use 2400c
		// and 400c. The door and both question files start with a {0}_ token stored as written.
		// Every static.txt entry uses its own id as the path name, in groups numbered 1 to 4, with
		// box_tape running rows 1 to 7, giving twenty-eight tape images.
		data = new JadeAssetInfo[] {

				new JadeAssetInfo("scene1_bg", "IMAGE", "scene1_bg.jpg", "600c", "400c"),
				new JadeAssetInfo("scene1_fg", "SPINE", "scene1_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("scene1_gem_red", "SPINE", "scene1_gem_red.skel3", "495c", "386.5c"),
				new JadeAssetInfo("scene1_gem_green", "SPINE", "scene1_gem_green.skel3", "735c", "386.5c"),
				new JadeAssetInfo("scene1_door", "SPINE", "{0}_scene1_door.skel3", "600c", "400c"),
				new JadeAssetInfo("scene1_question_upper", "SPINE", "{0}_scene1_question_upper.skel3", "800c", "313.5c"),
				new JadeAssetInfo("scene1_question_lower", "SPINE", "{0}_scene1_question_lower.skel3", "800c", "464.5c"),
				new JadeAssetInfo("scene1_box", "SPINE", "scene1_box.skel3", "600c", "400c"),
				new JadeAssetInfo("scene2_bg", "IMAGE", "scene2_bg.jpg", "2400c", "400c"),
				new JadeAssetInfo("scene2_fg", "SPINE", "scene2_fg.skel3", "2400c", "400c"),
				new JadeAssetInfo("paper1", "IMAGE", "static.txt/paper1", "", ""),
				new JadeAssetInfo("paper2", "IMAGE", "static.txt/paper2", "", ""),
				new JadeAssetInfo("paper3", "IMAGE", "static.txt/paper3", "", ""),
				new JadeAssetInfo("paper4", "IMAGE", "static.txt/paper4", "", ""),
				new JadeAssetInfo("ribbon1", "IMAGE", "static.txt/ribbon1", "", ""),
				new JadeAssetInfo("ribbon2", "IMAGE", "static.txt/ribbon2", "", ""),
				new JadeAssetInfo("ribbon3", "IMAGE", "static.txt/ribbon3", "", ""),
				new JadeAssetInfo("ribbon4", "IMAGE", "static.txt/ribbon4", "", ""),
				new JadeAssetInfo("box_finish_paper1_1", "IMAGE", "static.txt/box_finish_paper1_1", "", ""),
				new JadeAssetInfo("box_finish_paper1_2", "IMAGE", "static.txt/box_finish_paper1_2", "", ""),
				new JadeAssetInfo("box_finish_paper1_3", "IMAGE", "static.txt/box_finish_paper1_3", "", ""),
				new JadeAssetInfo("box_finish_paper1_4", "IMAGE", "static.txt/box_finish_paper1_4", "", ""),
				new JadeAssetInfo("box_finish_paper2_1", "IMAGE", "static.txt/box_finish_paper2_1", "", ""),
				new JadeAssetInfo("box_finish_paper2_2", "IMAGE", "static.txt/box_finish_paper2_2", "", ""),
				new JadeAssetInfo("box_finish_paper2_3", "IMAGE", "static.txt/box_finish_paper2_3", "", ""),
				new JadeAssetInfo("box_finish_paper2_4", "IMAGE", "static.txt/box_finish_paper2_4", "", ""),
				new JadeAssetInfo("box_paper_1", "IMAGE", "static.txt/box_paper_1", "", ""),
				new JadeAssetInfo("box_paper_2", "IMAGE", "static.txt/box_paper_2", "", ""),
				new JadeAssetInfo("box_paper_3", "IMAGE", "static.txt/box_paper_3", "", ""),
				new JadeAssetInfo("box_paper_4", "IMAGE", "static.txt/box_paper_4", "", ""),
				new JadeAssetInfo("box_tape_1_1", "IMAGE", "static.txt/box_tape_1_1", "", ""),
				new JadeAssetInfo("box_tape_1_2", "IMAGE", "static.txt/box_tape_1_2", "", ""),
				new JadeAssetInfo("box_tape_1_3", "IMAGE", "static.txt/box_tape_1_3", "", ""),
				new JadeAssetInfo("box_tape_1_4", "IMAGE", "static.txt/box_tape_1_4", "", ""),
				new JadeAssetInfo("box_tape_2_1", "IMAGE", "static.txt/box_tape_2_1", "", ""),
				new JadeAssetInfo("box_tape_2_2", "IMAGE", "static.txt/box_tape_2_2", "", ""),
				new JadeAssetInfo("box_tape_2_3", "IMAGE", "static.txt/box_tape_2_3", "", ""),
				new JadeAssetInfo("box_tape_2_4", "IMAGE", "static.txt/box_tape_2_4", "", ""),
				new JadeAssetInfo("box_tape_3_1", "IMAGE", "static.txt/box_tape_3_1", "", ""),
				new JadeAssetInfo("box_tape_3_2", "IMAGE", "static.txt/box_tape_3_2", "", ""),
				new JadeAssetInfo("box_tape_3_3", "IMAGE", "static.txt/box_tape_3_3", "", ""),
				new JadeAssetInfo("box_tape_3_4", "IMAGE", "static.txt/box_tape_3_4", "", ""),
				new JadeAssetInfo("box_tape_4_1", "IMAGE", "static.txt/box_tape_4_1", "", ""),
				new JadeAssetInfo("box_tape_4_2", "IMAGE", "static.txt/box_tape_4_2", "", ""),
				new JadeAssetInfo("box_tape_4_3", "IMAGE", "static.txt/box_tape_4_3", "", ""),
				new JadeAssetInfo("box_tape_4_4", "IMAGE", "static.txt/box_tape_4_4", "", ""),
				new JadeAssetInfo("box_tape_5_1", "IMAGE", "static.txt/box_tape_5_1", "", ""),
				new JadeAssetInfo("box_tape_5_2", "IMAGE", "static.txt/box_tape_5_2", "", ""),
				new JadeAssetInfo("box_tape_5_3", "IMAGE", "static.txt/box_tape_5_3", "", ""),
				new JadeAssetInfo("box_tape_5_4", "IMAGE", "static.txt/box_tape_5_4", "", ""),
				new JadeAssetInfo("box_tape_6_1", "IMAGE", "static.txt/box_tape_6_1", "", ""),
				new JadeAssetInfo("box_tape_6_2", "IMAGE", "static.txt/box_tape_6_2", "", ""),
				new JadeAssetInfo("box_tape_6_3", "IMAGE", "static.txt/box_tape_6_3", "", ""),
				new JadeAssetInfo("box_tape_6_4", "IMAGE", "static.txt/box_tape_6_4", "", ""),
				new JadeAssetInfo("box_tape_7_1", "IMAGE", "static.txt/box_tape_7_1", "", ""),
				new JadeAssetInfo("box_tape_7_2", "IMAGE", "static.txt/box_tape_7_2", "", ""),
				new JadeAssetInfo("box_tape_7_3", "IMAGE", "static.txt/box_tape_7_3", "", ""),
				new JadeAssetInfo("box_tape_7_4", "IMAGE", "static.txt/box_tape_7_4", "", ""),
				new JadeAssetInfo("box_tape_knot_1", "IMAGE", "static.txt/box_tape_knot_1", "", ""),
				new JadeAssetInfo("box_tape_knot_2", "IMAGE", "static.txt/box_tape_knot_2", "", ""),
				new JadeAssetInfo("box_tape_knot_3", "IMAGE", "static.txt/box_tape_knot_3", "", ""),
				new JadeAssetInfo("box_tape_knot_4", "IMAGE", "static.txt/box_tape_knot_4", "", ""),
		};
	}
}
