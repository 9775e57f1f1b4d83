/*
 * Sets up a bathroom scene in which the child drags a fairy's items away between spoken cutscenes.
 * onPrepare looks up the Spine entities loaded from the AssetInfo keys, sets their slot keywords
 * and wraps the "yy" skeleton in a YangYangEntity. start poses the first cutscene, and
 * markGameStarted queues three cutscenes with three drag stages between them. Each
 * YangYangTouchStage tags bone slots of scene_1 with numbers that pick both the animation track
 * and the animation names, then speaks the matching word on success. The stages read the fields
 * filled in onPrepare, so onPrepare must run before any stage is set up.
 */
package com.obmebex.ai.obteno.game.d.scene23;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

public class DScene23World extends BaseSceneWorld<DScene23Game, DScene23Asset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 sdFairy;
    private SpineAnimationEntity3 szFairy;
    /**
     * Wraps the "yy" Spine entity and speaks every voice line used by the stages.
     */
    private YangYangEntity yangYang;

    public DScene23World(DScene23Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Fills the skeleton's "att_bg" attachment with the separate JPEG loaded under key
        // scene_bg_1.
        sceneBg.setRegion("att_bg", asset.getTextureRegion("scene_bg_1"));

        sceneBg.setSlotKeyword(1, "idle_1");
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        sdFairy = (SpineAnimationEntity3) getEntity("sd_fairy");
        sdFairy.setSlotKeyword(0, "idle");
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");
        // Both getEntity calls run before replaceEntity, so each one returns the entity as it was
        // loaded.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Only poses the first cutscene here; the stages that play it are queued once
        // markGameStarted runs.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playCutscenes();
    }

    private void playCutscenes() {
        // The arguments are in play order: cutscene_1, the headband and letter sign drag,
        // cutscene_2, the two laundry drags, then cutscene_3.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new YangYangTouchStage(1),
                new FluentSpineStage().withName("cutscene_2"),
                new YangYangTouchStage(2),
                new YangYangTouchStage(3),
                new FluentSpineStage().withName("cutscene_3"));
    }

    /**
     * A drag stage whose step number picks the spoken instruction, the idle hint and the scene_1
     * control slots the child may drag.
     */
    private class YangYangTouchStage extends BaseFindEntityStage<BoneSlotEntity> {

        private int step;

        private YangYangTouchStage(int step) {
            this.step = step;
        }

        @Override
        public void setupStage() {
            // Steps 1 and 2 speak their instruction as soon as they are set up. Step 3, and any
            // other value, speaks nothing and only reuses the laundry hint, because step 2's
            // instruction already covers both items of clothing.
            switch (step) {
                case 1:
                    yangYang.talk("d_scene23_3_yangyang");
                    setIdleActionSupplier(this::getHeadbandAction);
                    break;
                case 2:
                    yangYang.talk("d_scene23_6_yangyang");
                    setIdleActionSupplier(this::getLaundryAction);
                    break;
                default:
                    setIdleActionSupplier(this::getLaundryHintAction);
                    break;
            }
            // The slot "n_control" gets tag n, and that tag later names both the track and the
            // animations. For example, tag 3 uses track 3 with "3_touch_down" and "3_match". Step
            // 1 offers two slots, tags 1 and 2; every other step offers one.
            switch (step) {
                case 1:
                    BoneSlotEntity headband_lettersign = scene1.getBoneSlot("1_control");
                    headband_lettersign.setTag(1);
                    BoneSlotEntity itcoat = scene1.getBoneSlot("2_control");
                    itcoat.setTag(2);
                    setEntityArray(new BoneSlotEntity[]{headband_lettersign, itcoat});
                    break;
                case 2:
                    BoneSlotEntity wawa = scene1.getBoneSlot("3_control");
                    wawa.setTag(3);
                    setSingleEntity(wawa);
                    break;
                default:
                    BoneSlotEntity dd = scene1.getBoneSlot("4_control");
                    dd.setTag(4);
                    setSingleEntity(dd);
                    break;
            }

            // Items are dragged, not just tapped, and the extra handler works on the scene_1 bone
            // slots.
            setTouchMode(TouchMode.Drag);
            setPressAction(this::createTouchDownAction);
            setExtraTouchHandlers(new BoneSlotTouchHandler<>(0.33333334f));

            setSuccessAction(this::createMatchAction);
        }

        private Action getHeadbandAction() {
            return yangYang.talk("d_scene23_4_yangyang");
        }

        private Action getLaundryAction() {
            return yangYang.talk("d_scene23_7_yangyang");
        }

        private Action getLaundryHintAction() {
            return yangYang.talk("d_scene23_7_yangyang");
        }

        /**
         * For tag 2, plays "touch_down_5" and sets "2_touch_down" on track 2 of both scene_1 and
         * sd_fairy, so the skeleton and the fairy react together.
         */
        private Action createTouchDownAction(BoneSlotEntity boneSlot, Vector2 touchPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    DScene23World.this.createSoundNamed("touch_down_5");
                    scene1.setTrackAnimation((Integer)boneSlot.getTag(), boneSlot.getTag() + "_touch_down");
                    sdFairy.setTrackAnimation((Integer)boneSlot.getTag(), boneSlot.getTag() + "_touch_down");
                }
            };
        }


        /**
         * Runs when a dragged slot is accepted, playing that tag's match animation and voice line.
         */
        private Action createMatchAction(BoneSlotEntity boneSlot) {
            return new TimedFunctionAction() {

                // Each pause helper only sets this action's delay to 0.5 s; they are attached
                // below as tasks on the match animation and on the spoken line.
                private void pauseLetterSign() {
                    setDelay(0.5f);
                }

                private void pauseHeadband() {
                    setDelay(0.5f);
                }

                private void pauseDress() {
                    setDelay(0.5f);
                }

                private void pauseShorts() {
                    setDelay(0.5f);
                }

                private void pauseMatch() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // The offset for "<tag>_match" on this slot's bone is applied with the slot's
                    // current, dragged position before that animation starts on track tag.
                    int tag = (int)boneSlot.getTag();
                    scene1.applyBoneOffsetByName(tag + "_match", boneSlot.getBoneName(), 0,
                            boneSlot.getPosition());
                    scene1.setTrackAnimation(tag, tag + "_match")
                            .setTask(() -> pauseMatch());

                    // Tags 1–4 pick the letter sign, headband, dress and shorts lines. Any other
                    // tag plays only the animation.
                    switch (tag){
                        case 1:
                            yangYang.talk("d_scene23_game1_lettersign_yangyang")
                                    .addTask(() -> pauseLetterSign());
                            break;
                        case 2:
                            yangYang.talk("d_scene23_game1_headband_yangyang")
                                    .addTask(() -> pauseHeadband());
                            break;
                        case 3:
                            yangYang.talk("d_scene23_game2_dress_yangyang")
                                    .addTask(() -> pauseDress());
                            break;
                        case 4:
                            yangYang.talk("d_scene23_game2_shorts_yangyang")
                                    .addTask(() -> pauseShorts());
                            break;
                    }
                }

            };
        }
    }
}
