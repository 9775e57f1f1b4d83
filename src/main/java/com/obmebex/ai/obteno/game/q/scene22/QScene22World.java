/*
 * Runs scene 22. onPrepare fetches the Spine entities loaded from AssetInfo, puts the bg texture
 * into the scene, sets idle slot keywords and wraps yy in a YangYangEntity. start resets to
 * cutscene_1 and hands startStages three stages in order: cutscene_1, the door-finding stage and
 * cutscene_2. The inner DoorFindStage reads sceneEntity and yangYangEntity, so onPrepare must set
 * them before its setupStage runs. In that stage the third door slot is the answer and the first
 * two are wrong picks. Each pick plays a numbered match or fail animation and a randomly chosen
 * spoken reply.
 */
package com.obmebex.ai.obteno.game.q.scene22;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class QScene22World extends BaseSceneWorld<QScene22Game, QScene22Asset> {

    /**
     * Holds the door bone slots and their numbered track animations; onPrepare sets it and the
     * door stage reads it.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 szFairyEntity, fairySqEntity, fairyBqEntity;
    private YangYangEntity yangYangEntity;

    public QScene22World(QScene22Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast relies on the key being a SPINE entry in AssetInfo.
        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        this.sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        this.fairyBqEntity = (SpineAnimationEntity3) getEntity("fairy_bq");
        this.fairyBqEntity.setSlotKeyword(0, "idle");

        this.fairySqEntity = (SpineAnimationEntity3) getEntity("fairy_sq");
        this.fairySqEntity.setSlotKeyword(0, "idle");

        this.szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.szFairyEntity.setSlotKeyword(0, "idle");
        // sz_fairy gets a second keyword, site_star, in slot 1 on top of idle in slot 0.
        this.szFairyEntity.setSlotKeyword(1, "site_star");

        /* YangYang */
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The YangYangEntity takes the raw yy entity's place, and the door stage speaks its prompt
        // and hint through its talk method.
        replaceEntity(getEntity("yy"), this.yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets to the same animation that the first stage is named after, before any stage
        // starts.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new DoorFindStage(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 找数字为503的门的关
     */
    private class DoorFindStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);

            yangYangEntity.talk("q_scene22_2_yangyang");
            // Each time the stage asks for an idle action, it gets a new hint line from YangYang.
            setIdleActionSupplier(() -> getHintAction());
            // Collects every bone slot matching door_$. The lines below need at least three, or
            // get(2) throws IndexOutOfBoundsException.
            List<BoneSlotEntity> entities = sceneEntity.findBoneSlots("door_$");

            // Index 2 is the only door that counts as correct; indices 0 and 1 are offered as the
            // wrong choices.
            setSingleEntity(entities.get(2));
            setExtraEntities(ListBuilder.of(entities.get(0), entities.get(1)));

            setSuccessAction(entity -> createCorrectAction(entity));
            setFailAction(entity -> createWrongAction(entity));
            // The complete action receives the whole door list, with the correct door and the
            // extra doors alike.
            setCompleteActionSupplier(() -> createFinishAction(entities));
        }

        private Action getHintAction() {
            return yangYangEntity.talk("q_scene22_3_yangyang");
        }

        private Action createCorrectAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The tag must unbox to an int, or the cast throws ClassCastException. For
                    // example, a door tagged 3 plays animation 3_match on track 3.
                    int tag = (int) entity.getTag();
                    sceneEntity
                            .setTrackAnimation(tag, tag + "_match")
                            .setTask(this::afterMatchSound);
                    // One of three correct-answer keys is picked at random on each pick.
                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "right_bingo_$",
                            "right_thats_right_$",
                            "right_correct_$"
                    })).setTask(this::afterBingoSound);
                }

                private void afterBingoSound() {
                    setDelay(0.5f);
                }

                private void afterMatchSound() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) entity.getTag();
                    sceneEntity
                            .setTrackAnimation(tag, tag + "_fail")
                            .setTask(this::afterFailSound);
                    // The wrong-answer voice gets no task, so only the fail animation's task
                    // reaches stop.
                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "wrong_buduio_$",
                            "wrong_try_again_$",
                            "wrong_no_no_$",
                            "wrong_nope_$",
                            "wrong_wrong_choice_$"
                    }));
                }

                // Ends this timed action when the fail animation's task fires, where the correct
                // action sets a delay instead.
                private void afterFailSound() {
                    stop();
                }
            };
        }

        private Action createFinishAction(List entities) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Hands every door from setupStage to addEntityList, then closes the title
                    // that showTitleAndSpeak opened.
                    addEntityList(entities);
                    endTitle();
                }
            };
        }
    }
}
