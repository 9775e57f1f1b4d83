/*
 * Runs scene 22. onPrepare fetches the scene's spine entities, sets their slot keywords, hides
 * several and wraps yy in a YangYangEntity. start adds two background effects, and markGameStarted
 * starts three cutscene stages around GoatFindStage. In that stage goat 2 is the target: picking
 * it holds sceneBg's id-2 action while goat2_effect plays and plays apple_appear on the bubble.
 * Picking any other goat plays a wrong-answer line and that goat's own effect. The stage's actions
 * read the fields that onPrepare sets.
 */
package com.obmebex.ai.obteno.game.g.scene22;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class GScene22World extends BaseSceneWorld<GScene22Game, GScene22Asset> {

    /**
     * Passed to collectBoneSlots as the first index for numbering the "$_control" slots; the
     * slots' tags are later matched against 2 and used as track indices.
     */
    private static final int START_INDEX = 1;

    public GScene22World(GScene22Asset data) {
        super(data);
    }

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 persephone;
    private SpineAnimationEntity3 goatFly;
    private SpineAnimationEntity3 bubble;

    /**
     * Hands the four stages to startStages in this order: cutscene_1, the goat-finding stage,
     * cutscene_2, then cutscene_3.
     */
    private void playIntroCutscenes() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new GoatFindStage(),
                new FluentSpineStage()
                        .withName("cutscene_2"),
                new FluentSpineStage()
                        .withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
        // Keywords 1 to 6 name goat1_idle to goat6_idle, the same animations createGoatAction
        // loops after a wrong pick.
        sceneBg.setSlotKeyword(1, "goat1_idle");
        sceneBg.setSlotKeyword(2, "goat2_idle");
        sceneBg.setSlotKeyword(3, "goat3_idle");
        sceneBg.setSlotKeyword(4, "goat4_idle");
        sceneBg.setSlotKeyword(5, "goat5_idle");
        sceneBg.setSlotKeyword(6, "goat6_idle");
        sceneBg.setSlotKeyword(7, "idle_cloud");
        sceneBg.setSlotKeyword(8, "idle_grass");
        sceneBg.setSlotKeyword(9, "idle_leaf");

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "idle_grass");

        persephone = (SpineAnimationEntity3) getEntity("persephone");
        persephone.setDefaultSlotKeyword("idle");
        goatFly = (SpineAnimationEntity3) getEntity("goat_fly");
        goatFly.setDefaultSlotKeyword("idle");
        goatFly.hide();
        bubble = (SpineAnimationEntity3) getEntity("bubble");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The inner getEntity("yy") still returns the original spine entity, because the swap
        // happens in this call; the stage's talk-audio calls then pass the wrapper.
        replaceEntity(getEntity("yy"), yangYang);

        getEntity("word_card_grass").hide();
        getEntity("word_card_golden").hide();

        getEntity("goat_bubble").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Starts the two noted background effects from EffectInfo, then resets cutscene_1, the
        // name of the first stage playIntroCutscenes starts.
        createAudio("bg_idle_sheep");
        createAudio("bg_idle_bird_1");

        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playIntroCutscenes();
    }

    /**
     * 找出正确的山羊（2号）
     */
    private class GoatFindStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * The action sceneBg returns for id 2, set in setupStage. The goat-2 success action pauses
         * it and resumes it when goat2_effect ends.
         */
        SpineTrackAction pendingAction;

        private void playLine4() {
            playTalkAudio(yangYang, "g_scene22_4_yangyang");
        }

        private Action playLine5() {
            return playTalkAudio(yangYang, "g_scene22_5_yangyang");
        }

        private static boolean isIndexTwo(BoneSlotEntity entity) {
            // Unboxes the tag, so every slot's tag must be a non-null Integer or this throws.
            return (Integer) entity.getTag() == 2;
        }

        private Action createGoat2Action(final BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private final static int GOAT2_EFFECT_ID = 101;
                private final static int APPLE_APPEAR_ID = 102;

                private void resumePending() {
                    pendingAction.resume();
                }

                private void onAppleAppear() {
                    stop();
                }

                @Override
                public void execute() {
                    // Flattens the y keys of goat2_effect's controly bone before the animation
                    // starts.
                    bendAnimationToBone(sceneBg, "goat2_effect", "controly");

                    // Pauses before starting goat2_effect. That animation's completion task
                    // resumes the action, so the held action waits exactly as long as goat2_effect
                    // runs.
                    pendingAction.pause();
                    final TimedFunctionAction self = this;
                    sceneBg.setTrackAnimation(GOAT2_EFFECT_ID, "goat2_effect")
                            .setTask(() -> resumePending());
                    // Moves bubble's apple bone to the world position of sceneBg's pos_apple
                    // before apple_appear plays. This action stops when apple_appear ends, not
                    // when goat2_effect does.
                    Vector2 posApple = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneBg.findBone("pos_apple"));
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(bubble.findBone("apple"), posApple);
                    bubble.setTrackAnimation(APPLE_APPEAR_ID, "apple_appear")
                            .setTask(() -> onAppleAppear());
                }
            };
        }

        private Action createGoatAction(ShuffleBag pool, final BoneSlotEntity boneSlot) {
            return new TimedFunctionAction() {
                private void idleGoat(int idleTrackIndex, BoneSlotEntity boneSlot) {
                    sceneBg.setTrackAnimation(idleTrackIndex, "goat" + boneSlot.getTag() + "_idle").loop();
                    stop();
                }

                @Override
                public void execute() {
                    // Every wrong pick draws the next key from the one pool built in setupStage,
                    // so all fail actions share a single draw sequence.
                    playTalkAudio(yangYang, (String) pool.next());
                    // The goat's tag doubles as its track index. For example, tag 4 plays
                    // goat4_effect on track 4, then idleGoat loops goat4_idle on that same track
                    // and stops the action.
                    int idleTrackIndex = (Integer) boneSlot.getTag();
                    final TimedFunctionAction self = this;
                    sceneBg.setTrackAnimation(idleTrackIndex, "goat" + boneSlot.getTag() + "_effect")
                            .setTask(() -> idleGoat(idleTrackIndex, boneSlot));
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    GScene22World.this.endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            playTalkAudio(persephone, "g_scene22_3b_persephone")
                    .setTask(() -> playLine4());
            setIdleActionSupplier(() -> playLine5());

            ShuffleBag pool = new ShuffleBag<>(new String[]{"g_scene22_game1_wrong1_yangyang", "g_scene22_game1_wrong2_yangyang", "g_scene22_game1_wrong3_yangyang"});

            pendingAction = sceneBg.getSpineById(2);

            List boneSlots = sceneBg.collectBoneSlots("$_control", START_INDEX);
            BoneSlotEntity goat2 = (BoneSlotEntity) boneSlots.stream().filter(entity -> isIndexTwo((BoneSlotEntity) entity)).findFirst().orElse(null);

            // Goat 2 becomes the single target and the remaining slots become the extras. The
            // success, fail and completion actions are built on each call through the suppliers
            // below.
            setSingleEntity(goat2);
            setExtraEntities(ListUtils.without(boneSlots, goat2));
            setSuccessAction(entity -> createGoat2Action(entity));
            setFailAction(entity -> createGoatAction(pool, entity));
            setCompleteActionSupplier(() -> createEndAction());
        }

        /**
         * Rewrites the bone's translate keys in the named animation: each key keeps its time and
         * x, and its y becomes the bone's current local y. Spine 3 stores these keys as time, x, y
         * triples, hence the step of 3. For example, frames {0,10,5, 0.5,20,8} with a local y of 2
         * become {0,10,2, 0.5,20,2}. The animation object itself is changed, so the change stays
         * for later plays. The parameter sceneBg shadows the field.
         */
        public void bendAnimationToBone(SpineAnimationEntity3 sceneBg, String animation, String bone) {
            final int CtrlStep = 3;

            com.esotericsoftware.spine.Bone puppetBone = sceneBg.findBone(bone);
            Vector2 endPoint = com.obmebex.gdx.animation.spine3.SpineBones.localPosition(puppetBone);

            Animation.TranslateTimeline timeline = com.obmebex.gdx.animation.spine3.SpineTimelines.ofBone(sceneBg.findAnimation(animation), puppetBone, Animation.TranslateTimeline.class);
            if (timeline != null) {
                for (int i = 0; i < timeline.getFrames().length / CtrlStep; i++) {
                    timeline.setFrame(i, timeline.getFrames()[i * CtrlStep], timeline.getFrames()[i * CtrlStep + 1], endPoint.y);
                }
            }
        }
    }

}
