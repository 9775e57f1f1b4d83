package com.obmebex.ai.obteno.game.review.game161;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Adds no behavior of its own; all lookup or playback logic comes from JadeVoiceInfo, so this
 * class only supplies data.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The table is rebuilt in full on every construction, because data is assigned a fresh array
     * here.
     */
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("f_game161_0a_yangyang", "", "这是字母大f。 the big f", "", "", new String[]{"0", "", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_0b_yangyang", "", "这是字母小f。 the small f", "", "", new String[]{"0", "", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_0c_yangyang", "", "字母f在单词里面经常发 /fff/ /fff/", "", "", new String[]{"0", "", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_0d_yangyang", "", "看！ /fff/ferry 水上公交车渡轮", "", "", new String[]{"0", "", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_0e_yangyang", "", "还有敏捷的小青蛙，/fff/frog", "", "", new String[]{"0", "", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_0f_yangyang", "", "来跟我玩个超市小游戏吧。", "", "", new String[]{"0", "", "adam", "", "F"}),
            new JadeVoiceInfo("f_game161_1_yangyang", "", "我们一起来买东西吧！Let’s go shopping！", "", "", new String[]{"1", "", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_2_yangyang", "[name]p1", "____把架子上的字母F，放进购物车里。Can you find the letter f?", "", "game", new String[]{"", "", "adam", "", "F"}),
            new JadeVoiceInfo("f_game161_3_yangyang", "[name]p1", "____把字母F，放进购物车里。Find the letter F.", "", "hint", new String[]{"", "", "adam", "", "F"}),
            new JadeVoiceInfo("f_game161_4_yangyang", "", "这次在架子上拿一个字母小f，放进购物车里。Find the lowercase letter f this time.", "", "game", new String[]{"", "", "adam", "", "F"}),
            new JadeVoiceInfo("f_game161_5_yangyang", "[name]p1", "____在架子上拿一个字母小f. find the lowercase letter f.", "", "hint", new String[]{"", "", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_6_yangyang", "", "再拿一个粉红色的字母f. We need a pink letter f.", "", "game", new String[]{"", "", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_7_yangyang", "[name]p1", "_____再拿一个粉红色的字母f. find the pink letter f", "", "hint", new String[]{"", "", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_8_yangyang", "[name]p1", "____来找出在上面架子上的字母小f. Can you find the lowercase letter f on the top shelf?", "", "game", new String[]{"", "", "adam", "", "F"}),
            new JadeVoiceInfo("f_game161_9_yangyang", "[name]p1", "_____找出在上面架子上的字母小f. Find the lowercase letter f on the top shelf.", "", "hint", new String[]{"", "", "adam", "", "F"}),
            new JadeVoiceInfo("f_game161_10_yangyang", "", "这次来拿，在下面的架子上的绿色字母f. Find the green letter f on the bottom shelf.", "", "game", new String[]{"", "", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_11_yangyang", "[name]p1", "_____拿一个在下面的架子上的绿色字母f. find the green letter f on the bottom shelf.", "", "hint", new String[]{"", "", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_12_yangyang", "", "最后来拿一个，frog旁边的字母大F. the last one is the uppercase letter f next to the frog.", "", "game", new String[]{"", "", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_13_yangyang", "[name]p1", "_____最后拿一个frog旁边的字母大F. find the uppercase letter f next to the frog.", "", "hint", new String[]{"", "", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_14_yangyang", "", "fantastic，东西都买好了。", "", "", new String[]{"2", "", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_14a_yangyang", "", "我们来整理一下。Let's sort them out.", "", "", new String[]{"2", "", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_15_yangyang", "[name]p1", "_____来把字母大F，放进写着大F的盒子里，字母小f，放进写着小f的盒子里。can you put the upper and lower case letter f into their boxes?", "", "game", new String[]{"", "", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_16_yangyang", "[name]p1", "_____来把字母F分别放进对应的盒子里。put the letter f into their boxes.", "", "hint", new String[]{"", "", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_17_yangyang", "", "great！字母F都分类整理好了！", "", "story", new String[]{"", "", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_game1_wrong1_yangyang", "", "no no，这不是要找的字母F，look carefully", "", "response", new String[]{"", "", "adam", "", "F"}),
            new JadeVoiceInfo("f_game161_game1_wrong2_yangyang", "", "nope，拿的这个东西不对，try another one", "", "response", new String[]{"", "", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_game1_wrong3_yangyang", "", "不对哦，我们要买的不是这个，try again", "", "response", new String[]{"", "", "adam", "", "F"}),
            new JadeVoiceInfo("f_game161_game2_wrong1_yangyang", "", "不对哦，字母大F不能放在这里，try again", "", "response", new String[]{"", "分类", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_game2_wrong2_yangyang", "", "nope，字母大F要放进写着大F的盒子里，look closer", "", "response", new String[]{"", "", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_game2_wrong3_yangyang", "", "no no，字母小f不能放在这里，try another one", "", "response", new String[]{"", "", "adam", "", "F"}),
            new JadeVoiceInfo("f_game161_game2_wrong4_yangyang", "", "not right，字母小f要放进另一个盒子里。", "", "response", new String[]{"", "", "adam", "", "F"}),
            new JadeVoiceInfo("f_game161_game2_wrong5_yangyang", "", "no no，这不是字母F，look carefully", "", "response", new String[]{"", "拿了不是F的", "adam", "", "F"}),
			new JadeVoiceInfo("f_game161_game2_wrong6_yangyang", "", "nope，我们要把字母F分类放好，try harder", "", "response", new String[]{"", "", "adam", "", "F"}),
			new JadeVoiceInfo("<f>", "", "f", "", "responses", new String[]{"", "放对了报", "合音", "", "F"})
        };
    }

}
