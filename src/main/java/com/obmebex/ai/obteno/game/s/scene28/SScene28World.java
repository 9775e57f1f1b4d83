/*
 * Runs scene 28 as a fixed sequence: an opening cutscene, a step where the player presses the door
 * control, then a closing cutscene. onPrepare looks up the Spine entities by the keys in AssetInfo
 * and sets each character's slot 0 to "idle". The same method wraps the "yy" skeleton in a
 * YangYangEntity. start then resets the scene animation and hands control to the stage sequence.
 * The door stage speaks lines whose keys appear in this package's VoiceInfo. It reads the entity
 * fields that onPrepare sets, so it must run after onPrepare.
 */
package com.obmebex.ai.obteno.game.s.scene28;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

public class SScene28World extends BaseSceneWorld<SScene28Game, SScene28Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 ssAstronautEntity, bsAstronautEntity;

    public SScene28World(SScene28Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Places the background texture from the "bg" image asset inside the scene skeleton's own
        // "bg" region.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // getEntity("yy") still returns the raw skeleton here, because the wrapper is swapped in
        // only by this call. After this line, the stage holds the YangYangEntity in place of the
        // raw skeleton.
        replaceEntity(getEntity("yy"), yangYangEntity);
        ssAstronautEntity = (SpineAnimationEntity3) getEntity("fairy_ss_astronaut");
        ssAstronautEntity.setSlotKeyword(0, "idle");
        bsAstronautEntity = (SpineAnimationEntity3) getEntity("fairy_bs_astronaut");
        bsAstronautEntity.setSlotKeyword(0, "idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Sets the scene to the cutscene_1 animation before the first stage, which is also named
        // cutscene_1, begins.
        resetAnimation("cutscene_1");
        runCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void runCutscenes() {
        // The stages are passed in order: cutscene_1, then DoorStage, then cutscene_2.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new DoorStage(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    // Waits for the player to press the door control while the characters prompt them.
    private class DoorStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            // The title shown here stays up until the complete action calls endTitle.
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.comprehensionAbilityTitle);

            // Plays the door instruction, then chains YangYang's follow-up line through setTask on
            // the action returned for the first line.
            playTalkAudio(bsAstronautEntity, "s_scene28_1_bigs").setTask(this::playYangYangLine2);
            // The supplier builds a new hint action each time it is asked for one.
            this.setIdleActionSupplier(this::createYangYangLine3Action);
            // The only target is the door_control bone slot on the scene skeleton.
            this.setSingleEntity(sceneEntity.getBoneSlot("door_control"));
            this.setCompleteActionSupplier(this::createFinishAction);
        }

        private void playYangYangLine2() {
            playTalkAudio(yangYangEntity, "s_scene28_2_yangyang");
        }

        /**
         * Plays s_scene28_3_yangyang, which VoiceInfo marks as "hint".
         */
        private Action createYangYangLine3Action() {
            return playTalkAudio(yangYangEntity, "s_scene28_3_yangyang");
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }
}
