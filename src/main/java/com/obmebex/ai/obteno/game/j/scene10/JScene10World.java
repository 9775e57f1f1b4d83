/*
 * Runs scene 10 in two steps. First, onPrepare fetches the background, foreground and fairy Spine
 * entities by their AssetInfo keys and sets up their slots. Then start resets the cutscene_1
 * animation, starts both water loops and launches a stage with that same name.
 */
package com.obmebex.ai.obteno.game.j.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏世界类
 *
 */
public class JScene10World extends BaseSceneWorld<JScene10Game, JScene10Asset> {

    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 sceneFgEntity;
    private SpineAnimationEntity3 fairyEntity;

    public JScene10World(JScene10Asset assets) {
        super(assets);
    }

    /**
     * Starts a single FluentSpineStage named cutscene_1, the same name that start resets just
     * before calling this.
     */
    private void startCutscene() {
        startStages(new FluentSpineStage()
                .withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // 设置插槽图片: scene_bg[bg] -> assets.getRegion("bg")
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the bg image's texture into the bg slot of the scene_bg skeleton. The cast above
        // assumes getEntity returns a SpineAnimationEntity3 for this key.
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // Slot keywords are numbered 1 to 3 with matching idle names, and the foreground below
        // repeats the same mapping.
        sceneBgEntity.setSlotKeyword(1, "idle_1");
        sceneBgEntity.setSlotKeyword(2, "idle_2");
        sceneBgEntity.setSlotKeyword(3, "idle_3");
        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(1, "idle_1");
        sceneFgEntity.setSlotKeyword(2, "idle_2");
        sceneFgEntity.setSlotKeyword(3, "idle_3");
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before startCutscene starts a stage with that name.
        resetAnimation("cutscene_1");
        // Both water loops start in the same call, before the cutscene stage is launched.
        getMediaByName("bg_idle_water_13").play();
        getMediaByName("bg_idle_water_15").play();
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
