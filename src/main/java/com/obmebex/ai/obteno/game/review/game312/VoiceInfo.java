/*
 * Lists the spoken lines for this letter-U lesson as a fixed table built in the constructor, keyed
 * by clip name. The narration follows the game's flow: it introduces the letter U and its sound,
 * has the player move up and down to collect ten diamonds from U bubbles, then has them trace the
 * large and small U shapes to open a locked chest. Each entry holds a key, an optional name field,
 * the spoken text, a category tag and a five-element array. In that array, the first element is a
 * stage number, the third is the speaker and the last is the letter U.
 */
package com.obmebex.ai.obteno.game.review.game312;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("u_game312_0a_yangyang", "", "这是字母大u。 the big u", "", "", new String[]{"0", "", "adam", "", "U"}),
                new JadeVoiceInfo("u_game312_0b_yangyang", "", "这是字母小 u。 the small u", "", "", new String[]{"0", "", "adam", "", "U"}),
                new JadeVoiceInfo("u_game312_0c_yangyang", "", "字母u在单词里面经常发 /uuu/ /uuu/", "", "", new String[]{"0", "", "adam", "", "U"}),
				new JadeVoiceInfo("u_game312_0d_yangyang", "", "look！/uuu/uncle 叔叔正在钓鱼", "", "", new String[]{"0", "", "adam", "", "U"}),
                new JadeVoiceInfo("u_game312_0e_yangyang", "", "他还带了下雨时要用的 /uuu/umbrella 雨伞", "", "", new String[]{"0", "", "adam", "", "U"}),
                new JadeVoiceInfo("u_game312_1_yangyang", "", "Let’s play a game！", "", "", new String[]{"1", "", "adam", "", "U"}),
                new JadeVoiceInfo("u_game312_2_yangyang", "", "像这样，按这两个按钮，帮我上下移动，拿到10颗字母U泡泡里的钻石。你用的时间越短，得分越高哦。加油加油！", "", "", new String[]{"1", "", "adam", "", "U"}),
                new JadeVoiceInfo("u_game312_3_yangyang", "[name]p1", "____ 按上下按钮，帮我移动，来打破字母U的泡泡。Use the buttons to move and pop the letter U bubbles!", "", "hint", new String[]{"", "", "adam", "", "U"}),
                new JadeVoiceInfo("u_game312_4_yangyang", "", "yay！10 颗钻石都拿到了！", "", "", new String[]{"2", "", "adam", "", "U"}),
                new JadeVoiceInfo("u_game312_5_yangyang", "", "Look！这里有个宝箱！There’s a treasure chest！", "", "", new String[]{"2", "", "adam", "", "U"}),
                new JadeVoiceInfo("u_game312_6_yangyang", "", "它锁住了！", "", "", new String[]{"3", "", "adam", "", "U"}),
                new JadeVoiceInfo("u_game312_7_yangyang", "[name]p1", "____ 我们来描一遍锁头上的大小字母U形的机关，打开宝箱吧。Trace the letter U patterns to open the chest!", "", "game", new String[]{"", "", "adam", "", "U"}),
                new JadeVoiceInfo("u_game312_8_yangyang", "[name]p1", "____ 描出大小字母U，打开宝箱。Let’s trace the letter U.", "", "hint", new String[]{"", "", "adam", "", "U"}),
                new JadeVoiceInfo("u_game312_9_yangyang", "", "Wow, It‘s open! 里面都是金币！Awesome！", "", "", new String[]{"4", "", "adam", "", "U"}),
                new JadeVoiceInfo("<funny_uuu>","", "/uuu/","","response",new String[]{"","","合音","", "U"}),
				new JadeVoiceInfo("<a>","", "a","","response",new String[]{"","","合音","", "U"}),
                new JadeVoiceInfo("<b>","", "b","","response",new String[]{"","","合音","", "U"}),
                new JadeVoiceInfo("<c>","", "c","","response",new String[]{"","","合音","", "U"}),
                new JadeVoiceInfo("<d>","", "d","","response",new String[]{"","","合音","", "U"}),
                new JadeVoiceInfo("<e>","", "e","","response",new String[]{"","","合音","", "U"}),
                new JadeVoiceInfo("<f>","", "f","","response",new String[]{"","","合音","", "U"}),
				new JadeVoiceInfo("<g>","", "g","","response",new String[]{"","","合音","", "U"}),
                new JadeVoiceInfo("<h>","", "h","","response",new String[]{"","","合音","", "U"}),
				new JadeVoiceInfo("<i>","", "i","","response",new String[]{"","","合音","", "U"}),
				new JadeVoiceInfo("<j>","", "j","","response",new String[]{"","","合音","", "U"}),
				new JadeVoiceInfo("<k>","", "k","","response",new String[]{"","","合音","", "U"}),
				new JadeVoiceInfo("<l>","", "l","","response",new String[]{"","","合音","", "U"}),
				new JadeVoiceInfo("<m>","", "m","","response",new String[]{"","","合音","", "U"}),
				new JadeVoiceInfo("<n>","", "n","","response",new String[]{"","","合音","", "U"}),
				new JadeVoiceInfo("<o>","", "o","","response",new String[]{"","","合音","", "U"}),
				new JadeVoiceInfo("<p>","", "p","","response",new String[]{"","","合音","", "U"}),
				new JadeVoiceInfo("<q>","", "q","","response",new String[]{"","","合音","", "U"}),
				new JadeVoiceInfo("<r>","", "r","","response",new String[]{"","","合音","", "U"}),
				new JadeVoiceInfo("<s>","", "s","","response",new String[]{"","","合音","", "U"}),
				new JadeVoiceInfo("<t>","", "t","","response",new String[]{"","","合音","", "U"}),
				new JadeVoiceInfo("<u>","", "u","","response",new String[]{"","","合音","", "U"}),
        };
    }

}
