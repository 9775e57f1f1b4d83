package com.obmebex.ai.obteno.game.k.scene00c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {

        // In the trailing array, the first item matches how many names the third item holds. Here
        // it is 1, and scene00d uses 2 for a pair joined by &.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo( "k_scene00c_1_yangyang", "", "哇，好大的一只风筝，kite！Look at that kite!", "", "",
                        new String[] { "1", "", "leo", "" }),

                new JadeVoiceInfo( "k_scene00c_2_kiwibird", "", "你们是来找K精灵的吧。他们乘着风筝，kite，去韩国，Korea了。The K fairies went to Korea by kite already!", "", "",
                        new String[] { "1", "", "nina", "" }),

                new JadeVoiceInfo( "k_scene00c_4_yangyang", "", "风筝，kite，就像这样的吗？", "", "",
                        new String[] { "1", "", "leo", "" }),

                new JadeVoiceInfo( "k_scene00c_5_kiwibird", "", "嗯，你们看！I’ll show you.", "", "",
                        new String[] { "1", "", "nina", "" }),

                new JadeVoiceInfo( "k_scene00c_6_yangyang", "", "啊！kite，要飞走啦！快抓住！", "", "",
                        new String[] { "1", "", "leo", "" }),

                new JadeVoiceInfo( "k_scene00c_7_yangyang", "", "嘿~~", "", "",
                        new String[] { "1", "", "leo", "" }),
        };
    }
}
