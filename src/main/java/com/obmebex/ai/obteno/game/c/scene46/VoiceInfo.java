/*
 * Holds the voice lines for scene 46. Each has a key, a name marker, the spoken text, a category
 * of game, hint or responses, and a four-field array.
 */
package com.obmebex.ai.obteno.game.c.scene46;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The world plays these by key: c_scene46_1_dad in round 1, and c_scene46_3_dad with
        // c_scene46_3a_yangyang in round 2. The _2_ and _4_ yangyang lines serve as the round
        // hints, and c_scene46_game1_complete_dad or c_scene46_game2_complete_dad plays on
        // finishing a round. Entries whose second field carries [name] have a run of underscores
        // in their text. The <n_en2> entries speak the numbers one to five.
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("c_scene46_1_dad","","我给葡萄贴好了标签，你们来左右移动小车，把小车上的数字和葡萄标签上的圆点数量配起来。","","game",new String[]{"","","morgan",""}),
                new JadeVoiceInfo("c_scene46_2_yangyang","[name]p1","_____，左右移动小车，把小车上的数字和葡萄标签上圆点的数量配起来。Can you match the carts and the grapes by moving the carts side to side?","","hint",new String[]{"","","riley",""}),
                new JadeVoiceInfo("c_scene46_3_dad","","我们还有一些葡萄要摘。","","game",new String[]{"","","morgan",""}),
                new JadeVoiceInfo("c_scene46_3a_yangyang","p1[name]p2","嗯，____ 来移动小车，把上面小竖线的数量和葡萄标签上的数字对起来。Let's match the carts and the grapes","","game",new String[]{"","","riley",""}),
                new JadeVoiceInfo("c_scene46_4_yangyang","[name]p1","_____，左右移动小车，把小车上小竖线的数量和葡萄标签上的数字配起来。Can you match the carts and the grapes by moving the carts side to side?","","hint",new String[]{"","","riley",""}),
                new JadeVoiceInfo("c_scene46_5_dad","","好了，现在冰葡萄摘好了。谢谢你们的帮忙。Thank you!","","",new String[]{"2","","morgan",""}),
                new JadeVoiceInfo("c_scene46_6_dad","","这一箱刚做好的冰酒, 送给你们。","","",new String[]{"2","","morgan",""}),
                new JadeVoiceInfo("c_scene46_7_yangyang","","太好了。","","",new String[]{"2","","riley",""}),
                new JadeVoiceInfo("c_scene46_8_all","","thank you！","","",new String[]{"2","","riley&casey&jordan",""}),
                new JadeVoiceInfo("c_scene46_9_all","","no problem，bye bye！","","",new String[]{"2","","morgan&张三",""}),
                new JadeVoiceInfo("<1_en2>","","one","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<2_en2>","","two","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<3_en2>","","three","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<4_en2>","","four","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<5_en2>","","five","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("c_scene46_game1_complete_dad","","干得不错！Good job！","","responses",new String[]{"","","morgan",""}),
                new JadeVoiceInfo("c_scene46_game2_complete_dad","","well done！","","responses",new String[]{"","","morgan",""}),

        };
    }
}
