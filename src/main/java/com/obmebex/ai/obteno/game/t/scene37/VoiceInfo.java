/*
 * Holds six voice lines for scene 37 as JadeVoiceInfo entries, with ids numbered 1 to 5 and then
 * 8. Each entry has its id, the spoken text mixing English and Chinese, and a four-item string
 * array. Only the first item ("1") and the third item are set in that array.
 */
package com.obmebex.ai.obteno.game.t.scene37;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo (){
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("t_scene37_1_z", "", "We did it! 这伙，Tigers，都被我们制服了。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("t_scene37_2_tiger", "", "竟然被你们这群小东西，坏了我们长生不老的大事！", "", "", new String[]{"1", "", "老虎", ""}),
                new JadeVoiceInfo("t_scene37_3_yangyang", "", "就算你拿走了 hourglass of time，也不能长生不老! That's not how the hourglass work! 你们只会引起时间的混乱，带来灾难！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("t_scene37_4_tiger", "", "哼！", "", "", new String[]{"1", "", "老虎", ""}),
                new JadeVoiceInfo("t_scene37_5_turtlepriest", "", "谢谢你们，帮忙抓住了这伙强盗。这张写着我的名字，/ttt/turtle，乌龟，的能量卡片送给你们。", "", "", new String[]{"1", "", "老头", ""}),
                new JadeVoiceInfo("t_scene37_8_z", "", "awesome！turtle 乌龟，thank you！", "", "", new String[]{"1", "", "joy", ""}),
        };
    }
}
