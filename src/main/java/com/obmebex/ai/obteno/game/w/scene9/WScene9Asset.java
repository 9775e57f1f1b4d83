/*
 * Extends the base scene asset so that the default voice list also carries a "seat" entry. Its
 * three voice ids come from one randomly chosen seat group, and that group is recorded in
 * seatGroup.
 */
package com.obmebex.ai.obteno.game.w.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.RandomUtil;

import java.util.List;

public class WScene9Asset extends BaseSceneAsset {

    /**
     * Null until getVoiceInfoListDefault first runs; each call overwrites it with a fresh pick
     * from "1" to "8".
     */
    public String seatGroup; // 座位分组

    public WScene9Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfoList = super.getVoiceInfoListDefault();

        // 随机分组的座位group
        seatGroup = RandomUtil.pickFrom(new String[]{"1", "2", "3", "4", "5", "6", "7", "8"});
        String seat = "";
        // Rows a to d cover groups 1–2, 3–4, 5–6 and 7–8, and within each row odd groups take
        // indices 1 to 3 while even groups take 4 to 6. For example, "5" gives c1, c2 and c3, and
        // "8" gives d4, d5 and d6.
        switch (seatGroup) {
            case "1":
                seat = "[w_scene9_game1_a1_yangyang][w_scene9_game1_a2_yangyang][w_scene9_game1_a3_yangyang]";
                break;
            case "2":
                seat = "[w_scene9_game1_a4_yangyang][w_scene9_game1_a5_yangyang][w_scene9_game1_a6_yangyang]";
                break;
            case "3":
                seat = "[w_scene9_game1_b1_yangyang][w_scene9_game1_b2_yangyang][w_scene9_game1_b3_yangyang]";
                break;
            case "4":
                seat = "[w_scene9_game1_b4_yangyang][w_scene9_game1_b5_yangyang][w_scene9_game1_b6_yangyang]";
                break;
            case "5":
                seat = "[w_scene9_game1_c1_yangyang][w_scene9_game1_c2_yangyang][w_scene9_game1_c3_yangyang]";
                break;
            case "6":
                seat = "[w_scene9_game1_c4_yangyang][w_scene9_game1_c5_yangyang][w_scene9_game1_c6_yangyang]";
                break;
            case "7":
                seat = "[w_scene9_game1_d1_yangyang][w_scene9_game1_d2_yangyang][w_scene9_game1_d3_yangyang]";
                break;
            case "8":
                seat = "[w_scene9_game1_d4_yangyang][w_scene9_game1_d5_yangyang][w_scene9_game1_d6_yangyang]";
                break;
        }
        // The three bracketed ids go in as one joined string under the single key seat.
        voiceInfoList.add(new JadeVoiceInfo("seat", seat));
        

        return voiceInfoList;
    }
}
