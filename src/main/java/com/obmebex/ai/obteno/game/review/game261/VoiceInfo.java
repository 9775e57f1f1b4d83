/*
 * Lists the voice lines of game 261 as JadeVoiceInfo entries in the inherited data array. Each
 * entry gives a key, a second string, the spoken text, an empty fourth string, a category ("",
 * "hint", "story" or "response") and a five-string array. In that array the first string is "0",
 * "1" or empty, the second is an optional note, the third names the speaker group ("合音", "adam" or
 * "others") and the last is always "p". Intro lines come first, then ten thank-you lines, five
 * wrong-answer lines, overcook and undercook lines, and the word "pizza".
 */
package com.obmebex.ai.obteno.game.review.game261;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 声音文件标记信息
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Fills the inherited data array on each construction; keys are either plain names or wrapped
     * in angle brackets, such as "<wrong_nope>".
     */
    public VoiceInfo() {
        // Only p_game261_3_yangyang has a non-empty second string, "[name]p1", and its text opens
        // with a "____" gap. Notes on the first entry of each response group give its use:
        // "拿到pizza以后说" for lines said after receiving a pizza, "拿到pizza不对" for a wrong pizza,
        // "拿出来晚了" for taking it out too late, "拿出来早了" for too early, and "放进烤箱和拿出来" for the
        // "pizza" word when the pizza goes into or comes out of the oven.
        data = new JadeVoiceInfo[]{
				new JadeVoiceInfo("p_game261_0a_all", "", "P, pizza, 披萨饼。/ppp/ pizza", "", "", new String[]{"0", "", "合音", "", "p"}),
				new JadeVoiceInfo("p_game261_0b_yangyang", "", "pizza 的第一个字母是 P", "", "", new String[]{"0", "", "adam", "", "p"}),
				new JadeVoiceInfo("p_game261_1_yangyang", "", "我们今天一起来卖披萨饼，pizza.", "", "", new String[]{"1", "", "adam", "", "p"}),
				new JadeVoiceInfo("p_game261_2_yangyang", "", "look，顾客来了！她想吃香肠口味的，pizza. 我们像这样，先找到香肠 pizza ，把它放进烤箱里，等烤箱这里走到了绿色的地方，pizza 就烤好了。把它从烤箱里拿出来，交给顾客就可以了。加油吧！", "", "", new String[]{"1", "", "adam", "", "p"}),
				new JadeVoiceInfo("p_game261_3_yangyang", "[name]p1", "____ 按照顾客的要求，做出好吃的，pizza。Let’s make pizza.", "", "hint", new String[]{"", "", "adam", "", "p"}),
				new JadeVoiceInfo("p_game261_4_yangyang", "", "营业结束了！来看看你卖掉了多少，pizzas！", "", "story", new String[]{"", "", "adam", "", "p"}),
				new JadeVoiceInfo("p_game261_game1_feedback1", "", "Thank you", "", "response", new String[]{"", "拿到pizza以后说", "others", "", "p"}),
				new JadeVoiceInfo("p_game261_game1_feedback2", "", "Thanks", "", "response", new String[]{"", "", "others", "", "p"}),
				new JadeVoiceInfo("p_game261_game1_feedback3", "", "Thanks a lot!", "", "response", new String[]{"", "", "others", "", "p"}),
				new JadeVoiceInfo("p_game261_game1_feedback4", "", "smells so good！", "", "response", new String[]{"", "", "others", "", "p"}),
				new JadeVoiceInfo("p_game261_game1_feedback5", "", "I love pizza!", "", "response", new String[]{"", "", "others", "", "p"}),
				new JadeVoiceInfo("p_game261_game1_feedback6", "", "That was fast!", "", "response", new String[]{"", "", "others", "", "p"}),
				new JadeVoiceInfo("p_game261_game1_feedback7", "", "very good!", "", "response", new String[]{"", "", "others", "", "p"}),
				new JadeVoiceInfo("p_game261_game1_feedback8", "", "I like it！", "", "response", new String[]{"", "", "others", "", "p"}),
				new JadeVoiceInfo("p_game261_game1_feedback9", "", "I'm happy!", "", "response", new String[]{"", "", "others", "", "p"}),
				new JadeVoiceInfo("p_game261_game1_feedback10", "", "yummy", "", "response", new String[]{"", "", "others", "", "p"}),

				new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "拿到pizza不对", "合音", "", "p"}),
				new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", "p"}),
				new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "p"}),
				new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "p"}),
				new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "p"}),
				new JadeVoiceInfo("p_game261_game1_overcook1_all", "", "烤焦了", "", "response", new String[]{"", "拿出来晚了", "合音", "", "p"}),
				new JadeVoiceInfo("p_game261_game1_overcook2_all", "", "烤过头了", "", "response", new String[]{"", "", "合音", "", "p"}),
				new JadeVoiceInfo("p_game261_game1_undercook1_all", "", "没烤好", "", "response", new String[]{"", "拿出来早了", "合音", "", "p"}),
				new JadeVoiceInfo("p_game261_game1_undercook2_all", "", "还没熟", "", "response", new String[]{"", "", "合音", "", "p"}),
				new JadeVoiceInfo("<pizza_en>", "", "pizza", "", "response", new String[]{"", "放进烤箱和拿出来", "合音", "", "p"}),
		};
    }
}
