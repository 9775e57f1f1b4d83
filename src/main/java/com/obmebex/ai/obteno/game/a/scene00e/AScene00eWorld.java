/*
 * Sets up a scene of four backgrounds, a bubble, a fairy and a yy character, then plays it in two
 * stages. onPrepare fills the background attachments, hides the ostriches and scenes 3 and 4, and
 * renumbers every child's z order. It then snapshots yy and the fairy, lifts yy above the bubble
 * and attaches the fairy to the bubble's sz_control slot. start plays the bird audio, resets
 * cutscene_1, shows the title and starts Scene2Trigger and SnapshotTrigger. Both stages use fields
 * set in onPrepare, so that method has to have run first.
 */
package com.obmebex.ai.obteno.game.a.scene00e;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import app.garvivio.ObtenoWordBank;
import json.AssetLookup;

public class AScene00eWorld extends BaseSceneWorld<AScene00eGame, AScene00eAsset> {

    /**
     * Key under which yy and the fairy save their state in onPrepare and restore it in
     * SnapshotTrigger; both sides must use the same string.
     */
    private final static String SNAPSHOT = "snapshot";

	private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 scene3Entity;
    private SpineAnimationEntity3 scene4Entity;
    private SpineAnimationEntity3 bubbleEntity;
    /**
     * The bubble's sz_control bone slot; onPrepare attaches the fairy here and SnapshotTrigger
     * detaches it.
     */
    private BoneSlotEntity szControlSlot;

    private YangYangEntity yangYangEntity;
    /**
     * Holds yy's z order as set by the renumbering loop, read before yy is moved above the bubble.
     */
    private int yangYangIndex;
    private SpineAnimationEntity3 fairyEntity6;
    
	public AScene00eWorld(AScene00eAsset asset) {
		super(asset);
	}
	
	/**
	 * Hands both stages to startStages in one call: Scene2Trigger named cutscene_1, then
	 * SnapshotTrigger named cutscene_2.
	 */
	private void playCutscenes() {
		startStages(new Scene2Trigger().withName("cutscene_1"),
		        new SnapshotTrigger().withName("cutscene_2"));
	}

	@Override
	public void onPrepare() {
	    super.onPrepare();
	    
	    scene1Entity = (SpineAnimationEntity3) getEntity("scene1");
	    scene1Entity.setRegion("att_sky", asset.getTextureRegion("scene1_sky"));
	    
	    scene2Entity = (SpineAnimationEntity3) getEntity("scene2");
	    scene2Entity.setRegion("att_bg", asset.getTextureRegion("scene2_bg"));
	    
	    scene3Entity = (SpineAnimationEntity3) getEntity("scene3");
	    // scene3 reuses the scene1_sky image for its att_bg attachment; AssetInfo lists no image
	    // of its own for scene3.
	    scene3Entity.setRegion("att_bg", asset.getTextureRegion("scene1_sky"));
	    
	    scene4Entity = (SpineAnimationEntity3) getEntity("scene4");
        scene4Entity.setRegion("att_sky", asset.getTextureRegion("scene4_sky"));
        // All six ground attachment pairs get the same two regions, so att_ground_rgb_1 to
        // att_ground_rgb_6 share scene4_ground_rgb, and the alpha attachments share
        // scene4_ground_alpha.
        for (int i = 1; i <= 6; i++) {
            scene4Entity.setRegion("att_ground_rgb_" + i, asset.getTextureRegion("scene4_ground_rgb"));
            scene4Entity.setRegion("att_ground_alpha_" + i, asset.getTextureRegion("scene4_ground_alpha"));
        }
	    
	    bubbleEntity = (SpineAnimationEntity3) getEntity("bubble");
	    fairyEntity6 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity6.setSlotKeyword(0, "idle");
        fairyEntity6.setSlotKeyword(1, "site_star");
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // The ostrich entities, and scenes 3 and 4 below, start out hidden.
        getEntity("ostrich1").hide();
        getEntity("ostrich2").hide();
        getEntity("ostrich3").hide();
        getEntity("ostrich_yy").hide();
        
        scene3Entity.hide();
        scene4Entity.hide();

        // z order follows list order, in steps of 10
        for (int i = getContent().getChildren().size() - 1; i >= 0; i--) {
            // The child at index i gets z order i * 10, so index 3 gets 30. Because of the gaps,
            // the bubble's z plus 1, used further down for yy, can never equal another child's
            // value.
            getContent().getChildren().get(i).setZOrder(i * 10);
        }
        yangYangIndex = yangYangEntity.getZOrder();
        // Both tracks take their values from the layer_yy slot index. For example, index 5 gives
        // (0, 0, 5) and (2, 6).
        bubbleEntity.setZOrderRanges(
				new AnimationTrack(0, 0, bubbleEntity.indexOfSlotByName("layer_yy")),
				new AnimationTrack(2, bubbleEntity.indexOfSlotByName("layer_yy") + 1));
		// Taken before yy's z change and before the fairy is attached, so SnapshotTrigger restores
		// the state from this point.
		yangYangEntity.snapshot(SNAPSHOT);
        yangYangEntity.setZOrder(bubbleEntity.getZOrder() + 1);
        fairyEntity6.snapshot(SNAPSHOT);
		
		szControlSlot = bubbleEntity.getBoneSlot("sz_control");
		// Attaches the fairy under the name sz_facade; SnapshotTrigger later detaches it and adds
		// it back to the world.
		szControlSlot.attachChild(fairyEntity6, "sz_facade");
	}
	
	@Override
	public void init() {
	    super.init();
    }

	@Override
	public void start() {
		super.start();
		createAudio("bg_idle_bird_1");
		resetAnimation("cutscene_1");
        // Shows the title without the speech that scene00d plays through showTitleAndSpeak.
        showTitleOnly(app.garvivio.ObtenoWordBank.africanAnimalsTitle);
		playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
	
	/**
	 * Registers two runnables, with different boolean flags. trigger_scene_2_hide (false) hides
	 * scene2; trigger_scene_2_show (true) shows scene2 and hides scene1.
	 */
	private class Scene2Trigger extends FluentSpineStage {

		@Override
		public void prepare() {
			putRunnable("trigger_scene_2_hide", false, () -> hideScene2());
            putRunnable("trigger_scene_2_show", true, () -> showScene2());
		}
		
		private void showScene2() {
		    scene2Entity.show();
            scene1Entity.hide();
		}
		
		private void hideScene2() {
            scene2Entity.hide();
        }
	}
	
	/**
	 * Does all its work in prepare rather than in registered runnables, so the reset happens when
	 * the stage is prepared.
	 */
	private class SnapshotTrigger extends FluentSpineStage {

	    @Override
        public void prepare() {
            yangYangEntity.restoreSnapshot(SNAPSHOT);
			// Order: detach from the bubble slot, add the fairy back to the world, then restore
			// its snapshot.
			szControlSlot.detachChild();
			AScene00eWorld.this.addEntity(fairyEntity6);
            fairyEntity6.restoreSnapshot(SNAPSHOT);
        }
	    
	}
}
