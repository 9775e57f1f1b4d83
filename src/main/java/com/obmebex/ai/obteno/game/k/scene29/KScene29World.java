/*
 * Runs the cake-tapping scene. onPrepare looks up the skeleton entities by their asset keys, swaps
 * the two background images into named regions, sets slot keywords and replaces the yy entity with
 * a YangYangEntity wrapper. start then begins the looping background sound, resets cutscene_1 and
 * queues the stages in order: cutscene_1, six MatchStage rounds on the same cake slot, then
 * cutscene_2. Each round plays a click effect where the player presses, then moves scene_2 to that
 * round's match animation; only the last round plays the closing voice line before finishing.
 */
package com.obmebex.ai.obteno.game.k.scene29;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

public class KScene29World extends BaseSceneWorld<KScene29Game, KScene29Asset> {

    private SpineAnimationEntity3 scene1Entity;

    /**
     * Shared by every MatchStage: it supplies the tappable cake_control slot and receives each
     * match_N animation.
     */
    private SpineAnimationEntity3 scene2Entity;

    private SpineAnimationEntity3 fairyEntity176;

    /**
     * All talk audio targets this wrapper rather than the raw yy skeleton it replaces in
     * onPrepare.
     */
    private YangYangEntity yangYangEntity;

    public KScene29World(KScene29Asset assets) {
        super(assets);
    }

    // 依次开始过场动画和点击关卡
    private void addCutscenes() {
        // Rounds 1 and 6 carry extra logic in MatchStage (title and opening line, closing line),
        // so adding or removing rounds means moving those index checks as well.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new MatchStage(1),
                new MatchStage(2),
                new MatchStage(3),
                new MatchStage(4),
                new MatchStage(5),
                new MatchStage(6),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // 场景
        this.scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        // The region name matches the asset key, so the bg_all.jpg texture is drawn in the
        // skeleton's bg_all region.
        this.scene1Entity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        this.scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        this.scene2Entity.setRegion("bg_all2", asset.getTextureRegion("bg_all2"));
        this.fairyEntity176 = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairyEntity176.setSlotKeyword(0, "idle");
        this.fairyEntity176.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls run before replaceEntity, so each returns the raw skeleton
        // being wrapped.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), this.yangYangEntity);
        ((SpineAnimationEntity3) getEntity("koala")).setSlotKeyword(0, "idle_rope");
        ((SpineAnimationEntity3) getEntity("kimchilady")).setSlotKeyword(0, "idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The background loop starts before any stage, so it plays under the cutscenes and all
        // match rounds.
        createAudio("bg_idle_bird_1");

        // cutscene_1 is reset before the stage list is queued, and that list begins by playing it.
        resetAnimation("cutscene_1");

        addCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class MatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Runs 1 to 6; it picks the title and closing behaviour and builds the animation name.
         */
        private int index;

        private MatchStage(int index) {
            this.index = index;
        }

        private Action createYangYangAction() {
            // Used as the start action of every round, so the tap hint line is heard again at the
            // start of each round.
            return playTalkAudio(yangYangEntity, "k_scene29_10_yangyang");
        }

        private Action createClickEffectAction(BoneSlotEntity entity, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The effect is spawned at the touch point, not at the slot's position; the
                    // entity argument is not read.
                    SpineEffectFactory.playSpineEffect(MatchStage.this.getJadeWorld(), "vfx_click", touchPoint);
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // For index 3 this sets "match_3", so the scene_2 skeleton must hold an
                    // animation with each name from match_1 to match_6.
                    scene2Entity.setAnimation("match_" + index);
                }
            };
        }

        private Action createFourLookAction() {
            return new TimedFunctionAction() {
                // Gives the voice callback below a way to end this timed action.
                private void finish() {
                    this.stop();
                }

                @Override
                public void execute() {
                    // Rounds 1 to 5 stop at once, so their completion does not wait; round 6 stays
                    // running until the k_scene29_11_z line reports back through its task.
                    if (index == 6) {
                        // 最后一次点击：播放音效和语音，语音结束后完成
                        createSoundNamed("4look");

                        TimedFunctionAction self = this;

                        playEffectNamed("k_scene29_11_z").setTask(() -> {
                            finish();
                        });
                        // The title shown in round 1 is ended here, as soon as the closing line
                        // starts, not when it finishes.
                        endTitle();
                    } else {
                        stop();
                    }
                }
            };
        }

        @Override
        public void setupStage() {
            // Only the first round shows the title and plays the opening line; every round,
            // including this one, also plays the hint line through the start action supplier.
            if (index == 1) {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
                playTalkAudio(yangYangEntity, "k_scene29_9_yangyang");
            }

            setStartActionSupplier(this::createYangYangAction);
            // Every round targets the same cake_control slot on scene_2, so the player taps one
            // spot six times.
            setSingleEntity(scene2Entity.getBoneSlot("cake_control"));
            setPressAction(this::createClickEffectAction);
            setSuccessAction(this::createMatchAction);
            // The start and completion actions are passed as suppliers, so each round builds new
            // action objects.
            setCompleteActionSupplier(this::createFourLookAction);
        }
    }
}
