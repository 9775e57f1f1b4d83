/*
 * Runs scene 26a. onPrepare binds the loaded Spine entities to fields, gives them texture regions
 * and slot keywords, and replaces yy with a YangYangEntity wrapper. start resets cutscene_1 and
 * loops two ambient sounds. markGameStarted then passes the two intro cutscenes to startStages.
 */
package com.obmebex.ai.obteno.game.d.scene26a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/** 负责游戏操作与逻辑 */
public class DScene26aWorld extends BaseSceneWorld<DScene26aGame, DScene26aAsset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 sdFairy;
    private SpineAnimationEntity3 dog;
    private YangYangEntity yangYang;

	public DScene26aWorld(DScene26aAsset asset) {
		super(asset);
	}

    /**
     * Called only from markGameStarted, so the cutscenes begin after the base class has marked the
     * game started; cutscene_1 is listed before cutscene_2.
     */
    private void playIntroCutscenes() {
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * Binds each entity by its AssetInfo key, casting it to SpineAnimationEntity3, which matches
     * the SPINE kind those keys are declared with.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) this.getEntity("scene_bg");
        sceneBg.setRegion("bg1", asset.getTextureRegion("bg1"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");

        scene1 = (SpineAnimationEntity3) this.getEntity("scene_1");
        // Both bg2_1 and bg2_2 in scene_1 show the same bg2 texture.
        scene1.setRegion("bg2_1", asset.getTextureRegion("bg2"));
        scene1.setRegion("bg2_2", asset.getTextureRegion("bg2"));

        szFairy = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        sdFairy = (SpineAnimationEntity3) this.getEntity("sd_fairy");
        sdFairy.setSlotKeyword(0, "idle");

        dog = (SpineAnimationEntity3) this.getEntity("dog");
        dog.setSlotKeyword(0, "idle");

        // getEntity("yy") is read twice, once to build the wrapper and once as the entity to
        // replace, so both reads come before replaceEntity swaps it.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

	@Override
	public void start () {
        super.start();

		// cutscene_1 is reset here, ahead of markGameStarted, which later starts it as the first
		// stage.
		resetAnimation("cutscene_1");

        // Both loops use keys that EffectInfo declares with a file under /audio/effect/.
        createSoundNamed("bg_idle_water").loop();
        createSoundNamed("bg_idle_forest_1").loop();
	}

    @Override
    public void markGameStarted () {
        super.markGameStarted();
        playIntroCutscenes();
    }

}
