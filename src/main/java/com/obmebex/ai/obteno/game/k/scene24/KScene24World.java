/*
 * Runs k.scene24 as four stages: cutscene_1, a touch-to-find game over the scene_2 skeleton,
 * cutscene_2 and cutscene_3. onPrepare fills the entity fields that the inner TouchFindStage
 * reads, so it must run before that stage sets up. In the game each press plays a tap sound, the
 * fail callback plays a spoken response and the slot's numbered fail animation, and completion
 * ends the title.
 */
package com.obmebex.ai.obteno.game.k.scene24;

import com.badlogic.gdx.math.Vector2;
import app.garvivio.ObtenoWordBank;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

/**
 * k.scene24 游戏世界
 */
public class KScene24World extends BaseSceneWorld<KScene24Game, KScene24Asset> {

    private SpineAnimationEntity3 scene1Entity;
    /**
     * Track offset for fail animations: a slot tagged 3 plays "3_fail" on track 3 + 11 = 14.
     */
    private static final int FAIL_OFFSET = 11;
    private SpineAnimationEntity3 fairyEntity172;
    private SpineAnimationEntity3 scene2Entity;
    private YangYangEntity yangYangEntity;

    public KScene24World(KScene24Asset asset) {
        super(asset);
    }

    private void playCutscenes() {
        // 依次开启多个阶段
        startStages(new FluentSpineStage().withName("cutscene_1"), new TouchFindStage(),
                new FluentSpineStage().withName("cutscene_2"), new FluentSpineStage().withName("cutscene_3"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg_all2", asset.getTextureRegion("bg_all2"));
        fairyEntity172 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity172.setSlotKeyword(0, "idle");
        fairyEntity172.setSlotKeyword(1, "site_star");
        // Built from the original yy entity, which replaceEntity then swaps out; yangYangEntity is
        // the speaker TouchFindStage passes to playTalkAudio.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
        getEntity("bubble1").hide();

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        createAudio("bg_idle_bird");
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Touch-to-find game over the bone slots of scene_2; setupStage wires each callback, and the
     * other methods build the actions those callbacks return.
     */
    private class TouchFindStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterKTitle);
            playTalkAudio(yangYangEntity, "k_scene24_2_yangyang");
            // The supplier builds a fresh action on each call, replaying the hint line
            // k_scene24_3_yangyang.
            setIdleActionSupplier(() -> createFindAction());
            // The first slot found becomes the single entity to find and every other slot an
            // extra; an empty result makes bg.get(0) throw IndexOutOfBoundsException.
            List<BoneSlotEntity> bg = scene2Entity.findBoneSlots("$_control");
            setSingleEntity(bg.get(0));
            setExtraEntities(ListUtils.without(bg,bg.get(0)));

            setPressAction((entity, touchPosition) -> createTouchAction(entity, touchPosition));
            setFailAction(entity -> createWrongAction(entity));
            setCompleteActionSupplier(() -> createEndAction());
        }

        private Action createFindAction() {
            return playTalkAudio(yangYangEntity, "k_scene24_3_yangyang");
        }

        private Action createTouchAction(BoneSlotEntity entity, Vector2 touchPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_11");
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity entity) {
            // The action ends through finishFail, which calls stop from the task set on the fail
            // animation.
            return new TimedFunctionAction() {

                private void finishFail() {
                    stop();
                }

                @Override
                public void execute() {
                    // The key has a $ where the wrong-response keys in VoiceInfo have 1, 2 or 3.
                    playEffectNamed("k_scene24_game1_wrong$_yangyang");
                    // The slot's tag must be an Integer: any other type throws ClassCastException,
                    // and null throws NullPointerException on unboxing.
                    int trackIndex = (Integer) entity.getTag();
                    // 播放对应号码的失败动画，结束后停止本动作
                    scene2Entity.setTrackAnimation(trackIndex + FAIL_OFFSET, trackIndex + "_fail").setTask(() -> finishFail());
                }
            };
        }

        /**
         * Completing the search ends the title that setupStage opened with showTitleAndSpeak.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }
}
