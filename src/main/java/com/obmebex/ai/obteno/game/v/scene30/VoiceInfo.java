/*
 * Holds the spoken lines for a vine-climbing dialogue as a fixed table. An instance initializer
 * fills the inherited data array with JadeVoiceInfo records, and each record pairs a voice id with
 * its mixed Chinese and English text.
 */
package com.obmebex.ai.obteno.game.v.scene30;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // Entries run in id order from 2 to 9, and the third tag element is "joy" for the _z ids
        // and "adam" for the _yangyang ids. The first six have an empty fifth field and start
        // their tag array with "1". The last two carry "[name]p1", a "____" blank in the text, and
        // "game" or "hint".
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("v_scene30_2_z", "", "咦，阳阳你看，look! 这里有些植物好奇怪，它们怎么都没有树干呢？I found some strange plants here!", "", "", new String[] {"1","","joy",""}),
                new JadeVoiceInfo("v_scene30_3_yangyang", "", "哦，这些是藤蔓，/vvv/ vine，它们不像树一样可以直立起来，只有缠绕在别的东西上，才能向上生长。像葡萄、西瓜和爬山虎，都是 /vvv/ vine。他们如果没有可以依靠的物体，就只能贴着地面生长。", "", "", new String[] {"1","vine的泡泡和体现vine会缠绕生长的","adam",""}),
                new JadeVoiceInfo("v_scene30_4_z", "", "哦，我明白了。所以这些，vines，都是垂下来的。", "", "", new String[] {"1","","joy",""}),
                new JadeVoiceInfo("v_scene30_5_yangyang", "", "嗯，That’s right!", "", "", new String[] {"1","","adam",""}),
                new JadeVoiceInfo("v_scene30_6_z", "", "那我们试一下，看看能不能拉着这些，vines，爬上去？Can we pull on these vines and climb up?", "", "", new String[] {"1","","joy",""}),
                new JadeVoiceInfo("v_scene30_7_yangyang", "", "好！", "", "", new String[] {"1","","adam",""}),
                new JadeVoiceInfo("v_scene30_8_yangyang", "[name]p1", "____点一点帮我跳到其他的，vines，上面，躲开遇到的石头和小动物，爬上去吧。Let's climb these vines!", "", "game", new String[] {"","","adam",""}),
                new JadeVoiceInfo("v_scene30_9_yangyang", "[name]p1", "____点一点跳到其他的，vines，上面，躲开遇到的石头和小动物，爬上去吧。Let’s climb to the top.", "", "hint", new String[] {"","","adam",""}),
        };
    }
}
