/*
 * Lists the spoken lines of a cooking scene, in story order, as JadeVoiceInfo rows placed in the
 * inherited data array when the object is built. Each row gives an id, either '[name]p1' or an
 * empty string, the bilingual text, an empty slot, a kind and a five-slot array. In that array the
 * first slot holds an order number or is empty, and the third holds a character name.
 */
package com.obmebex.ai.obteno.game.y.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Like the effect table, this class subclasses its own row type and keeps only the rows the
 * constructor fills in.
 */
public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * Takes no input; the literal fixes the table at 33 rows, ids y_scene19_1 to y_scene19_33.
	 */
	public VoiceInfo() {
		// Each 'game' row is followed right away by a 'hint' row, and only hint rows pass
		// '[name]p1' with text that opens with a blank '_____'. Rows with an empty kind put 1, 2
		// or 3 in the first slot, rising through the list: 1 for the opening pair, 2 for the pair
		// after the chicken stock step, 3 for the closing pair. Game, hint and story rows leave
		// that slot empty. Ids ending _bigy name charlie, _yangyang name adam and _z names joy,
		// and the second row joins several speakers with '&'.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("y_scene19_1_bigy", "", "我们来做一道我的拿手菜，鸡汤蔬菜意面。", "", "", new String[]{"1", "",  "charlie", "", ""}),
			new JadeVoiceInfo("y_scene19_2_all", "", "Okay!", "", "", new String[]{"1", "",  "adam&joy&others", "", ""}),
			new JadeVoiceInfo("y_scene19_3_bigy", "", "锅子已经预热好了，我们先往锅里倒点油。Let's put in some oil.", "", "game", new String[]{"", "",  "charlie", "", ""}),
			new JadeVoiceInfo("y_scene19_4_yangyang", "[name]p1", "_____ 先在锅里倒点油。Put some oil into the pot.", "", "hint", new String[]{"", "",  "adam", "", ""}),
			new JadeVoiceInfo("y_scene19_5_bigy", "", "油烧热了，再把培根放进去。Now put in the bacon.", "", "game", new String[]{"", "",  "charlie", "", ""}),
			new JadeVoiceInfo("y_scene19_6_yangyang", "[name]p1", "_____ 把培根放进锅里 Put the bacon in the pot.", "", "hint", new String[]{"", "",  "adam", "", ""}),
			new JadeVoiceInfo("y_scene19_7_bigy", "", "用锅铲翻炒一下。Let's cook the bacon.", "", "game", new String[]{ "", "", "charlie", "", ""}),
			new JadeVoiceInfo("y_scene19_8_yangyang", "[name]p1", "_____ 用锅铲翻炒一下。Cook the bacon.", "", "hint", new String[]{"", "", "adam", "", ""}),
			new JadeVoiceInfo("y_scene19_9_bigy", "", "接下来加入洋葱和大蒜。Now add chopped onion and garlic.", "", "game", new String[]{"", "", "charlie", "", ""}),
			new JadeVoiceInfo("y_scene19_10_yangyang", "[name]p1", "_____ 放入洋葱和大蒜。Put in the onion bits and garlic.", "", "hint", new String[]{"", "", "adam", "", ""}),
			new JadeVoiceInfo("y_scene19_11_z", "", "Wow, it smells so good! 好香啊！", "", "story", new String[]{"", "", "joy", "", ""}),
			new JadeVoiceInfo("y_scene19_12_bigy", "", "现在可以加入一些有香味的蔬菜，放点芹菜和胡萝卜，这样煮出来的汤味道更好。Let's add some celery and carrots.", "", "game", new String[]{"", "", "charlie", "", ""}),
			new JadeVoiceInfo("y_scene19_13_yangyang", "[name]p1", "_____ 把芹菜和胡萝卜放进去。Put in the celery and the carrots.", "", "hint", new String[]{"", "", "adam", "", ""}),
			new JadeVoiceInfo("y_scene19_14_bigy", "", "再来翻炒一下。Give it a stir again.", "", "game", new String[]{"", "", "charlie", "", ""}),
			new JadeVoiceInfo("y_scene19_15_yangyang", "[name]p1", "_____ 再翻炒一下。Let's stir again.", "", "hint", new String[]{"", "", "adam", "", ""}),
			new JadeVoiceInfo("y_scene19_16_bigy", "", "现在来加点我秘制的香料。Time for my secret spices.", "", "game", new String[]{"", "", "charlie", "", ""}),
			new JadeVoiceInfo("y_scene19_17_yangyang", "[name]p1", "_____ 加入秘制香料。Add the secret spices.", "", "hint", new String[]{"", "", "adam", "", ""}),
			new JadeVoiceInfo("y_scene19_18_bigy", "", "再加点盐。And a little salt.", "", "game", new String[]{"", "", "charlie", "", ""}),
			new JadeVoiceInfo("y_scene19_19_yangyang", "[name]p1", "_____ 来放点盐。Add a little salt.", "", "hint", new String[]{"", "", "adam", "", ""}),
			new JadeVoiceInfo("y_scene19_20_bigy", "", "还要加入做意面必备的番茄膏。We also need tomato paste for pasta.", "", "game", new String[]{"", "", "charlie", "", ""}),
			new JadeVoiceInfo("y_scene19_21_yangyang", "[name]p1", "_____ 加入番茄膏。Add the tomato paste.", "", "hint", new String[]{"", "", "adam", "", ""}),
			new JadeVoiceInfo("y_scene19_22_bigy", "", "再来翻炒一会。Stir a bit more", "", "game", new String[]{"", "", "charlie", "", ""}),
			new JadeVoiceInfo("y_scene19_23_yangyang", "[name]p1", "_____ 再来翻炒一下。Let's stir again.", "", "hint", new String[]{"", "", "adam", "", ""}),
			new JadeVoiceInfo("y_scene19_24_bigy", "", "Great! 还要再加入一些蔬菜煮一煮，西葫芦，豆角，和番茄。Let's add zucchini, green beans, and tomatoes.", "", "game", new String[]{"", "", "charlie", "", ""}),
			new JadeVoiceInfo("y_scene19_25_yangyang", "[name]p1", "_____ 加入西葫芦，豆角，和番茄。Add zucchini, green beans, and tomatoes.", "", "hint", new String[]{"", "", "adam", "", ""}),
			new JadeVoiceInfo("y_scene19_26_bigy", "", "最后倒入鸡汤。put in the chicken stock.", "", "game", new String[]{"", "", "charlie", "", ""}),
			new JadeVoiceInfo("y_scene19_27_yangyang", "[name]p1", "_____ 来加入鸡汤。Now put in the chicken stock.", "", "hint", new String[]{"", "", "adam", "", ""}),
			new JadeVoiceInfo("y_scene19_28_yangyang", "", "咕嘟咕嘟，蔬菜汤，好香啊！The veggie soup smells so good!", "", "", new String[]{"2", "", "adam", "", ""}),
			new JadeVoiceInfo("y_scene19_29_bigy", "", "Of course! 鸡汤煮的蔬菜汤会特别好吃哦。Yummy!", "", "", new String[]{"2", "", "charlie", "", ""}),
			new JadeVoiceInfo("y_scene19_30_bigy", "", "好了，蔬菜差不多煮好了，现在来加入意大利面。Time to add the pasta.", "", "game", new String[]{"", "", "charlie", "", ""}),
			new JadeVoiceInfo("y_scene19_31_yangyang", "[name]p1", "_____ 在蔬菜汤里加入意面。Put the pasta into the veggie soup.", "", "hint", new String[]{"", "", "adam", "", ""}),
			new JadeVoiceInfo("y_scene19_32_bigy", "", "Cook a little more. 等意面煮软就大功告成了！", "", "", new String[]{"3", "", "charlie", "", ""}),
			new JadeVoiceInfo("y_scene19_33_z", "", "Yay! 意面煮好了！The pasta is ready!", "", "", new String[]{"3", "", "joy", "", ""}),
		};
	}
}
