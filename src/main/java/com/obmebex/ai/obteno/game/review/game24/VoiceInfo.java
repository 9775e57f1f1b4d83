/*
 * Fills a table of voice-line entries for one game, built as JadeVoiceInfo objects in the
 * constructor. Each entry gives an id, a second field that is empty, a placeholder pattern or
 * another entry's id, the spoken text, two empty strings, and a category (empty, game, hint or
 * response). Each entry ends with a five-string array: its first slot holds a digit 0 to 4 on the
 * narrated lines and is empty on the rest, its third slot holds a label (adam, joy or 合音), and its
 * last slot is F.
 */
package com.obmebex.ai.obteno.game.review.game24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo, so one object is itself of the entry type and also carries the whole
 * entry array in the inherited data field.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Where the second field reads [name]p1 or p1[name]p2, the text holds a _____ blank at the
     * matching spot, either at the start or after the first clause. The entry
     * f_game24_game0a_right1_all instead names f_game24_game1_right2_all there, and the two have
     * the same text. The last entry's id is <f> in angle brackets, and only its array carries a
     * note in the second slot.
     */
    public VoiceInfo() {
        // Runs the parent constructor first; the assignment that follows then replaces whatever
        // the inherited data field held afterward.
        super();
        // @formatter:off
        this.data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("f_game24_0a_all", "", "f, frog, 青蛙。/fff/ frog","","", new String[]{"0","","合音","","F"}),
			new JadeVoiceInfo("f_game24_0b_yangyang", "", "frog 的第一个字母是 f","","", new String[]{"0","","adam","","F"}),
			new JadeVoiceInfo("f_game24_2_yangyang", "", "frog，的宝宝，是小蝌蚪，tadpoles，他们跟，frog，妈妈长得一点也不像哦。","","", new String[]{"1","","adam","","F"}),
			new JadeVoiceInfo("f_game24_5_yangyang", "[name]p1", "_____你来猜猜看，frog，的宝宝，小蝌蚪长什么样子，在鱼缸里把小蝌蚪找出来吧。它们是黑色的呦。Can you find the tadpoles in the fish tank?","","game", new String[]{"","","adam","","F"}),
			new JadeVoiceInfo("f_game24_6_yangyang", "[name]p1", "_____在鱼缸里找到，frog，的宝宝，小蝌蚪。find the tadpoles in the fish tank!","","hint", new String[]{"","","adam","","F"}),
			new JadeVoiceInfo("f_game24_7_z", "", "哇，这些小蝌蚪，果然跟，frog，妈妈一点都不像！它们黑黑的，没有腿，还有条小尾巴。","","", new String[]{"2","","joy","","F"}),
			new JadeVoiceInfo("f_game24_8_yangyang", "", "嗯，我们再去玩一个小蝌蚪找妈妈的游戏吧。Let's help the tadpoles find their moms.","","", new String[]{"2","","adam","","F"}),
			new JadeVoiceInfo("f_game24_9_yangyang", "", "这里有4只，frogs，他们身上都有字母，在中间的小蝌蚪身上也有字母。我们要帮助小蝌蚪，走出这个荷叶的迷宫，找到跟他们身上字母一样的，frog，妈妈。","","", new String[]{"2","","adam","","F"}),
			new JadeVoiceInfo("f_game24_10_yangyang", "[name]p1", "_____来拖住小旗子，帮小蝌蚪找到去它的，frog，妈妈身边的路。Let's help the tadpoles find their mom.","","game", new String[]{"","","adam","","F"}),
			new JadeVoiceInfo("f_game24_11_yangyang", "[name]p1", "_____拉住小旗子，帮小蝌蚪找到去它的，frog，妈妈身边的路。help the tadpoles get back to their mom.","","hint", new String[]{"","","adam","","F"}),
			new JadeVoiceInfo("f_game24_12_z", "", "you are great，小蝌蚪都找到了它的，frog，妈妈。","","", new String[]{"3","","joy","","F"}),
			new JadeVoiceInfo("f_game24_13_yangyang", "", "嗯，我这里还有最后一个游戏。there's one last game.","","", new String[]{"3","","adam","","F"}),
			new JadeVoiceInfo("f_game24_14_yangyang", "p1[name]p2", "我在房间里放了4张图片，_____来试试看，按照小蝌蚪到，frog，的生长过程，把图片排进上面的相框里。can you put the pictures in order?","","game", new String[]{"","","adam","","F"}),
			new JadeVoiceInfo("f_game24_15_yangyang", "[name]p1", "_____找到4张，frog，的生长过程的图片，把他们按照生长顺序，排进上面的相框里。put the pictures in order.","","hint", new String[]{"","","adam","","F"}),
			new JadeVoiceInfo("f_game24_16_z", "", "都排对了，fantastic！","","", new String[]{"4","","joy","","F"}),
			new JadeVoiceInfo("f_game24_17_yangyang", "", "look，frog，在水里产卵，卵孵化成了小蝌蚪，小蝌蚪会慢慢长出腿，长长的尾巴也变得越来越短，然后长成了一只有尾巴的幼年，frog，等再过一段时间，frog，逐渐成熟，慢慢长成了一只可爱的，成年，frog！","","", new String[]{"4","","adam","","F"}),
			new JadeVoiceInfo("f_game24_game0a_right1_all", "[f_game24_game1_right2_all]", "tadpoles 蝌蚪","","response", new String[]{"","","合音","","F"}),
			new JadeVoiceInfo("f_game24_game0b_right1_yangyang", "", "found it！","","response", new String[]{"","","adam","","F"}),
			new JadeVoiceInfo("f_game24_game1_right1_all", "", "eggs\u00a0卵","","response", new String[]{"","","合音","","F"}),
			new JadeVoiceInfo("f_game24_game1_right2_all", "", "tadpoles 蝌蚪","","response", new String[]{"","","合音","","F"}),
			new JadeVoiceInfo("f_game24_game1_right3_all", "", "froglets 小青蛙","","response", new String[]{"","","合音","","F"}),
			new JadeVoiceInfo("f_game24_game1_right4_all", "", "adult frogs 成年青蛙","","response", new String[]{"","","合音","","F"}),
			new JadeVoiceInfo("<f>", "", "f","","response", new String[]{"","小蝌蚪找到妈妈以后说","合音","","F"})
        };
        // @formatter:on
    }

}
