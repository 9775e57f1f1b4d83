/*
 * Lists the seven voiced lines of scene 45 in order, with their subtitle text, keyed as
 * c_scene45_<order>_<speaker>.
 */
package com.obmebex.ai.obteno.game.c.scene45;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The fourth and fifth keys match the "audio/c_scene45_4_dad" and "audio/c_scene45_5_z"
        // runnables in CScene45World, which show and then end the title. Renaming them detaches
        // those callbacks. The last entry joins several speakers with "&".
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("c_scene45_1_dad", "", "欢迎来到我们的葡萄酒庄。Welcome!", "", "", new String[]{"1", "", "paul", ""}),
                new JadeVoiceInfo("c_scene45_2_z", "", "叔叔，这里做冰酒吗？Do you make ice wine here?", "", "", new String[]{"1", "", "sara", ""}),
                new JadeVoiceInfo("c_scene45_3_dad", "", "当然啦，Of course! 我们这里最出名的就是冰酒了。", "", "", new String[]{"1", "", "paul", ""}),
                new JadeVoiceInfo("c_scene45_4_dad", "", "冰酒的制作方法很特别哦。葡萄成熟以后，我们先不把它们摘下来，等到了冬天，葡萄里的水分结成冰以后，剩下的果肉就变得更甜了，我们再用它们来酿酒，做出来的就是甜甜的冰酒了。", "", "", new String[]{"1", "", "paul", ""}),
                new JadeVoiceInfo("c_scene45_5_z", "", "哇！原来冰酒是用冰葡萄做的呀，我还以为是冰块做的酒呢。", "", "", new String[]{"1", "", "sara", ""}),
                new JadeVoiceInfo("c_scene45_6_dad", "", "现在正是摘冰葡萄最好的时候， 我们一起过去吧。", "", "", new String[]{"1", "", "paul", ""}),
                new JadeVoiceInfo("c_scene45_7_all", "", "好！", "", "", new String[]{"1", "", "ben&sara&tom", ""}),
        };
    }
}
