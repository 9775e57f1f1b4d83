/*
 * Runs an ice cream matching scene. onPrepare fetches the Spine entities and builds three ice
 * creams on the gelato control slots. It also gives each ice cream a hidden answer copy, and each
 * ice cream's five layers come from a five-digit code. Once the game is marked started, four
 * stages run in order: an intro that idles the three actors, a pairing stage, then two cutscenes.
 * In the pairing stage the player drags control slots onto gelato targets. A correct pair flies
 * the ice cream to its actor, hands the answer copy to the actor's slot and plays that actor's get
 * animation. A wrong pair wobbles it.
 */
package com.obmebex.ai.obteno.game.g.scene26c;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.ArrayList;
import java.util.List;

import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

public class GScene26cWorld extends BaseSceneWorld<GScene26cGame, GScene26cAsset> {

    /* Constants */
    private static final int ONE = 1;
    private static final int TWO = 2;
    private static final int THREE = 3;

    /* Entity */
    private SpineAnimationEntity3 sceneBg;

    private SpineAnimationEntity3 gelato;
    private SpineAnimationEntity3 cerberus;
    private SpineAnimationEntity3 cerberusHuman;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;

    /* Collection */
    private List<BoneSlotEntity> controlSlots;
    private List<BoneSlotEntity> actorSlots;

    /* Magic String */
    public static final String SYSTEM_PROPERTY_ICE_CREAM = "g.scene26c.ice_cream";
    /**
     * Maps actor id 1 to 3 onto the animation track of the same number, read as
     * SLOT_INDEXES[actorId - 1].
     */
    private static final int[] SLOT_INDEXES = new int[] {ONE, TWO, THREE};

    /**
     * An ice cream code has one digit per entry here, in this order, and digit d for layer j
     * selects animation INGREDIENTS[j] + "_" + d + "_match".
     */
    private static final String[] INGREDIENTS = new String[] {"gelato", "syrup", "sprinkles", "cream", "candies"};

    public GScene26cWorld(GScene26cAsset asset) {
        super(asset);
    }

    /**
     * Called from markGameStarted, so the stages exist only after the game is marked started.
     */
    private void initCutscenes() {
        startStages(new IntroCutscene().withName("cutscene_1"),
                     new MatchActions(),
                     new FluentSpineStage().withName("cutscene_2"),
                     new FluentSpineStage().withName("cutscene_3"));

    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // ------------------ Entity ------------------ //
        // Scene background
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the plain bg image into the att_bg region of the animated scene background.
        sceneBg.setRegion("att_bg",asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(ONE, "idle_plant");
        // Gelato
        gelato = (SpineAnimationEntity3) getEntity("gelato");
        // Cerberus
        cerberus = (SpineAnimationEntity3) getEntity("cerberus");
        cerberus.setDefaultSlotKeyword("idle");
        // Cerberus stays hidden during this scene's stages; the visible actors are the three on
        // cerberusHuman tracks 1 to 3.
        cerberus.hide();
        // Cerberus Human
        cerberusHuman = (SpineAnimationEntity3) getEntity("cerberus_human");
        cerberusHuman.mixAllAnimations(0.25f);
        // Fairy
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0,"idle");
        fairy.setSlotKeyword(1,"site_star");
        // YangYang
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper replaces the raw entity so later lookups of yy return the YangYangEntity
        // that playTalkAudio is given.
        replaceEntity(getEntity("yy"), yangYang);

        // Builds three random codes column by column: for each layer, one sample of digits is
        // split across the three ice creams.
        StringBuilder[] fixedIceCreamIngredients = new StringBuilder[THREE];
        for(int i = 0; i < THREE; i += 1) {
            fixedIceCreamIngredients[i] = new StringBuilder();
        }

        for(int i = 0; i < INGREDIENTS.length; i += 1) {
            List<Integer> ids = ListUtils.rangeInclusive(1, 4, true);
            // Candidates are 1 to 4; three are sampled and shuffled, and ice cream j takes element
            // j. For example, a shuffled sample of [3, 1, 4] for gelato makes the three codes
            // start with 3, 1 and 4.
            List<Integer> selectedIds = ListUtils.sample(ids, THREE);

            ListUtils.shuffle(selectedIds);

            for(int j = 0; j < THREE; j += 1) {
                fixedIceCreamIngredients[j].append(selectedIds.get(j));
            }
        }

        // ------------------ Control Collection ------------------ //
        controlSlots = gelato.findBoneSlots("$_control");
        for (int i = 0; i < THREE; i++) {
            BoneSlotEntity c = controlSlots.get(i);

            // 创建控制槽上的冰激凌
            SpineAnimationEntity3 iceCream = new SpineAnimationEntity3(asset.getSpine3("ice_cream"));
            // Each ice cream is attached under its own name, gelato_1 to gelato_3.
            c.attachChild(iceCream, "gelato_" + (i + ONE));

            String fixedIngredients = System.getProperty(SYSTEM_PROPERTY_ICE_CREAM + (i + ONE));
            if (null == fixedIngredients) {
                // 随机生成一个冰激凌原型
                fixedIngredients = fixedIceCreamIngredients[i].toString();
            }

            List<Integer> ingredientsMap = new ArrayList<>();

            for(int j = 0; j < fixedIngredients.length(); j += 1) {
                // Each character becomes its digit value, so "31421" gives [3, 1, 4, 2, 1]. The
                // loops below read INGREDIENTS.length entries, so a code needs at least five
                // characters.
                ingredientsMap.add(fixedIngredients.charAt(j) - '0');
            }

            for(int j = 0; j < INGREDIENTS.length; j += 1) {
                iceCream.loopAnimation(INGREDIENTS[j] + "_" + ingredientsMap.get(j) + "_match");
            }
            iceCream.stopTweens();

            // 创建一个对应原型的目标冰激凌
            SpineAnimationEntity3 iceCreamAnswer = new SpineAnimationEntity3(asset.getSpine3("ice_cream"));

            for(int j = 0; j < INGREDIENTS.length; j += 1) {
                iceCreamAnswer.loopAnimation(INGREDIENTS[j] + "_" + ingredientsMap.get(j) + "_match");
            }
            iceCreamAnswer.stopTweens();

            // correctAction later reads this copy from the slot's child and attaches it to the
            // actor.
            iceCream.put(ViewState.ASSOCIATE, iceCreamAnswer);
        }

        // ------------------ Actor Collection ------------------ //
        actorSlots = cerberusHuman.findBoneSlots("actor_$_gelato_control");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Shows cutscene_1 at start, before markGameStarted builds the stage sequence.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        initCutscenes();
    }

    // ------------------ Stages ------------------ //
    private class IntroCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // When the intro starts, tracks 1 to 3 of cerberusHuman are set to each actor's idle
            // keyword.
            setStartActionSupplier(this::idleAction);
        }

        private Action idleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    cerberusHuman.setSlotKeyword(ONE, "actor_1_idle");
                    cerberusHuman.setSlotKeyword(TWO, "actor_2_idle");
                    cerberusHuman.setSlotKeyword(THREE, "actor_3_idle");
                }
            };
        }
    }

    /**
     * Pairs the three control slots with gelato target slots. Press suspends the slot's bones and
     * release resumes them. A pair runs correctAction, and resetAction blends the actors into
     * their mix pose as the intro.
     */
    private class MatchActions extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private SpineTrackAction action;

        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);

            playTalkAudio(yangYang, "g_scene26c_23_yangyang");

            setPrimaryAction(this::hintAction);
            List<BoneSlotEntity> slots = gelato.findBoneSlots("$_target");
            // Control slots are the draggable side; ListMatcher over the $_target slots decides
            // what a control may pair with.
            setEntities(controlSlots, new ListMatcher(slots));
            setPressAction(this::touchAction);
            setMatchAction(null);
            setPairAction(this::correctAction);
            setPairFinishAction(this::wrongAction);
            setLeaveAction(this::releaseAction);
            setIntroAction(this::resetAction);
        }

        private Action hintAction() {
            return playTalkAudio(yangYang, "g_scene26c_24_yangyang");
        }

        /**
         * Plays both selection sounds and suspends the pressed slot's bone slots; releaseAction
         * resumes them.
         */
        private Action touchAction(BoneSlotEntity c, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_20");
                    createSoundNamed("click_cream");
                    c.suspendBoneSlots();
                }
            };
        }

        /**
         * e's tag is the actor id and must be an Integer from 1 to 3. The ice cream slot f moves
         * to that actor's gelato control bone over 0.3 s, and the scale tween's task then calls
         * onMatchComplete.
         */
        private Action correctAction(BoneSlotEntity f, BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    int actorId = (Integer) e.getTag();
                    BoneSlotEntity c = actorSlots.get(actorId - 1);
                    f.tweenPosition(cerberusHuman.getBoneSlot("actor_" + actorId + "_gelato_control").getPosition(), 0.3f);
                    f.tweenScale(0.3f, 0.3f).setTask(() -> onMatchComplete(f, c, actorId));
                }

                private void onMatchComplete(BoneSlotEntity f, BoneSlotEntity c, int actorId) {
                    f.hide();

                    // Hides the dragged slot and attaches its stored answer copy to the actor's
                    // slot under actor_N_gelato.
                    c.attachChild((SpineAnimationEntity3)f.getChild().get(ViewState.ASSOCIATE), "actor_" + actorId + "_gelato");

                    createSoundNamed("star_13");
                    // finish stops this timed action only when actor_N_get completes, so the stage
                    // waits for the whole animation.
                    cerberusHuman.setTrackAnimation(SLOT_INDEXES[actorId - 1], "actor_" + actorId + "_get").setTask(this::finish);

                    // Hides the actor slot at the time the actor_N_ice_cream_disappear slot key
                    // occurs in actor_N_get; for actor 2 that means the
                    // actor_2_ice_cream_disappear key read from the actor_2_get timeline.
                    delayRun(() -> hideEntity(c), EntityLayoutUtil.getSlotTimelineValue(cerberusHuman,
                            "actor_" + actorId + "_get",
                            "actor_" + actorId + "_ice_cream_disappear"));
                }

                private void hideEntity(BoneSlotEntity actor) {
                    actor.setVisible(false);
                }

                private void finish() {
                    stop();
                }
            };
        }

        /**
         * Plays the wrong-answer sound and wobbles e; the action stops only after the wobble task
         * runs.
         */
        private Action wrongAction(BoneSlotEntity e, BoneSlotEntity c) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    RotationWobble.wobble(e).setTask(this::onWobbleDone);
                }

                private void onWobbleDone() {
                    stop();
                }
            };
        }

        private Action releaseAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                }
            };
        }

        private Action resetAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // On each of tracks 1 to 3, sets a mix of 8/30 s (about 0.267 s) for
                    // actor_N_mix, clears the slot keyword, then starts actor_N_mix on that track.
                    cerberusHuman.setMix("actor_1_mix", 8f / 30f);
                    cerberusHuman.setSlotKeyword(1, null);
                    cerberusHuman.setTrackAnimation(1, "actor_1_mix");
                    cerberusHuman.setMix("actor_2_mix", 8f / 30f);
                    cerberusHuman.setSlotKeyword(2, null);
                    cerberusHuman.setTrackAnimation(2, "actor_2_mix");
                    cerberusHuman.setMix("actor_3_mix", 8f / 30f);
                    cerberusHuman.setSlotKeyword(3, null);
                    cerberusHuman.setTrackAnimation(3, "actor_3_mix");
                    // The same 8/30 s delay lets the blends finish before the title ends and the
                    // action stops.
                    delayRun(this::onResetDone, 8f / 30f);
                }

                private void onResetDone() {
                    endTitle();
                    stop();
                }
            };
        }
    }
}
