/*
 * Scene 14 world. onPrepare runs after the base preparation and reads entities by their AssetInfo
 * keys. It sets idle slot keywords on the background, the snow and the fairy, and swaps the "yy"
 * entity for a YangYangEntity wrapper. start then creates the two background audio loops, resets
 * the "cutscene_1" animation, and starts a Spine stage of that name.
 */
package com.obmebex.ai.obteno.game.p.scene14;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class PScene14World extends BaseSceneWorld<PScene14Game, PScene14Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity232;

	private YangYangEntity yangYangEntity;

	public PScene14World(PScene14Asset asset) {
		super(asset);
	}


	private void playCutscene() {
		// The stage is named "cutscene_1", the same name start resets just before this call.
		startStages(new FluentSpineStage()
						.withName("cutscene_1")
		);
	}


	@Override
	public void onPrepare() {
		super.onPrepare();

		// Each cast requires the entity under that key to be a SpineAnimationEntity3; any other
		// type fails here.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setSlotKeyword(1, "idle_1");

		sceneEntity.setSlotKeyword(2, "idle_2");

		sceneEntity.setSlotKeyword(3, "idle_3");

		SpineAnimationEntity3 snow = (SpineAnimationEntity3) getEntity("snow");
		snow.setSlotKeyword(1, "idle_1");

		fairyEntity232 = (SpineAnimationEntity3)getEntity("sz_fairy");
		fairyEntity232.setSlotKeyword(0, "idle");
		fairyEntity232.setSlotKeyword(1, "site_star");

		// The wrapper takes the original "yy" entity, and replaceEntity then puts the wrapper in
		// that entity's place.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		createAudio("bg_idle_water");
		createAudio("bg_idle_snow");
		// The reset comes after the audio loops are created and before the stage of the same name
		// starts.
		resetAnimation("cutscene_1");
		playCutscene();
	}


	@Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
