package com.obmebex.ai.obteno.game.v.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The driver entry puts Chinese text in the third slot of its array, where the other
        // entries hold adam or joy.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_scene16_1_yangyang", "", "司机叔叔，我们快到了吗？Are we there yet?", "", "", new String[] {"1", "", "adam", ""} ),
                new JadeVoiceInfo("v_scene16_2_driver1", "", "嗯，我们穿过前面的一片丛林就到了。不过听说这段路上常会有毒蛇，vipers，出没，我们要小心一点。Look out for the vipers!", "", "", new String[] {"1", "", "司机，男成人3", ""} ),
                new JadeVoiceInfo("v_scene16_5_z", "", "啊！怎么回事？What's going on?", "", "", new String[] {"", "", "joy", ""} ),

        };
    }
}
