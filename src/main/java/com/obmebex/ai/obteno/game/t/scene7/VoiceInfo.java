/*
 * Holds the spoken lines for scene 7 of the t story. The constructor fills the inherited data
 * array with one JadeVoiceInfo per line. Each entry has a key, the text mixing Chinese and
 * English, and a trailing four-element String array. In that array the first element groups the
 * lines as 1, 2 or 3, and the third names the speaker.
 */
package com.obmebex.ai.obteno.game.t.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The same type serves as the whole table and as each row: the subclass holds JadeVoiceInfo
 * entries in its data field.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Each new instance builds its own full array, so nothing is shared between instances.
	 */
	public VoiceInfo() {
		// Keys are numbered 1 to 20 but skip 2 and 7. Every entry leaves its other positional
		// strings empty. The group value rises from 1 to 3 without ever falling back, so each
		// group is one unbroken block of the array.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("t_scene7_1_z", "", "咦？外面怎么突然暗下来了?", "", "", new String[] {
					"1", "", "joy", "" }),

			new JadeVoiceInfo("t_scene7_3_smallt", "", "天空中还出现了星星和月亮。现在是变成晚上了吗？", "", "", new String[] {
					"1", "", "小t", "" }),
			new JadeVoiceInfo("t_scene7_4_yangyang", "", "看！墙上的时钟在乱转, The clock is spinning like crazy!", "", "", new String[] {
					"1", "", "adam", "" }),
			new JadeVoiceInfo("t_scene7_5_bigt", "", "So is my watch, 我的手表也出问题了，这真是太奇怪了。This is strange！", "", "", new String[] {
					"1", "", "大T", "" }),
			new JadeVoiceInfo("t_scene7_6_smallt", "", "嗯，好像是时间，/ttt/time，错乱了。", "", "", new String[] {
					"1", "", "小t", "" }),

			new JadeVoiceInfo("t_scene7_8_tv1", "", "现在插播紧急新闻 breaking news.", "", "", new String[] {
					"2", "", "播音员男", "" }),

			new JadeVoiceInfo("t_scene7_9_tv1", "", "道路交通灯，The Traffic Lights，目前失灵，请市民们谨慎出行。Please be careful!", "", "", new String[] {
					"2", "", "播音员男", "" }),
			new JadeVoiceInfo("t_scene7_10_tv2", "", "火车时刻表错乱，目前所有进出本市的火车暂停营运。All trains are stopping now!", "", "", new String[] {
					"2", "", "播音员女", "" }),
			new JadeVoiceInfo("t_scene7_11_tv3", "", "气象局通报，目前我市海面持续涨潮，可能会发生洪水危害，请市民们远离海岸线。Stay away from the water!", "", "", new String[] {
					"2", "", "播音员男2", "" }),
			new JadeVoiceInfo("t_scene7_12_z", "", "这是怎么回事呀，怎么好多地方都出了问题？What's happening!", "", "", new String[] {
					"2", "", "joy", "" }),
			new JadeVoiceInfo("t_scene7_13_bigt", "", "好像这些事情，都和时间，time，有关。交通灯, traffic lights 失灵，应该是交通灯系统，不能按照既定时间运行导致的。", "", "", new String[] {
					"3", "", "大T", "" }),
			new JadeVoiceInfo("t_scene7_14_smallt", "", "嗯，还有火车时刻表的问题，应该也和时间，time，有关。", "", "", new String[] {
					"3", "", "小t", "" }),
			new JadeVoiceInfo("t_scene7_15_z", "", "那还有涨潮呢？What about the tide?", "", "", new String[] {
					"3", "", "joy", "" }),
			new JadeVoiceInfo("t_scene7_16_bigt", "", "每天的涨潮退潮，是按照时间交替出现的，the tide also follows a daily cycle, 现在一直涨潮，应该也是时间 time 的问题导致的。", "", "", new String[] {
					"3", "", "大T", "" }),
			new JadeVoiceInfo("t_scene7_17_z", "", "啊？那 time 出问题了，怎么办呀？", "", "", new String[] {
					"3", "", "joy", "" }),
			new JadeVoiceInfo("t_scene7_18_bigt", "", "啊，我想起来了，这里附近有一座庙，/ttt/temple。那里有一个宝物，可以控制时间，time。", "", "", new String[] {
					"3", "", "大T", "" }),
			new JadeVoiceInfo("t_scene7_19_z", "", "那我们快去看看吧。说不定有人把它弄坏了。", "", "", new String[] {
					"3", "", "joy", "" }),
			new JadeVoiceInfo("t_scene7_20_all", "", "好！", "", "", new String[] {
					"3", "", "adam&joy", "" })

		};

	}
}
