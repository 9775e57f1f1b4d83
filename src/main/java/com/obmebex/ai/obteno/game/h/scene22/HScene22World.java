/*
 * Sets up and starts scene22. onPrepare binds the Spine entities declared in AssetInfo, sets
 * keywords on their slots and swaps the yy skeleton for a YangYangEntity wrapper. start resets to
 * cutscene_1, loops the bird ambience and launches a single stage, ShowCloudsAction, which plays
 * clouds on scene_bg's track 6 when prepared. The entity fields are assigned only in onPrepare, so
 * the stage depends on onPrepare having run before start.
 */
package com.obmebex.ai.obteno.game.h.scene22;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class HScene22World extends BaseSceneWorld<HScene22Game, HScene22Asset> {

    private YangYangEntity yangYang;
    private SpineAnimationEntity3 scene_bg, scene_fg;
    private SpineAnimationEntity3 sz_fairy, fairy_bh, fairy_sh;

    public HScene22World(HScene22Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene_bg = (SpineAnimationEntity3) this.getEntity("scene_bg");
        // Fills the skeleton's sky_fix region with the standalone IMAGE asset of the same key, so
        // that key has to stay in AssetInfo.
        scene_bg.setRegion("sky_fix", asset.getTextureRegion("sky_fix"));

        scene_bg.setSlotKeyword(1, "idle_1");
        scene_bg.setSlotKeyword(2, "idle_2");
        scene_bg.setSlotKeyword(3, "idle_3");
        scene_bg.setSlotKeyword(4, "idle_4");
        scene_bg.setSlotKeyword(5, "idle_5");

        
        scene_fg = (SpineAnimationEntity3) this.getEntity("scene_fg");
        scene_fg.setSlotKeyword(1, "idle_1");


        sz_fairy = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        sz_fairy.setSlotKeyword(0, "idle");
        sz_fairy.setSlotKeyword(1, "site_star");
        fairy_bh = (SpineAnimationEntity3) this.getEntity("fairy_bh");
        fairy_bh.setSlotKeyword(0, "idle");
        fairy_sh = (SpineAnimationEntity3) this.getEntity("fairy_sh");
        fairy_sh.setSlotKeyword(0, "idle");

        // yy
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Here getEntity("yy") still returns the original skeleton, the same one the
        // YangYangEntity built just above wraps; this call puts the wrapper in its place.
        this.replaceEntity(this.getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();

        
    }

    @Override
    public void start() {
        super.start();
        // Resets to cutscene_1, the same name given to the opening stage that playOpeningCutscene
        // starts below.
        resetAnimation("cutscene_1");
        this.createSoundNamed("bg_idle_bird_1").loop();
        playOpeningCutscene();
    }
    
    
    private void playOpeningCutscene() {
        startStages(
            new ShowCloudsAction()
                .withName("cutscene_1").withDuration(0.5f)
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


    // =============================================
    //
    //                    内部类 
    //
    // =============================================
	private class ShowCloudsAction extends FluentSpineStage{
		@Override
		public void prepare() {
			scene_bg.setTrackAnimation(6, "clouds");
		}
		
    }
}
