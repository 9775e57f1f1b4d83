/*
 * Holds this scene's five voice lines in play order, each with an id, bilingual text and a
 * four-string array.
 */
package com.obmebex.ai.obteno.game.x.scene33b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Every entry puts "1" in the first array slot and leaves the second and fourth empty; the
        // third holds one name, or several joined by &.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("x_scene33b_7_bigx","","我们已经走到山洞的中心了。","","",new String[]{"1","","benny",""}),
                new JadeVoiceInfo("x_scene33b_8_z","","Uh-oh! 我的蜡烛熄灭了。My candle went out.","","",new String[]{"1","","joy",""}),
                new JadeVoiceInfo("x_scene33b_9_smallx","","我的也是！Mine too!","","",new String[]{"1","","dora",""}),
                new JadeVoiceInfo("x_scene33b_10_bigx","","这里的空气可能有问题，我们快点出去。Let's get out fast.","","",new String[]{"1","","benny",""}),
                new JadeVoiceInfo("x_scene33b_11_all","","嗯！","","",new String[]{"1","","adam&joy&dora",""}),
        };
    }
}
