/*
 * Lists the voice lines of review game 193 by filling the inherited data array in the constructor.
 * Each entry holds a key, a second argument that is usually empty, the spoken text, a category and
 * a five-element string array. The scripted dialogue comes first, followed by short response
 * words.
 */
package com.obmebex.ai.obteno.game.review.game193;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * A new array is built on every construction, so each instance gets its own list.
     */
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                // 关卡多语-阳阳
                new JadeVoiceInfo("j_game193_1_z", "", "阳阳 look，这里的树上有好多果子。There are so many fruits.", "", "", new String[]{"1", "", "joy", "", "J"}),
                new JadeVoiceInfo("j_game193_2_yangyang", "", "嗯，我们一起来用这些果子做，jam，好不好？", "", "", new String[]{"1", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game193_3_z", "", "great，我最喜欢吃，jam了。", "", "", new String[]{"1", "", "joy", "", "J"}),
                new JadeVoiceInfo("j_game193_4_yangyang", "", "这里有个做，jam，的机器，把果子放进去，它就能做出好吃的，jam了。", "", "", new String[]{"1", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game193_5_yangyang", "", "像这样，来点一点帮我走到果树旁边，去摘果子。我一次最多能拿3个果子哦。", "", "", new String[]{"1", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game193_6_yangyang", "", "摘完果子，把它送到制作，jam，的机器那里。看！机器开动了。一瓶草莓的，jam，就做好了。", "", "", new String[]{"1", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game193_7_yangyang", "", "再像这样点一点，帮我把做好的，jam，送到商店里，就可以换金币了。", "", "", new String[]{"1", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game193_8_yangyang", "[name]p1", "____你会了吗？快来试试吧。Let's have a try!", "", "", new String[]{"1", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game193_9_yangyang", "[name]p1", "_____快来摘水果制作成，jam，然后拿去商店换成金币吧。Let's make some jam and sell it.", "", "hint", new String[]{"", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game193_10_yangyang", "", "time's up，来看看你做的，jam，换了多少个金币。", "", "story", new String[]{"", "", "adam", "", "J"}),

                new JadeVoiceInfo("j_game193_game1_lemon1_all", "", "lemon", "", "response", new String[]{"", "摘到水果", "合音", "", "J"}),
                new JadeVoiceInfo("j_game193_game1_lemon2_all", "", "lemon", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("j_game193_game1_lemon3_all", "", "lemon", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("j_game193_game1_lemon4_all", "", "lemon", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("j_game193_game1_lemon5_all", "", "lemon", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("j_game193_game1_strawberry1_all", "", "strawberry", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("j_game193_game1_strawberry2_all", "", "strawberry", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("j_game193_game1_strawberry3_all", "", "strawberry", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("j_game193_game1_strawberry4_all", "", "strawberry", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("j_game193_game1_strawberry5_all", "", "strawberry", "", "response", new String[]{"", "", "合音", "", "J"}),


                new JadeVoiceInfo("<grapes_en>", "", "grapes", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<jam_en>", "", "jam", "", "response", new String[]{"", "拿起果酱", "合音", "", "J"}),
                new JadeVoiceInfo("<right_great_work>", "", "great work", "", "response", new String[]{"", "jam送到商店", "合音", "", "J"}),
                new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<right_you_did_it>", "", "you did it", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[]{"", "", "合音", "", "J"}),
        };
    }

}
