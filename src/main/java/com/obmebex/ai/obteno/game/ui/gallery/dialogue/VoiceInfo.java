/*
 * Builds a fixed catalogue of dialogue voice clips for the gallery. The constructor replaces the
 * inherited data array with one JadeVoiceInfo per letter from a to z. The class therefore acts
 * both as a JadeVoiceInfo and as the holder of the full list. Every entry follows one pattern, so
 * each clip can be found the same way by position or by key.
 */
package com.obmebex.ai.obteno.game.ui.gallery.dialogue;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo so that its inherited data field can be filled with the catalogue
 * below.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The implicit no-argument super constructor runs first, so anything it leaves in data is
	 * overwritten by the assignment that follows.
	 */
	public VoiceInfo() {

		// Each row passes a key v_<letter>_title, an mp3 path under /base/dialogue/ and a label of
		// English text followed by Chinese text. It then passes two empty strings and a
		// four-element array whose third element is "adam" and whose others are empty. The 26 rows
		// are in letter order, so index 0 is v_a_title and index 25 is v_z_title. New rows keep
		// that order only if they are appended after v_z_title.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("v_a_title", "/base/dialogue/v_a_greetings.mp3", "Greetings 打招呼", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_b_title", "/base/dialogue/v_b_makingfriends.mp3", "making friends 交朋友", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_c_title", "/base/dialogue/v_c_askingforhelp.mp3", "asking for help 找人帮忙", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_d_title", "/base/dialogue/v_d_expressingneedsandwants.mp3", "Expressing needs and wants 我想要", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_e_title", "/base/dialogue/v_e_compliments.mp3", "Compliments 夸奖和感谢", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_f_title", "/base/dialogue/v_f_offeringhelp.mp3", "Offering help 帮助别人", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_g_title", "/base/dialogue/v_g_sayingsorry.mp3", "Saying sorry 道歉", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_h_title", "/base/dialogue/v_h_invitingothers.mp3", "Inviting others 邀请朋友", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_i_title", "/base/dialogue/v_i_takingturns.mp3", "Taking turns 大家排队玩", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_j_title", "/base/dialogue/v_j_askingquestions1.mp3", "Asking questions 1 问问题 1", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_k_title", "/base/dialogue/v_k_askingquestions2.mp3", "Asking questions 2 问问题 2", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_l_title", "/base/dialogue/v_l_respondingtoothers.mp3", "Responding to others 回应别人", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_m_title", "/base/dialogue/v_m_askingforpermission.mp3", "Asking for permission 请问可不可以", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_n_title", "/base/dialogue/v_n_seekingcomfort.mp3", "Seeking comfort 寻求安慰", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_o_title", "/base/dialogue/v_o_seeingdoctor.mp3", "Seeing doctor 看医生", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_p_title", "/base/dialogue/v_p_color.mp3", "Color 颜色", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_q_title", "/base/dialogue/v_q_bedtime.mp3", "Bedtime 睡前时间", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_r_title", "/base/dialogue/v_r_family.mp3", "Family 家庭成员", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_s_title", "/base/dialogue/v_s_weather.mp3", "Weather 天气", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_t_title", "/base/dialogue/v_t_shopping.mp3", "Shopping 买东西", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_u_title", "/base/dialogue/v_u_dateandtime.mp3", "Date and Time 日期和时间", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_v_title", "/base/dialogue/v_v_locationandpreposition.mp3", "Location and Preposition 地点和方位", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_w_title", "/base/dialogue/v_w_expressingpreferences.mp3", "Expressing Preferences 表达喜好", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_x_title", "/base/dialogue/v_x_yummyfood.mp3", "Yummy Food 好吃的食物", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_y_title", "/base/dialogue/v_y_classroom.mp3", "Classroom 教室", "", "", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("v_z_title", "/base/dialogue/v_z_supermarket.mp3", "Supermarket 超市", "", "", new String[] {"", "", "adam", ""}),
		};
	}
}
