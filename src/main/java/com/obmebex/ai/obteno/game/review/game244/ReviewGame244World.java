/*
 * Runs a timed needle-threading review game: a hand carrying a string moves up and down beside a
 * needle, and a tap scores when the string's Y lies between the needle's top and bottom bones.
 * onPrepare fetches the scene entities and builds the hidden timer and count boards, then start
 * queues a cutscene, the ready-go scene, the needle stage, times-up and the rank stage.
 * NeedleStage loops prepareRound, hand motion, a tap and lowerNeedles until the 60-second
 * countdown calls finishGame. The score field is shared by NeedleStage and RankStage.
 */
package com.obmebex.ai.obteno.game.review.game244;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;

public class ReviewGame244World extends BaseReviewWorld<ReviewGame244Game, ReviewGame244Asset>
{
    /**
     * Seconds handed to the timer board; its countdown callback is finishGame.
     */
    private static final int TIME_LIMIT = 60;

    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private TimerBoard timerBoard;
    private CountBoard countBoard;
    private SpineAnimationEntity3 fairy;

    private YangYangEntity yangYang;

    /**
     * Hits so far, raised only in onHit; prepareRound reads it to pick a difficulty tier (below 3,
     * below 6, 6 and up) and RankStage turns it into the final rank.
     */
    private int score;

    public ReviewGame244World(ReviewGame244Asset asset)
    {
        super(asset);
    }

    private void setupStages()
    {
        // Passed in play order; RankStage reads score, so it has to follow NeedleStage.
        startStages(
                new MarkedStep().withName("cutscene_1"),
                new ReadyGoScene(),
                new NeedleStage(),
                new TimesUpStage().withSound("n_game244_8_yangyang"),
                new RankStage()
        );
    }

    @Override
    public void onPrepare()
    {
        super.onPrepare();

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Wraps the yy skeleton in YangYangEntity and swaps the wrapper into the world; both
        // getEntity("yy") calls run before the replace, so both return the raw entity.
        replaceEntity(getEntity("yy"), yangYang);

        // The countboard and timerboard skeletons are not in AssetInfo; they come from the asset
        // groups added in ReviewGame244Asset.
        countBoard = new CountBoard(asset.getSpine3("countboard"));
        countBoard.setXAligned(getWorldWidth() - 50, Entity.RIGHT);
        countBoard.setAlignedY(20, Entity.TOP);
        countBoard.setIconRegion(asset.getTextureRegion("string_icon"));
        countBoard.setIconScale(0.9f);
        countBoard.hide();
        addEntity(countBoard);

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Placed from the count board's left edge, so the count board must be positioned first;
        // the timer's right edge ends 50 units left of it.
        timerBoard.setXAligned(countBoard.getAlignedX(Entity.LEFT) - 50f, Entity.RIGHT);
        timerBoard.setAlignedY(0, Entity.TOP);
        timerBoard.setTotalSeconds(TIME_LIMIT);
        // Both boards stay hidden until createSpinAction shows them at the start of play.
        timerBoard.hide();
        addEntity(timerBoard);
    }

    @Override
    public void init()
    {
        super.init();
    }

    @Override
    public void start()
    {
        super.start();
        // The first queued step is named cutscene_1, so its animation is stopped just before the
        // stages are started.
        stopAnimations("cutscene_1");
        setupStages();
    }

    @Override
    public void markGameStarted()
    {
        super.markGameStarted();
    }

    /**
     * Gameplay stage: buildActions wires the touch area and sets the play action that starts the
     * first round and the countdown. Each round ends in onHit or onWrongAnswer, both of which
     * reach lowerNeedles and then prepareRound again. The finished flag stops new rounds once the
     * timer has run out.
     */
    private class NeedleStage extends AutoPlayStage
    {
        private PlaceholderEntity touchArea;

        private BoneSlotEntity stringBone;
        private BoneSlotEntity handBone;

        private com.esotericsoftware.spine.Bone needleTopBone;
        private com.esotericsoftware.spine.Bone needleBottomBone;

        private com.esotericsoftware.spine.Bone handXBone;
        private float baseX;

        private ShuffleBag<String> wrongSounds;
        private boolean finished;
        private ShuffleBag<String> rightSounds;

        /**
         * Chooses the hand's first move each round: true goes to y - 80 first, false to y + 330.
         */
        private ShuffleBag<Boolean> upDownChoices = new ShuffleBag<>(new Boolean[] {Boolean.TRUE, Boolean.FALSE});
        private ShuffleBag<SpeedState> speedChoices = new ShuffleBag<>(new SpeedState[] {SpeedState.SLOW, SpeedState.NORMAL, SpeedState.FAST});
        /**
         * Drawn values 1 to 5 pick the attachments line_type1 to line_type5 for the string.
         */
        private ShuffleBag<Integer> lineTypeChoices = new ShuffleBag<>(ListUtils.rangeInclusive(1, 5, true));

        /**
         * Time scale for the hand tweens, set in each prepareRound; a value of 2 makes each leg
         * take half its listed duration.
         */
        private float tweenSpeed = 1f;

        @Override
        public void autoPlay() throws Exception
        {
            // Runs off the game thread. onDrag is posted through Plugins.threadExecutor, so the bone
            // checks and the tap run there.
            while (!world3.isEnabled())
            {
                Thread.sleep(50);
            }
            // Polls every 10 ms and posts onDrag on each pass while touch is enabled, so several
            // checks can be queued at once; onDrag checks the enabled flag again for that reason.
            while (!isFinished())
            {
                if (world3.isEnabled())
                {
                    if (touchArea != null && touchArea.isEnabled())
                    {
                        Plugins.threadExecutor.post(this::onDrag);
                    }
                }
                Thread.sleep(10);
            }
        }

        @Override
        public void buildActions()
        {
            playMusicNamed("bgm_v1_48");
            // The exit action is createStartAction, which plays the n_game244_7_yangyang effect.
            setExitAction(this::createStartAction);

            wrongSounds = new ShuffleBag<>(new String[] {"wrong_sorry_$", "wrong_aiya_$", "wrong_zaogao_$", "wrong_oops_$", "wrong_ah_$", "wrong_try_again_$"});
            rightSounds = new ShuffleBag<>(new String[] {"right_answer_1", "right_answer_18", "right_answer_23", "effect_1", "effect_2", "effect_6", "vfx_perfect_1"});

            // These bones come from scene2, which onPrepare must already have fetched.
            stringBone = scene2.getBoneSlot("string_control");
            handBone = scene2.getBoneSlot("hand_control");
            needleTopBone = scene2.findBone("bone_needle_top");
            needleBottomBone = scene2.findBone("bone_needle_bottom");

            handXBone = scene2.findBone("hand_x");
            // Hand X is captured once here; each round sets it to this base plus a fresh offset,
            // so offsets never pile up across rounds.
            baseX = handXBone.getWorldX();

            // Invisible full-world touch target at z order -1, kept disabled until
            // moveHandThenEnable turns it on for a round.
            touchArea = new PlaceholderEntity(0, 0, getWorldWidth(), getWorldHeight());
            touchArea.setZOrder(-1);
            addEntity(touchArea);
            touchArea.disable();

            touchArea.addTouchListener(new AbstractTouchHandler<PlaceholderEntity>()
            {
                @Override
                public void onPress(PlaceholderEntity entity, float x, float y)
                {
                    super.onPress(entity, x, y);

                    // Disabled at once so each round takes a single tap; only the next round's
                    // enableTouch turns it back on.
                    touchArea.disable();

                    createSoundNamed("click");

                    // 下针
                    handBone.stopOwnTweensOfType(205);
                    // Throws the string 400 units along X over 0.2 s, with a Back.OUT overshoot.
                    stringBone.tweenX(stringBone.getX() + 400, 0.2f).ease(aurelienribon.tweenengine.equations.Back.OUT);

                    scene2.stopTweens();
                    // The bounds are strict and compare the string bone's Y with the needle bones'
                    // world Y. For example, with top at 300 and bottom at 400, 350 hits while 300
                    // and 400 both miss.
                    boolean hit = stringBone.getY() > needleTopBone.getWorldY() && stringBone.getY() < needleBottomBone.getWorldY();
                    if (hit)
                    {
                        onHit();
                    }
                    else
                    {
                        onWrongAnswer();
                    }
                }
            });

            setPlayAction(this::createSpinAction);
        }

        // Automatic play: taps once the string is between the needle bones
        private void onDrag()
        {
            // A tap may already have disabled the area while more posted checks were still queued.
            if (!touchArea.isEnabled())
            {
                return;
            }
            scene2.stopTweens();
            if (stringBone.getY() > needleTopBone.getWorldY() && stringBone.getY() < needleBottomBone.getWorldY())
            {
                // Taps through the world, so onPress runs its usual range check and scoring path.
                world3.tapEntity(touchArea);
            }
        }

        private Action createStartAction()
        {
            return playEffectNamed("n_game244_7_yangyang");
        }

        /**
         * Runs when play begins: slides in the timer, slides in the count board 0.05 s later,
         * prepares the first round and starts the countdown.
         */
        private Action createSpinAction()
        {
            return new InstantFunctionAction()
            {
                @Override
                public void execute()
                {
                    timerBoard.show();
                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
                    delayRun(() -> {
                        countBoard.show();
                        countBoard.tweenYFrom(-countBoard.getHeight(), 0.3f);
                    }, 0.05f);

                    prepareRound();

                    timerBoard.startCountdown(() -> finishGame());
                }
            };
        }

        /**
         * The score is unchanged; with the 0.4 s here and the 0.4 s in lowerNeedles, the next
         * round is prepared 0.8 s after a miss.
         */
        private void onWrongAnswer()
        {
            playEffectNamed(wrongSounds.next());
            scene2.setAnimation("fail");
            delayRun(this::onMissDrop, 0.4f);
        }

        private void onMissDrop()
        {
            lowerNeedles();
        }

        private void onHit()
        {
            score++;

            createSoundNamed(rightSounds.next());

            Vector2 point = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone("bone_needle_center"));

            SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", point)
                    .setAnimationName("effect_less")
                    .setScale(0.4f)
                    .build();

            // Sends an effect from the needle centre toward the count board.
            EffectSpawner.spawn(getWorld(), point, countBoard.getPosition());

            // Captures this hit's score, so the value shown 0.7 s later is this hit's number even
            // if another hit lands meanwhile.
            int currentScore = score;
            delayRun(() -> updateCount(currentScore), 0.7f);

            playEffectNamed("needle_en_$");

            // Hit path: 0.45 s here plus 0.4 s in lowerNeedles means the next round is prepared
            // 0.85 s after the tap.
            delayRun(this::onDropDone, 0.45f);
        }

        private void updateCount(int value)
        {
            countBoard.setCount(value);
        }

        private void onDropDone()
        {
            lowerNeedles();
        }

        private void finishGame()
        {
            // Set before anything else, so prepareRound calls still pending in delayRun return
            // early.
            finished = true;
            ReviewGame244World.this.disable();
            touchArea.clearTouchListeners();
            handBone.stopOwnTweens();
            finish();
        }

        private void moveHandThenEnable()
        {
            moveHand();

            delayRun(() -> enableTouch(), 0.2f);
        }

        private void enableTouch()
        {
            touchArea.enable();
        }

        private void lowerNeedles()
        {
            createSoundNamed("put_down_photos");
            // Moves both the string and the hand by a full world height in Y over 0.2 s; the next
            // round is prepared 0.4 s later.
            stringBone.tweenY(stringBone.getY() + getWorldHeight(), 0.2f);
            handBone.tweenY(handBone.getY() + getWorldHeight(), 0.2f);

            delayRun(this::startNextRound, 0.4f);
        }

        private void startNextRound()
        {
            prepareRound();
        }

        private void prepareRound()
        {
            // Rounds queued by delayRun can still arrive after finishGame; this check stops them.
            if (finished) return;

            scene2.setAttachment("string_control", "line_type" + lineTypeChoices.next());

            // string scale
            stringBone.getBone().setScaleY(RandomUtil.nextFloatRange(0.8f, 1.2f));

            // Speed tiers: for scores 0 to 2 the speed is always 1 to 1.2. For 3 to 5,
            // SLOW/NORMAL/FAST give 1–1.2, 1.2–1.5 and 1.5–2. From 6 up they give 1–1.2, 1.5–2 and
            // 2.2–3, so a score of 7 that draws FAST gets a scale between 2.2 and 3.
            if (score < 3)
            {
                tweenSpeed = RandomUtil.nextFloatRange(1f, 1.2f);
            }
            else if (score < 6)
            {
                SpeedState state = speedChoices.next();
                if (state == SpeedState.SLOW)
                {
                    tweenSpeed = RandomUtil.nextFloatRange(1f, 1.2f);
                }
                else if (state == SpeedState.NORMAL)
                {
                    tweenSpeed = RandomUtil.nextFloatRange(1.2f, 1.5f);
                }
                else if (state == SpeedState.FAST)
                {
                    tweenSpeed = RandomUtil.nextFloatRange(1.5f, 2f);
                }
            }
            else
            {
                SpeedState state = speedChoices.next();
                if (state == SpeedState.SLOW)
                {
                    tweenSpeed = RandomUtil.nextFloatRange(1f, 1.2f);
                }
                else if (state == SpeedState.NORMAL)
                {
                    tweenSpeed = RandomUtil.nextFloatRange(1.5f, 2f);
                }
                else if (state == SpeedState.FAST)
                {
                    tweenSpeed = RandomUtil.nextFloatRange(2.2f, 3f);
                }
            }

            // Hand X offset from baseX: 0 below a score of 3, -50 to 50 for scores 3 to 5, and -50
            // to 200 from 6 up.
            float handXOffset = 0;
            if (score < 3)
            {
                handXOffset = 0;
            }
            else if (score < 6)
            {
                handXOffset = RandomUtil.nextFloatRange(-50, 50);
            }
            else
            {
                handXOffset = RandomUtil.nextFloatRange(-50, 200);
            }
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(handXBone, baseX + handXOffset);

            // Touch is enabled only through the appear animation's task, which moves the hand and
            // then waits 0.2 s.
            scene2.setAnimation("appear").setTask(() -> moveHandThenEnable());
        }

        private void moveHand()
        {
            scene2.stopTweens();

            // The hand's Y at round start anchors the whole motion. If y is 100, the up choice
            // goes to 20 in 1 s, then moveHandDown sets a yoyo tween toward 430 with 2 s legs. The
            // other choice goes to 430 first, then yoyos toward 20.
            float y = handBone.getY();
            if (upDownChoices.next())
            {
                handBone.tweenY(y - 80f, 1f).setTimeScale(tweenSpeed).onComplete(() -> moveHandDown(y));
            }
            else
            {
                handBone.tweenY(y + 330f, 1.5f).setTimeScale(tweenSpeed).onComplete(() -> moveHandUp(y));
            }
        }

        private void moveHandDown(float y)
        {
            com.obmebex.gdx.tween.Tween tween = handBone.tweenY(y + 330f, 2f).setTimeScale(tweenSpeed);
            tween.yoyo();
        }

        private void moveHandUp(float y)
        {
            com.obmebex.gdx.tween.Tween tween = handBone.tweenY(y - 80f, 2f).setTimeScale(tweenSpeed);
            tween.yoyo();
        }
    }

    private class RankStage extends BaseRankStage
    {
        @Override
        public void prepare()
        {
            // Thresholds are 20 or more for S, then 15 A, 12 B, 9 C, 6 D and 3 E, with anything
            // lower F; a score of 11 falls through to C.
            Rank rank = score >= 20 ? Rank.S : score >= 15 ? Rank.A : score >= 12 ? Rank.B : score >= 9 ? Rank.C : score >= 6 ? Rank.D : score >= 3 ? Rank.E : Rank.F;
            setTotalScore(score);
            setRank(rank);
        }
    }

    /**
     * Results drawn from speedChoices; prepareRound uses them only for scores of 3 and up.
     */
    enum SpeedState
    {
        SLOW,
        NORMAL,
        FAST
    }
}
