/*
 * Sets up and starts scene 29. onPrepare binds the background, fairy and yy entities, then start
 * loops the water sound and runs the cutscene stage. The three fields stay null until onPrepare
 * sets them.
 */
package com.obmebex.ai.obteno.game.j.scene29;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 世界管理类
 * 
 */
public class JScene29World extends BaseSceneWorld<JScene29Game, JScene29Asset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;

	public JScene29World(JScene29Asset asset) {
		super(asset);
	}

    private void playCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

	@Override
	public void onPrepare() {
        super.onPrepare();

        // 初始化背景
        sceneBg = (SpineAnimationEntity3) this.getEntity("scene_bg");

        // Puts the scene_bg_1 image declared in AssetInfo into the skeleton's att_bg region. The
        // cast above throws if scene_bg is not a SpineAnimationEntity3.
        sceneBg.setRegion("att_bg", asset.getTextureRegion("scene_bg_1"));

        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");

        fairy = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        fairy.setSlotKeyword(0,"idle");
        fairy.setSlotKeyword(1,"site_star");

        // 用 YangYangEntity 替换场景中的 yy 实体
        yangYang = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        // The wrapper was built from the current yy entity, so this swaps that same entity for the
        // YangYangEntity in the world.
        this.replaceEntity(this.getEntity("yy"), yangYang);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
        super.start();
        // Resets cutscene_1 before playCutscene starts a stage of the same name. The background
        // water loop is started between the two.
        resetAnimation("cutscene_1");
		createSoundNamed("bg_idle_water").loop();
        playCutscene();
	}
	
	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
