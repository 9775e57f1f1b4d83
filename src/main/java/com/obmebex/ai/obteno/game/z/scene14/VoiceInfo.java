/*
 * Holds scene 14's spoken lines in play order, each a key, the bilingual text and extra fields,
 * stored in the inherited data table.
 */
package com.obmebex.ai.obteno.game.z.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The steps run soap, rinse, dry: each has a line tagged game followed by a line tagged
        // hint. The four entries with "[name]p1" in the second field are exactly those whose text
        // starts with underscores. The last array gives a speaker name in its third slot, and "1"
        // or "2" in its first slot on the opening three lines and the closing one.
        this.data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("z_scene14_1_bigz", "", "再来看看第二只 zebra。", "", "", new String[]{"1", "", "shelly", "", ""}),
            new JadeVoiceInfo("z_scene14_2_z", "", "哈哈~它是不是去滚了泥坑，好脏呀！This zebra is so dirty!", "", "", new String[]{"1", "", "joy", "", ""}),
            new JadeVoiceInfo("z_scene14_3_yangyang", "", "嗯，我们来给，zebra，洗个澡吧。Let's give the zebra a bath!", "", "", new String[]{"1", "", "adam", "", ""}),
            new JadeVoiceInfo("z_scene14_4_yangyang", "[name]p1", "_____ 先用刷子给它涂上肥皂。Put the soap on the zebra.", "", "game", new String[]{"", "", "adam", "", ""}),
            new JadeVoiceInfo("z_scene14_5_yangyang", "[name]p1", "_____ 用刷子给 zebra，涂上肥皂。Scrub the zebra with soap.", "", "hint", new String[]{"", "", "adam", "", ""}),
            new JadeVoiceInfo("z_scene14_6_yangyang", "", "再把，zebra，身上的泡沫冲干净。Now rinse the bubbles off.", "", "game", new String[]{"", "", "adam", "", ""}),
            new JadeVoiceInfo("z_scene14_7_yangyang", "[name]p1", "_____ 用水把，zebra，的泡沫冲干净。Let's wash off the bubbles.", "", "hint", new String[]{"", "", "adam", "", ""}),
            new JadeVoiceInfo("z_scene14_8_yangyang", "", "最后，用毛巾给，zebra，擦干。Dry the zebra with the towel.", "", "game", new String[]{"", "", "adam", "", ""}),
            new JadeVoiceInfo("z_scene14_9_yangyang", "[name]p1", "_____ 用毛巾给，zebra，身上擦干。Dry the zebra with the towel.", "", "hint", new String[]{"", "", "adam", "", ""}),
            new JadeVoiceInfo("z_scene14_10_z", "", "Yippee! 洗干净的 /zzz/zebra 真可爱！It is so cute!", "", "", new String[]{"2", "", "joy", "", ""})
        };
    }
}
