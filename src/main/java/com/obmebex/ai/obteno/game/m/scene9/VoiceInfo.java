/*
 * Defines the voiced lines of the m.scene9 mirror scene as JadeVoiceInfo entries in the inherited
 * data array. Story lines are keyed m_scene9_<step>_<speaker>, and the String array at the end
 * holds a first slot, an optional note, a speaker tag and a last empty slot. The entries whose
 * fifth argument is game, hint or responses cover the mirror-collecting round, and the two with a
 * second argument of [name]p1 start their text with a ____ blank.
 */
package com.obmebex.ai.obteno.game.m.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 配音信息 */
public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * m_scene9_7a_mouse and m_scene9_9a_all are named in EffectInfo's note on bgm_v1_247 as the
	 * bounds of that music, so keep those keys in step with it.
	 */
	public VoiceInfo() {
		// Story entries put "1" in the first slot before the game lines and "2" after them (from
		// m_scene9_9a_all on); the game, hint and responses entries leave that slot empty.
		data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("m_scene9_1_z", "", "我们怎么被，mirror，吸进来了，这是什么地方呀？ What’s this place?", "", "", new String[]{"1", "", "joy", ""}),
				new JadeVoiceInfo("m_scene9_2_yangyang", "", "我也不知道。", "", "", new String[]{"1", "", "adam", ""}),
				new JadeVoiceInfo("m_scene9_2a_yangyang", "", "那边是什么？", "", "", new String[]{"1", "", "adam", ""}),
				new JadeVoiceInfo("m_scene9_3_mouse", "", "好心人，求求你们救我出去, please help me!", "", "", new String[]{"1", "", "林晓东", ""}),
				new JadeVoiceInfo("m_scene9_3a_z", "", "好像是只老鼠，mouse", "", "", new String[]{"1", "加个泡泡", "joy", ""}),
				new JadeVoiceInfo("m_scene9_3c_z", "", "小老鼠，/mmm/mouse，你怎么会在这里呀？", "", "", new String[]{"1", "", "joy", ""}),
				new JadeVoiceInfo("m_scene9_3d_mouse", "", "这里是魔法镜子，mirror，设置的陷阱，我也是不小心被吸进来的。", "", "", new String[]{"1", "", "林晓东", ""}),
				new JadeVoiceInfo("m_scene9_4_z", "", "哦，原来刚才是你在呼救啊！", "", "", new String[]{"1", "", "joy", ""}),
				new JadeVoiceInfo("m_scene9_4a_mouse", "", "嗯，是我，是我！", "", "", new String[]{"1", "", "林晓东", ""}),
				new JadeVoiceInfo("m_scene9_5_yangyang", "", "小老鼠，/mmm/mouse，我们要怎么做才能救你出来呢？What can we do to help you?", "", "", new String[]{"1", "", "adam", ""}),
				new JadeVoiceInfo("m_scene9_6_mouse", "", "这里每隔一会，就会出来一些镜子，mirror，你们可以用下面的这4个方向键，来移动自己，拿到，mirror，就能给对面的柱子充满能量，打开牢笼了。", "", "", new String[]{"1", "", "林晓东", ""}),
				new JadeVoiceInfo("m_scene9_7_yangyang", "", "没问题！we got it.", "", "", new String[]{"1", "", "adam", ""}),
				new JadeVoiceInfo("m_scene9_7a_mouse", "", "看，mirror，出现了！要小心不要碰到其他的东西哦。", "", "game", new String[]{"", "", "林晓东", ""}),
				new JadeVoiceInfo("m_scene9_8_yangyang", "[name]p1", "____来按下面的4个方向键，帮我拿到镜子，mirror。Can you move me around to get the mirrors?", "", "game", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("m_scene9_9_yangyang", "[name]p1", "____按方向键帮我拿到，mirror,  get the mirrors by moving me around.", "", "hint", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("m_scene9_9a_all", "", "yay", "", "", new String[]{"2", "", "adam&joy", ""}),
				new JadeVoiceInfo("m_scene9_10_z", "", "石柱的能量充满了。", "", "", new String[]{"2", "", "joy", ""}),
				new JadeVoiceInfo("m_scene9_11_mouse", "", "Yippee！谢谢你们，我终于出来了。", "", "", new String[]{"2", "", "林晓东", ""}),
				new JadeVoiceInfo("m_scene9_11c_mouse", "", "我们快从这个通道离开吧。", "", "", new String[]{"2", "", "林晓东", ""}),
				new JadeVoiceInfo("m_scene9_12_yangyang", "", "太好了。Let’s get out of here.", "", "", new String[]{"2", "", "adam", ""}),


				new JadeVoiceInfo("<mirror_en>", "", "mirror", "", "responses", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("m_scene9_game_wrong1_yangyang", "", "哎呀！要拿到镜子，mirror，try again", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("m_scene9_game_wrong2_yangyang", "", "oops！这不是，mirror，look carefully", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("m_scene9_game_wrong3_yangyang", "", "啊！要拿的是，mirror，再看看吧。", "", "responses", new String[]{"", "", "adam", ""}),
		};
	}
}
