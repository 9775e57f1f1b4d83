/*
 * Builds the voice-line table for the m.scene0d activity, in which a piñata is made step by step:
 * fetching and inflating a balloon, covering it with glued tissue, drying, painting, filling with
 * candy, decorating and adding a hanging string. The constructor fills the inherited data array
 * and does nothing else. The spoken steps come first, ordered by key number, with short story
 * lines between them. All feedback lines follow at the end, grouped by game number.
 */
package com.obmebex.ai.obteno.game.m.scene0d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends the base voice type, so the object that holds the table is itself a JadeVoiceInfo, while
 * each element of the table is a plain JadeVoiceInfo built from six arguments. Feedback keys
 * follow the pattern gameN_wrongK, gameN_rightK or gameN_failK. Games 1, 2, 3, 4, 8, 11 and 12
 * have three wrong variants each, and games 9 and 10 have three fail variants each. Game 5 has a
 * single wrong line, and game 6 names its lines by colour (blue, green, yellow) instead of by
 * number.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Assigns a new array on every construction, so two instances never share one array object.
	 * Every element passes an empty string as its fourth argument and a four-slot String array as
	 * its sixth, and that array's second and fourth slots are empty throughout. The third slot is
	 * a speaker label, and each key suffix (_yangyang, _z, _pinataseller, _all) keeps one label
	 * across the whole table. A new line should therefore copy the label of an existing entry with
	 * the same suffix.
	 */
	public VoiceInfo() {
		// The second argument is empty, [name]p1 or p1[name]p2, and it matches where the run of
		// underscores sits in the text. In [name]p1 entries the text opens with the underscores,
		// while p1[name]p2 entries put them after a short opening phrase, as in 17b, 19 and 38.
		// The fifth argument is game for instructions, hint for repeated prompts, responses for
		// feedback, and empty for story lines. Only the empty-category entries carry a digit in
		// the first array slot, rising through the scene: the entries keyed 27 to 29 have 2, 36
		// has 3, 40 has 4, and 43 to 45 have 5.
		this.data = new JadeVoiceInfo[] {
								new JadeVoiceInfo("m_scene0d_17a_pinataseller","","第一步，我们需要一个又大又圆的气球。你们来找一找，哪个抽屉里装着气球？","","game",new String[]{"","","王阿姨",""}),
				 new JadeVoiceInfo("m_scene0d_17b_yangyang","p1[name]p2","嗯，好！____我们先来找出装气球，balloons，的抽屉吧。Let's find the drawer that holds the balloons first.","","game",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_17c_yangyang","[name]p1","____找到装气球，balloons，的抽屉。Find the drawer that holds the balloons","","hint",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_17d_pinataseller","","不错！拿一个气球套在打气筒上，准备打气。","","game",new String[]{"","","王阿姨",""}),
				 new JadeVoiceInfo("m_scene0d_17e_yangyang","[name]p1","_____来拿一个气球，balloon，套在打气筒上。get a balloon and put it on the pump.","","hint",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_18_pinataseller","","现在来按压打气筒，给气球打气吧。打到指针在绿色的地方就好了。","","game",new String[]{"","","王阿姨",""}),
				 new JadeVoiceInfo("m_scene0d_19_yangyang","p1[name]p2","好的 _____来按一按打气筒，等指针指在绿色的地方，就打好了。Can you tap the pump and help us inflate the balloon?","","game",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_20_yangyang","[name]p1","____按压打气筒，给气球，balloon，打气。Inflate the balloon by tapping the pump.","","hint",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_21_pinataseller","","很好，good job! 第二步，把胶水里面浸过的餐巾纸，粘在气球上。","","game",new String[]{"","","王阿姨",""}),
				 new JadeVoiceInfo("m_scene0d_22_yangyang","[name]p1","____把浸了胶水的餐巾纸，tissues，贴在气球上, Can you use the tissues to wrap the balloon up?","","hint",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_25_pinataseller","","再用吹风机把贴在气球上的餐巾纸吹干吧","","game",new String[]{"","","王阿姨",""}),
				 new JadeVoiceInfo("m_scene0d_26_yangyang","[name]p1","____用吹风机，blow dryer，把餐巾纸都吹干, use the blow dryer to dry the tissues.","","hint",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_27_z","","哇，气球变成了一个硬硬的纸壳了。That is so cool!","","",new String[]{"2","","lily",""}),
				 new JadeVoiceInfo("m_scene0d_28_pinataseller","","没错，现在可以给它涂上你们喜欢的颜色。","","",new String[]{"2","","王阿姨",""}),
				 new JadeVoiceInfo("m_scene0d_29_z","","嗯。。。我想要黄色的，yellow","","",new String[]{"2","","lily",""}),
				 new JadeVoiceInfo("m_scene0d_30_pinataseller","","没问题，用黄色的颜料给气球涂色吧,","","game",new String[]{"","","王阿姨",""}),
				 new JadeVoiceInfo("m_scene0d_31_yangyang","[name]p1","_____给气球涂上黄色，yellow, colour the balloon yellow!","","hint",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_32_pinataseller","","好了，来用剪刀把气球的打结处剪开，之后就能装糖果进去了.","","game",new String[]{"","","王阿姨",""}),
				 new JadeVoiceInfo("m_scene0d_33_yangyang","[name]p1","____用剪刀，scissors，把气球的打结处剪开, can you use a pair of scissors to cut the knot of the balloon?","","hint",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_34_pinataseller","","来把抽屉里的糖果都装进去吧!","","game",new String[]{"","","王阿姨",""}),
				 new JadeVoiceInfo("m_scene0d_35_yangyang","[name]p1","____把糖果，candy，装进去, can you fill the balloon with candy?","","hint",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_36_z","","yay！Good work! 糖果都装好了，沉甸甸的。","","",new String[]{"3","","lily",""}),
				 new JadeVoiceInfo("m_scene0d_37_pinataseller","","我们还可以用这些彩纸，流苏，还有纽扣，给它装饰一下，这个pinata就会变得更漂亮了。Let's decorate the piñata!","","game",new String[]{"","","王阿姨",""}),
				 new JadeVoiceInfo("m_scene0d_38_yangyang","p1[name]p2","嗯，____先把工具箱里的彩纸贴在，pinata上面吧, can you find the color paper in the box and stick them on our piñata?","","game",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_39_yangyang","[name]p1","____把工具箱里的彩纸贴在，pinata上面, decorate our piñata with the color paper in the box!","","hint",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_39a_yangyang","","再把流苏也贴在，pinata上面吧, let's put the tassels on the pinata too","","game",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_39b_yangyang","[name]p1","____把流苏贴在，pinata上面, put the tassels on the pinata","","hint",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_39c_yangyang","","还有纽扣，buttons，把它们贴在，pinata上面, Finally stick the buttons on top of the pinata","","game",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_39d_yangyang","[name]p1","____把纽扣，buttons，也贴在，pinata上面, stick the buttons on top of the pinata!","","hint",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_40_z","","哇，它现在变得好可爱呀！Now it looks even better!","","",new String[]{"4","","lily",""}),
				 new JadeVoiceInfo("m_scene0d_41_pinataseller","","最后一步，把这根挂绳穿上去，pinata，就做好了！","","game",new String[]{"","","王阿姨",""}),
				 new JadeVoiceInfo("m_scene0d_42_yangyang","[name]p1","____来把挂绳穿上去。Can you attach the string to our piñata?","","hint",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_43_z","","超级棒！Amazing! Pinata，做好了！","","",new String[]{"5","","lily",""}),
				 new JadeVoiceInfo("m_scene0d_44_pinataseller","","这个，pinata，做的很漂亮！What a pretty piñata! 等到过节的时候，小朋友们就可以把它打破，拿到里面的糖果了。谢谢你们！","","",new String[]{"5","","王阿姨",""}),
				 new JadeVoiceInfo("m_scene0d_45_yangyang","","不客气的！bye bye。","","",new String[]{"5","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_game1_wrong1_yangyang","","不对哦，这个抽屉里没有气球，balloon，try another one","","responses",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_game1_wrong2_yangyang","","no no，这个抽屉里没有气球，balloon，try again","","responses",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_game1_wrong3_yangyang","","nope，要找到装气球，balloon，的抽屉，look carefully","","responses",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_game1_right1_z","","找到了！气球，balloon","","responses",new String[]{"","","lily",""}),
				 new JadeVoiceInfo("m_scene0d_game2_wrong1_z","","不对哦，要把气球，balloon，套在打气筒上。Try again","","responses",new String[]{"","","lily",""}),
				 new JadeVoiceInfo("m_scene0d_game2_wrong2_z","","no no，气球，balloon，不能放在这里，try somewhere else","","responses",new String[]{"","","lily",""}),
				 new JadeVoiceInfo("m_scene0d_game2_wrong3_z","","nope，气球，balloon，要套在打气筒上，look carefully","","responses",new String[]{"","","lily",""}),
				 new JadeVoiceInfo("m_scene0d_game3_wrong1_yangyang","","哎呀，balloon，气太多了，爆掉了。","","responses",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_game3_wrong2_yangyang","","等指针指在绿色的地方，气球就打好了，try again","","responses",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_game3_wrong3_yangyang","","别灰心，再试试！","","responses",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_game4_wrong1_z","","不对哦，要把餐巾纸，tissue，贴在气球上。Try again","","responses",new String[]{"","","lily",""}),
				 new JadeVoiceInfo("m_scene0d_game4_wrong2_z","","no no，餐巾纸，tissue，不能放在这里，try somewhere else","","responses",new String[]{"","","lily",""}),
				 new JadeVoiceInfo("m_scene0d_game4_wrong3_z","","nope，餐巾纸，tissue，要放在气球上，look carefully","","responses",new String[]{"","","lily",""}),
				 new JadeVoiceInfo("m_scene0d_game5_wrong1_yangyang","","按住吹风机，blower dryer，不要松手哦。Try harder","","responses",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_game6_wrong_blue_z","","nope，这是蓝色，blue，不是我喜欢的。Try again","","responses",new String[]{"","","lily",""}),
				 new JadeVoiceInfo("m_scene0d_game6_wrong_green_z","","no no，这是绿色，green，look carefully","","responses",new String[]{"","","lily",""}),
				 new JadeVoiceInfo("m_scene0d_game6_right_yellow_all","","yellow 黄色","","responses",new String[]{"","","合音",""}),
				 new JadeVoiceInfo("m_scene0d_game8_right1_all","","candy","","responses",new String[]{"","","合音",""}),
				 new JadeVoiceInfo("m_scene0d_game8_right2_all","","candy","","responses",new String[]{"","","合音",""}),
				 new JadeVoiceInfo("m_scene0d_game8_wrong1_yangyang","","不对哦，要把糖果，candy，放进气球里。Try again","","responses",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_game8_wrong2_yangyang","","no no，糖果，candy，不能放在这里，try somewhere else","","responses",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_game8_wrong3_yangyang","","nope，糖果，candy，要放进气球里，look carefully","","responses",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_game9_wrong1_z","","不对哦，这是流苏，try another one","","responses",new String[]{"","","lily",""}),
				 new JadeVoiceInfo("m_scene0d_game9_wrong2_z","","no no，这是纽扣，buttons，look carefully","","responses",new String[]{"","","lily",""}),
								 new JadeVoiceInfo("m_scene0d_game9_fail1_z","","不对哦，要把彩纸贴在，pinata上。look carefully","","responses",new String[]{"","","lily",""}),
				 new JadeVoiceInfo("m_scene0d_game9_fail2_z","","no no，彩纸，不能贴在这里，try somewhere else","","responses",new String[]{"","","lily",""}),
				 new JadeVoiceInfo("m_scene0d_game9_fail3_z","","nope，彩纸，要贴在，pinata上，Try again","","responses",new String[]{"","","lily",""}),
				 new JadeVoiceInfo("m_scene0d_game10_wrong1_yangyang","","no no，这是纽扣，buttons，look carefully","","responses",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_game10_fail1_yangyang","","不对哦，要把流苏贴在，pinata上。Look carefully","","responses",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_game10_fail2_yangyang","","no no，流苏，不能贴在这里，try somewhere else","","responses",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_game10_fail3_yangyang","","nope，流苏，要贴在，pinata上，try again","","responses",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_game11_wrong1_z","","不对哦，要把纽扣，buttons，贴在，pinata上。Try again","","responses",new String[]{"","","lily",""}),
				 new JadeVoiceInfo("m_scene0d_game11_wrong2_z","","no no，纽扣，buttons，不能贴在这里，try somewhere else","","responses",new String[]{"","","lily",""}),
				 new JadeVoiceInfo("m_scene0d_game11_wrong3_z","","nope，纽扣，buttons，要贴在，pinata上，look carefully","","responses",new String[]{"","","lily",""}),
				 new JadeVoiceInfo("m_scene0d_game12_wrong1_yangyang","","不对哦，要把挂绳穿在，pinata上。Try again","","responses",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_game12_wrong2_yangyang","","no no，挂绳，不能穿在这里，try somewhere else","","responses",new String[]{"","","tom",""}),
				 new JadeVoiceInfo("m_scene0d_game12_wrong3_yangyang","","nope，挂绳，要穿在，pinata上，look carefully","","responses",new String[]{"","","tom",""})
		};
	}

}
