/*
 * Lists every spoken line of the island with its subtitle text. Keys follow r_island_, then a step
 * number or a game tag, then a speaker tag; the stages in RIslandWorld play these lines by key.
 */
package com.obmebex.ai.obteno.game.r.island;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音资源信息
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("r_island_1_z","","大R精灵，我们到了！We are here！","","",new String[]{"","","joy",""}),
			new JadeVoiceInfo("r_island_2_yangyang","","这里原来是一家餐厅，/rrr/restaurant，是我们与大魔王军团战斗的时候，被弄坏的。","","",new String[]{"","","adam",""}),
			new JadeVoiceInfo("r_island_3_bigr","","no worries！我们用字母R的修复魔法，把这里修好吧。","","",new String[]{"","","charlie",""}),
			new JadeVoiceInfo("r_island_4_z","","嗯！我们之前收集了好多字母R的能量卡片。Here you are！","","",new String[]{"","","joy",""}),
			new JadeVoiceInfo("r_island_5_bigr","","perfect！你们来帮我按一按亮起来的能量卡片吧。Can you tap the energy cards for me？","","game",new String[]{"","","charlie",""}),
			new JadeVoiceInfo("r_island_6_yangyang","[name]p1","_____ 来帮大R精灵按一按亮起来的能量卡片。let's tap the energy cards.","","hint",new String[]{"","","adam",""}),
			new JadeVoiceInfo("r_island_7_bigr","","well done！现在就开始修复餐厅，/rrr/restaurant.","","",new String[]{"","","charlie",""}),
			new JadeVoiceInfo("r_island_8_bigr","","来按住，restaurant，不要松手，帮我一起把它修好吧。Let's repair the restaurant now.","","game",new String[]{"","","charlie",""}),
			new JadeVoiceInfo("r_island_9_yangyang","[name]p1","____ 按住 /rrr/restaurant不要松手，跟大R精灵一起把它修好。Help the big R fairy repair the restaurant.","","hint",new String[]{"","","adam",""}),
			new JadeVoiceInfo("r_island_10_z","","yay！restaurant，修好了！我们一起去吃大餐吧！","","",new String[]{"","","joy",""}),
			new JadeVoiceInfo("r_island_11_all","","let’s go！","","",new String[]{"","","adam&joy",""}),
			new JadeVoiceInfo("r_island_game1_russia_all","","/rr/Russia 俄罗斯","","response",new String[]{"","","合音",""}),
			new JadeVoiceInfo("r_island_game1_rose_all","","/rr/rose 玫瑰花","","response",new String[]{"","","合音",""}),
			new JadeVoiceInfo("r_island_game1_railway_all","","/rr/railway 铁路","","response",new String[]{"","","合音",""}),
			new JadeVoiceInfo("r_island_game1_rope_all","","/rr/rope 绳子","","response",new String[]{"","","合音",""}),
			new JadeVoiceInfo("r_island_game1_reindeer_all","","/rr/reindeer 驯鹿","","response",new String[]{"","","合音",""}),
			new JadeVoiceInfo("r_island_game1_run_all","","/rr/run 跑","","response",new String[]{"","","合音",""}),
			new JadeVoiceInfo("r_island_game1_robot_all","","/rr/robot 机器人","","response",new String[]{"","","合音",""}),
			new JadeVoiceInfo("r_island_game1_rocket_all","","/rr/rocket 火箭","","response",new String[]{"","","合音",""}),
			new JadeVoiceInfo("r_island_game2_wrong1_yangyang","","要按住，restaurant，不能松手哦，try harder.","","response",new String[]{"","","adam",""}),
			new JadeVoiceInfo("r_island_game2_wrong2_yangyang","","按住，restaurant，别松手，快来把它修好！","","response",new String[]{"","","adam",""}),


		};
	}
}
