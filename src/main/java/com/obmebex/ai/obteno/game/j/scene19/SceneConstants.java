/*
 * Holds the string keys JScene19World uses: entity names that match AssetInfo keys, the rudder
 * bone slots, animation names for the cutscenes and idle tracks, slot keywords, image region names
 * and sound keys from EffectInfo.
 */
package com.obmebex.ai.obteno.game.j.scene19;

final class SceneConstants {

    /**
     * These must equal the AssetInfo keys, since getEntity looks entities up by them.
     */
    static final String SCENE_BG_ENTITY = "scene_bg";
    static final String SCENE_FG_ENTITY = "scene_fg";
    static final String SCENE_ENTITY = "scene_1";
    static final String FAIRY_SJ_ENTITY = "fairy_sj";
    static final String SZ_FAIRY_ENTITY = "sz_fairy";
    static final String YANGYANG_ENTITY = "yy";

    /**
     * RUDDER_CONTROL is read from scene_1 and RUDDER_TARGET from scene_bg.
     */
    static final String RUDDER_CONTROL = "rudder_control";
    static final String RUDDER_TARGET = "rudder_target";

    static final String SCENE_INTRO = "cutscene_1";
    static final String SCENE_INTRO_2 = "cutscene_2";

    /**
     * Has the same value as SLOT_IDLE_BUBBLE_FAIRY, but it is set on the YangYang entity.
     */
    static final String SLOT_IDLE_BUBBLE_YANGYANG = "bubble_idle";

    static final String SLOT_IDLE_FAIRY = "idle";
    static final String SLOT_IDLE_BUBBLE_FAIRY = "bubble_idle";
    static final String SLOT_IDLE_SITE_STAR = "site_star";

    /**
     * Shares the value idle_1 with SLOT_IDLE_FG_1, but it is set on scene_bg.
     */
    static final String SLOT_IDLE_BG_1 = "idle_1";

    static final String SLOT_IDLE_FG_1 = "idle_1";
    static final String SLOT_IDLE_FG_2 = "idle_2";
    static final String SLOT_IDLE_FG_3 = "idle_3";
    static final String SLOT_IDLE_FG_4 = "idle_4";
    static final String SLOT_IDLE_FG_5 = "idle_5";
    static final String SLOT_IDLE_FG_6 = "idle_6";


    static final String REGION_IMAGE_KEYWORD = "bg";
    static final String REGION_IMAGE_DOOR = "door_scene";

    static final String EFFECT_IDLE_WATER_9 = "bg_idle_water_9";
    static final String EFFECT_IDLE_WATER_2 = "bg_idle_water_2";

    /**
     * The first three loop on scene_1 tracks 1 to 3, and rudder_idle loops on track 4.
     */
    static final String SCENE_IDLE_1 = "light_idle_1";
    static final String SCENE_IDLE_2 = "light_idle_2";
    static final String SCENE_IDLE_3 = "light_idle_3";
    static final String SCENE_IDLE_4 = "rudder_idle";

    /**
     * With the class final and the constructor private, no instance can be made.
     */
    private SceneConstants () {

    }
}
