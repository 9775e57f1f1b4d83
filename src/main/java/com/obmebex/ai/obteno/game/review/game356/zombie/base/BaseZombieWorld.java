/*
 * Runs a letter-matching lane game in which zombies carrying letters move across a 3 by 8 grid of
 * drop boxes, and the player stops them by placing letter traps from six cards, while a fairy
 * shoots zombies that come too close. init calls initWorld, which builds the letters, the wave
 * controller, the life and progress bars, the grid and the cards, and then hides the card set and
 * trap set off-screen until playAppearAnimation slides them back. Each update checks trap
 * collisions first, then fairy attacks, then the scene animator. Free boxes live in dropBoxes:
 * placing a trap removes its box, and a wrong trap hands the box back. The zombie list is replaced
 * on every spawned wave, and the StreakCounter's listener drives the life bar and stops the wave
 * when lives run out.
 */
package com.obmebex.ai.obteno.game.review.game356.zombie.base;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;
import com.obmebex.gdx.tween.TweenCallback;
import spawn.ZombieAssigner;
import assigner.ZombieAssignerImpl;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.UserProfile;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.game.review.game356.zombie.animation.StageAnimation;
import com.obmebex.ai.obteno.game.review.game356.zombie.animation.StageAnimationFactory;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.player.LifeBar;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.wave.ZombieProgressBar;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.word.CardEntity;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.word.LaneLayout;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.word.TrapEntity;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.word.WordPhantomEntity;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.zombie.SceneIndexes;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.zombie.ZombieEntity;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.zombie.ZombieSpawner;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.zombie.ZombieSpec;
import com.obmebex.gdx.animation.AnimationEventListener;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.touch.drag.DropBox;
import com.obmebex.gdx.tween.config.WobbleConfig;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import app.counter.StreakCounter;
import app.tween2.Easings;
import app.entityorder.EntityDirectionOrder;
import text.CharChecker;
import app.timing.DelayedAction;
import listener.ClickListener;
import wave.WaveConfig;
import wave.WaveController;
import wave.WaveListener;
import zombie.ZombieGameManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseZombieWorld<G extends BaseZombieGame<?, ?>, A extends BaseZombieAsset> extends BaseReviewWorld<G, A> {

    /**
     * Draw order values used with setZOrder. Trap (400) sits under the three zombie rows (500,
     * 600, 700), which sit under the HUD (900), the cards and fairy (1000), the fairy's bullets
     * (1100) and the player panels (5000).
     */
    public static int Z_ORDER_HUD = 900;

    public static int Z_ORDER_CARD = 1000;

    public static int Z_ORDER_FAIRY = 1000;

    public static int Z_ORDER_FAIRY_BULLET = 1100;

    public static int Z_ORDER_ROW1_ZOMBIE = 500;

    public static int Z_ORDER_ROW2_ZOMBIE = 600;

    public static int Z_ORDER_ROW3_ZOMBIE = 700;

    public static int Z_ORDER_TRAP = 400;

    public static int Z_ORDER_PLAYER_COMPONENT = 5000;

    /**
     * State value given to a zombie once the fairy has chosen it. Because zombieReachedLine only
     * accepts zombies whose state equals targetRow, a targeted zombie is not picked again.
     */
    private static int zombieTrack = 1;

    /**
     * Fairy state values. While the fairy is in fairyFlyTrack, launchFairyAttack returns at once,
     * so only one attack runs at a time. The state goes back to fairyShootTrack when the "in" or
     * "shoot" animation completes.
     */
    private static int fairyShootTrack = 0;

    private static int fairyFlyTrack = 1;

    /**
     * Serves two purposes: it is the bullet tween's duration (0.3 seconds), and times 70 it gives
     * the 21-unit lead used for the bullet target, the reach line and the box probe ahead of a
     * zombie.
     */
    private static float fairySpeed = 300.0f / 1000.0f;

    public WaveController waveController;

    /**
     * Traps that are armed on the field; checkTrapCollisions tests each zombie against each of
     * these.
     */
    public List<TrapEntity> traps = new ArrayList<>();

    /**
     * Six letters sampled from the alphabet and shuffled; index i gives the letter for card i and
     * for zombie i of a wave.
     */
    public List<String> letters;

    /**
     * Zombies of the current wave; null until the first wave spawns, which makes the update checks
     * return early.
     */
    public EntityList<ZombieEntity> zombies;

    /**
     * For each letter, a ShuffleBag over the names letter1 to letter6.
     */
    public Map<String, ShuffleBag<String>> letterCycles;

    /**
     * Boxes that are still free. A box leaves this list when a trap is placed or planned for it,
     * and comes back only when a wrong trap is removed.
     */
    public EntityList<DropBox> dropBoxes;

    protected EntityList<RectangleEntity> dropRectangles;

    protected List<Rectangle> dropRects;

    /**
     * Boxes where a zombie has hit a trap. A box is taken out again when a zombie finishes
     * laughing at a wrong trap.
     */
    public Set<DropBox> blockedBoxes = new HashSet<>();

    public SpineAssets2 trapAnimation;

    public SpineAssets2 bulletAnimation;

    public TouchMode touchMode;

    public Difficulty difficulty;

    public WordPhantomEntity phantom;

    public LaneLayout layout;

    protected ZombieAssigner zombieAssigner = new ZombieAssignerImpl();

    private EntitySet cardSet = new EntitySet();

    private EntitySet trapSet = new EntitySet();

    private Map<String, ShuffleBag<String>> backupLetterCycles;

    private List<CardEntity> cards;

    private Map<String, BaseZombieWorld<G, A>.AnswerCycle> wordCycles;

    private SpineAnimationEntity2 fairy;

    private int fairyTicks;

    private int updateTicks;

    private float leftBound;

    private float rightBound;

    /**
     * Handle for the delayed start of the next wave, so it can be cancelled by stopWave or
     * restarted by onPreparationTimeout.
     */
    protected DelayedAction pendingTimer;

    protected TextureRegion cardBackTexture;

    protected TextureRegion cardLetterTexture;

    private SpineAssets2 cardAnimation;

    private ZombieProgressBar progressBar;

    private SpineAnimationEntity2 progressIndicator;

    private LifeBar lifeBar;

    private StreakCounter lifeCounter;

    public static String SCENE_FOREST = "forest";

    public static String SCENE_HALLOWEEN = "halloween";

    public static String SCENE_ICE = "ice";

    public static String SCENE_DESERT = "desert";

    public static String SCENE_POOL = "pool";

    public static String SCENE_ROOF = "roof";

    public static String SCENE_VOLCANO = "volcano";

    public static String SCENE_YARD = "yard";

    public static int NUM_ROW = 3;

    public static int NUM_COLUMN = 8;

    /**
     * Never assigned in the shown code, so it keeps Java's default of 0, and the fairy only
     * considers zombies whose state is 0.
     */
    private static int targetRow;

    public static int NUM_PLAYER_INIT_LIVE = 5;

    public static int NUM_CARD = 6;

    public static int PREPARATION_TIME = 2;

    public static int ONE_WAVE_TIME = 25;

    protected ZombieSpawner zombieSpawner;

    protected WaveConfig waveConfig;

    protected boolean timerRunning;

    /**
     * Set when checkTrapCollisions handles a collision; it ends both loops so at most one
     * collision is resolved per frame.
     */
    protected boolean trapHit;

    private int killCount;

    private GameEndListener endListener;

    private String sceneName;

    protected StageAnimation sceneAnimator;

    /**
     * Key under which resetEntitySets stores the trap set's on-screen y, read back by
     * playAppearAnimation.
     */
    public static String KEY_CACHE_POSITION = "cached_position";

    public BaseZombieWorld(A asset) {
        super(asset);
    }

    private void scheduleFairyAction() {
        // every fifth turn the fairy plays one of its action animations instead of idling
        if (fairyTicks++ % 5 == 0) {
            // Picks action1, action2 or action3, and plays the matching fairy_actionN sound with
            // it. With fairyTicks starting at 0, the first call plays an action, the next four
            // idle, and then the cycle repeats, since both completion handlers call back here.
            String animationName = "action" + RandomUtil.nextIntRangeInclusive(1, 3, true);
            fairy.setAnimation(animationName).onComplete(() -> onFairyActionDone());
            playEffectNamed("fairy_" + animationName);
        } else {
            fairy.setAnimation("idle").onComplete(() -> onFairyIdleDone());
        }
    }

    private void startFairyAttack(final ZombieEntity zombie, final DropBox box) {
        // Moving the fairy into the fly state blocks further attacks until this one finishes, and
        // the zombie's new state keeps it out of zombieReachedLine.
        fairy.setState(fairyFlyTrack);
        zombie.setState(zombieTrack);
        // Any event the fairy's animation fires while this listener is set spawns a bullet at the
        // pos_shoot bone. The bone's world offset is added to the fairy's position, and the bullet
        // is rotated to face the zombie.
        fairy.setEventListener2(new AnimationEventListener() {
            private void removeBullet(SpineAnimationEntity2 entity) {
                removeEntity(entity);
            }

            private void spawnTrap(DropBox box, ZombieEntity zombie) {
                // The trap is handed to sceneAnimator only; it is not added to traps, so
                // checkTrapCollisions never tests it. The zombie leaves the wave list so neither
                // the traps nor the fairy look at it again.
                TrapEntity trap = new TrapEntity(trapAnimation, letters.get(0), letters.get(0), box);
                zombies.remove(zombie);
                sceneAnimator.onZombieTrapped(zombie, trap);
            }

            private void explodeBullet(SpineAnimationEntity2 entity, ZombieEntity zombie, DropBox box) {
                entity.setAnimation("boom").setTask(() -> removeBullet(entity));
                playEffectNamed("explode" + RandomUtil.nextIntRangeInclusive(1, 3, true));
                zombie.stopAndIdle();
                // Waits 0.25 s after the explosion, while the zombie idles, before the trap is
                // created.
                delayRun(() -> spawnTrap(box, zombie), 0.25f);
            }

            @Override
            public void onAnimationEvent(Entity entity, String eventName, String value) {
                SpineAnimationEntity2 bullet = new SpineAnimationEntity2(asset.getSpine2("fairy_bullet"));
                bullet.setPosition(fairy.getX() + fairy.findBone2("pos_shoot").getWorldX(), fairy.getY() + fairy.findBone2("pos_shoot").getWorldY());
                bullet.setZOrder(Z_ORDER_FAIRY_BULLET);
                bullet.setRotation(
                    zombie.getPosition().sub(bullet.getPosition()).angle());
                addEntity(bullet);
                bullet.setAnimation("shoot");
                playEffectNamed("fairy_bullet_fly");
                // The bullet flies in a straight line for 0.3 s to a point 21 units left of the
                // zombie's current position, which is the same point boxContainsZombieAhead tested
                // when choosing the box.
                bullet.tweenPosition(zombie.getPosition().sub(fairySpeed * 70.0f, 0.0f), fairySpeed).ease(Easings.LINEAR)
                    .setTask(() -> explodeBullet(bullet, zombie, box));
            }
        });

        // On the first attack the fairy is hidden: it appears, loops "fly" on track 1 and plays
        // "in". Later attacks play "shoot" instead. Either completion returns the fairy to the
        // shoot state and resumes the action/idle cycle.
        if (!fairy.isVisible()) {
            fairy.show();
            fairy.setTrackAnimation(1, "fly").loop();
            fairy.setAnimation("in").setTask(() -> onFairyFlyInDone());
            playEffectNamed("fairy_in");
        } else {
            fairy.setAnimation("shoot").setTask(() -> onFairyShootDone());
            playEffectNamed("fairy_shoot");
        }
    }

    private void resetEntitySets() {
        // Must run after the HUD and cards are added, so the bounds include them. Setting x to
        // minus the width places the whole card set just off the left edge.
        cardSet.updateBounds();
        cardSet.setX(-cardSet.getWidth());

        trapSet.updateBounds();
        // Saves the trap set's on-screen y before moving it down by its own height, so
        // playAppearAnimation can tween it back.
        trapSet.put(KEY_CACHE_POSITION, trapSet.getY());
        trapSet.setY(-trapSet.getHeight());
    }

    private void initWorld() {
        // The steps below depend on their order: letters must exist before the letter cycles and
        // cards, the life counter before the life bar, waveConfig before the spawner and the
        // progress bar's flag, and the layout before the drop boxes, the cards and the hint
        // bounds.
        sceneName = ((BaseZombieGame) game).getStageName();
        sceneAnimator = StageAnimationFactory.createStage(this, sceneName);

        this.letters = new ArrayList<>();

        for (int i = 0; i < 26; i++) {
            letters.add(CharChecker.toLetter(i));
        }

        // Six letters are drawn so that createCards, which reads letters.get(i) for each of the
        // NUM_CARD cards, has one letter per card.
        this.letters = ListUtils.sample(letters, 6);
        ListUtils.shuffle(this.letters);
        killCount = 0;

        ZombieGameManager.getInstance().setGame((BaseZombieGame<?, ?>) game);

        this.waveConfig = new WaveConfig(5, 1);
        createLifeCounter();

        loadTrapAnimation();
        cardBackTexture = asset.getTextureRegion("ph_card");
        this.letterCycles = new HashMap<>();
        backupLetterCycles = new HashMap<>();
        wordCycles = new HashMap<>();

        for (String letter : letters) {
            List<String> texNames = new ArrayList<>();
            // Builds six texture names per letter, for example a1 to a6 for letter a.
            for (int i = 1; i < 7; i++) {
                String texName = letter + i;
                texNames.add(texName);
            }
            this.letterCycles.put(letter, new ShuffleBag<>(texNames));
            backupLetterCycles.put(letter, new ShuffleBag<>(texNames));
        }

        zombieSpawner = new ZombieSpawner(zombieAssigner, waveConfig);

        // Only three callbacks do work: a finished wave asks the end listener to restart after 2
        // s, progress updates the bar, and a preparation timeout restarts the delay.
        waveController = new WaveController(waveConfig, new WaveListener() {
            @Override
            public void onStart() {

            }

            private void notifyRestart() {
                if (endListener != null) {
                    endListener.onRestart();
                }
            }

            @Override
            public void onWaveEnded() {
                delayRun(() -> notifyRestart(), 2.0f);
            }

            @Override
            public void onProgressChanged(float progress) {
                progressBar.setProgressWithDuration(progress, 100.0f, 2.0f);
            }

            @Override
            public void onPreparationTimeout() {
                // Only restarts the delay if a delayed start exists and no wave is running; the
                // old timer is cancelled first so that two starts never fire.
                if (pendingTimer != null && !waveController.isRunning()) {
                    pendingTimer.cancel();
                    pendingTimer = scheduleDelayedWave(PREPARATION_TIME);
                }
            }
        });

        createLifeBar();
        createProgressBar();

        sceneAnimator.playAmbientEffects();

        createLayout();
        createDropBoxes();
        onGameReady();
        sceneAnimator.init();

        UserProfile profile = AppGlobals.userProfile.getProfile();
        // Falls back to age 7 when there is no profile or the age is 0. Worked example: age 4
        // gives Click and Easy, age 5 or 6 gives Drag and Medium, and age 7 or more gives Drag and
        // Hard.
        int playerAge = (profile != null && profile.getAge() != 0) ? profile.getAge() : 7;
        this.touchMode = playerAge < 5 ? TouchMode.Click : TouchMode.Drag;
        if (playerAge >= 7) {
            this.difficulty = Difficulty.Hard;
        } else if (playerAge >= 5) {
            this.difficulty = Difficulty.Medium;
        } else {
            this.difficulty = Difficulty.Easy;
        }

        createFairy();

        cardAnimation = asset.getSpine2("card");

        Entity hud = new SpriteEntity(asset.getTextureRegion("hud"));
        hud.setZOrder(Z_ORDER_HUD);
        hud.setPosition(69.0f, getWorldHeight() / 2.0f);
        addEntity(hud);
        // The HUD joins cardSet, so it slides off-screen and back together with the cards.
        cardSet.addMember(hud);

        phantom = new WordPhantomEntity(asset.getTextureRegion("trap_idle"));
        phantom.setZOrder(Z_ORDER_CARD);
        addEntity(phantom);
        onGameReady();
        createCards();
        resetEntitySets();
        // Hint window used by triggerIdleHint. With origin.x 100 and spacing.x 80, leftBound is
        // 100 + 9 × 80 = 820 and rightBound is 100 + 40 = 140, so only zombies with x between 140
        // and 820 get a hint.
        leftBound = layout.origin.x + (NUM_COLUMN + 1) * layout.spacing.x;
        rightBound = layout.origin.x + layout.spacing.x * 0.5f;
    }

    private static boolean zombieReachedLine(float targetLine, ZombieEntity zombie) {
        float zombieDistance = zombie.getX();
        // Example: with a targetLine of 340, a zombie at x 355 passes, because 355 ≤ 340 + 21,
        // provided its state is still 0.
        return zombieDistance <= targetLine + fairySpeed * 70.0f && zombie.getState() == targetRow;
    }

    private static boolean boxContainsZombieAhead(ZombieEntity zombie, DropBox box) {
        float forwardX = fairySpeed * 70.0f;
        // Probes the point 21 units in front of the zombie, where the fairy's bullet will land.
        Vector2 zombiePosition = zombie.getPosition().sub(forwardX, 0.0f);
        return box.containsVector(zombiePosition);
    }

    private static boolean matchesCard(CardEntity card, ZombieEntity zombie) {
        // A zombie already flagged "matched" by autoPlaceCard is skipped, so two cards never aim
        // at the same zombie; a missing flag counts as false.
        return zombie.getLetterText().equals(card.getWord())
            && !zombie.getOrDefault("matched", Boolean.FALSE).booleanValue();
    }

    private static boolean boxContainsZombie(ZombieEntity zombie, DropBox box) {
        return box.containsVector(zombie.getPosition());
    }

    private static boolean sameRowEarlierColumn(int row, int col, DropBox box) {
        // ROW and COLUMN are the Integer values put on every box in createDropBoxes.
        return (Integer) box.get("ROW") == row && (Integer) box.get("COLUMN") < col;
    }

    private static boolean boxCoversZombieY(ZombieEntity zombie, DropBox box) {
        float zombieY = zombie.getY();
        float centerX = box.getCenterX();
        // Tests the box's horizontal center at the zombie's y, which selects the boxes in the
        // zombie's row regardless of their column.
        return box.containsPoint(centerX, zombieY);
    }

    private void tweenCardToBox(final CardEntity card, final DropBox box) {
        // The card stays disabled while its phantom flies to the box, and is enabled again only
        // after the trap exists. The box was already taken out of dropBoxes by autoPlaceCard.
        card.setEnabled(false);
        card.moveWordPhantomToBox(box, new TweenCallback() {
            @Override
            public void onEvent(int i, BaseTween<?> baseTween) {
                placeTrapFromCard(card, box);
                card.setEnabled(true);
                if (card.isShowingWordPhantom()) {
                    card.hideWordPhantom();
                }
            }
        });
    }

    private static void enableCard(CardEntity card) {
        card.enable();
    }

    private void onFairyActionDone() {
        scheduleFairyAction();
    }

    private void onFairyIdleDone() {
        scheduleFairyAction();
    }

    private void onFairyFlyInDone() {
        fairy.setState(fairyShootTrack);
        scheduleFairyAction();
    }

    private void onFairyShootDone() {
        fairy.setState(fairyShootTrack);
        scheduleFairyAction();
    }

    private void onCardSetShown() {
        cardSet.enable();
    }

    private void onTrapSetShown() {
        trapSet.enable();
    }

    private void createCards() {
        cards = new ArrayList<>();
        for (int i = 0; i < NUM_CARD; i++) {
            Vector2 pos = new Vector2(layout.anchor.x - getOffsetX(), layout.anchor.y + layout.end.y * i);
            String figure = letters.get(i);
            CardEntity card = new CardEntity(cardAnimation, cardBackTexture, figure, pos, dropBoxes);
            card.disable();
            addEntity(card);
            cardSet.addMember(card);
            cards.add(card);
        }
    }

    private void launchFairyAttack() {
        // Does nothing before the first wave or while an attack is in flight.
        if (zombies == null || fairy.getState() == fairyFlyTrack) {
            return;
        }

        // the harder the difficulty, the closer a zombie may come before the fairy attacks it
        int distanceLevel = difficulty == Difficulty.Hard ? 1 : difficulty == Difficulty.Medium ? 2 : 3;
        // Example: with origin.x 100 and spacing.x 80, the line is at 180 on Hard, 260 on Medium
        // and 340 on Easy.
        float targetLine = layout.origin.x + layout.spacing.x * distanceLevel;
        ZombieEntity nearest = null;
        DropBox targetBox = null;

        // Checks the eligible zombies from the leftmost one. For each, it takes the rightmost free
        // box under its lead point, and stops at the first zombie that has such a box. If none has
        // a free box, no attack starts even though nearest is set.
        Iterator<ZombieEntity> rows = zombies.filter(z -> zombieReachedLine(targetLine, z)).sortWith(EntityDirectionOrder.leftToRight).iterator();
        while (rows.hasNext()) {
            nearest = rows.next();
            ZombieEntity finalZombie = nearest;
            targetBox = dropBoxes.filter(b -> boxContainsZombieAhead(finalZombie, b)).sortWith(EntityDirectionOrder.rightToLeft).first();
            if (targetBox != null) {
                break;
            }
        }

        if (nearest != null && targetBox != null) {
            startFairyAttack(nearest, targetBox);
        }
    }

    private void checkTrapCollisions() {
        trapHit = false;
        if (zombies == null || traps == null) {
            return;
        }
        // Scans by index, and the loops end as soon as trapHit is set, so the list removals inside
        // never shift an index that is read afterwards.
        for (int i = 0; i < zombies.size() && !trapHit; i++) {
            final ZombieEntity zombie = zombies.get(i);
            for (int j = 0; j < traps.size() && !trapHit; j++) {
                final TrapEntity trap = traps.get(j);
                // Only traps that can still match count; the box is marked blocked as soon as a
                // zombie overlaps its trap.
                if (trap.isCanMatch() && zombie.intersectsEntity(trap)) {
                    blockedBoxes.add(trap.getDropBox());
                    if (zombie.matchesTrap(trap)) {
                        disableIdleHint();
                        trapHit = true;
                        // On a match, the zombie and the trap leave their lists here; their
                        // removal from the field is left to sceneAnimator.
                        zombies.remove(zombie);
                        traps.remove(trap);
                        playEffectNamed("zombie_en_$");
                        sceneAnimator.onZombieTrapped(zombie, trap);
                    } else {
                        // On a mismatch, the trap is removed at once, the streak resets, and the
                        // box becomes free again. The box stays in blockedBoxes until the zombie's
                        // laugh ends.
                        zombie.laugh(new ZombieEntity.LaughListener() {
                            @Override
                            public void onLaughFinished() {
                                blockedBoxes.remove(trap.getDropBox());
                            }
                        });
                        removeEntity(trap);
                        traps.remove(trap);
                        lifeCounter.resetStreak();
                        dropBoxes.add(trap.getDropBox());
                        trapHit = true;
                    }
                }
            }
        }
    }

    private void createFairy() {
        fairy = new SpineAnimationEntity2(asset.getSpine2("fairy"));
        fairy.setZOrder(Z_ORDER_FAIRY);
        // Fixed position at x 275, just above the bottom edge; hidden until the first attack shows
        // it.
        fairy.setPosition(275.0f, fairy.getHeight() / 2.0f + 25.0f);
        addEntity(fairy);
        fairy.hide();
    }

    private void createLifeBar() {
        Entity pointEntity = getEntity("point");
        pointEntity.setZOrder(Z_ORDER_PLAYER_COMPONENT);
        getEntity("life_panel").setZOrder(Z_ORDER_PLAYER_COMPONENT);
        // Needs lifeCounter, so initWorld calls createLifeCounter first. The panel and the point
        // marker come from entities already in the scene.
        lifeBar = new LifeBar((SpriteEntity) getEntity("life_panel"), lifeCounter);
        addEntity(lifeBar);
        pointEntity.setVisibility(1);
    }

    private void createLayout() {
        layout = new LaneLayout();
        // Every layout value is read from the position of a named marker entity in the scene, so
        // moving a marker changes the grid or card placement.
        layout.origin = getEntity("trap_origin").getPosition();
        layout.cellSize = getEntity("trap_rect").getPosition();
        layout.spacing = getEntity("trap_margin").getPosition();
        layout.anchor = getEntity("card_origin").getPosition();
        layout.target = getEntity("card_rect").getPosition();
        layout.end = getEntity("card_margin").getPosition();

        float[] zombieRows = new float[NUM_ROW];
        for (int i = 0; i < NUM_ROW; i++) {
            // Row y positions are read from the markers row1 to row3, in order.
            zombieRows[i] = getEntity("row" + (i + 1)).getY();
        }

        layout.rowYs = zombieRows;
    }

    private void createProgressBar() {
        progressBar = new ZombieProgressBar(0.0f, 0.0f, asset.getTextureRegion("progress_container"),
            asset.getTextureRegion("progress_bar"), asset.getTextureRegion("ph_indicator"));
        progressBar.setZOrder(Z_ORDER_PLAYER_COMPONENT);
        progressBar.setPosition(getEntity("progress_pos").getPosition());
        addEntity(progressBar);

        int wave = waveConfig.getCount();

        SpriteEntity flag = new SpriteEntity(asset.getTextureRegion("progress_flag"));
        flag.setZOrder(Z_ORDER_PLAYER_COMPONENT);
        // The flag marks the start of the last wave: with a count of 5 it sits at (5 − 1) / 5,
        // that is 80% of the bar's width.
        flag.setPosition(progressBar.getX() + progressBar.getWidth() * (wave - 1) / wave,
            progressBar.getY() + flag.getHeight() / 6.0f);

        addEntity(flag);
        progressIndicator = new SpineAnimationEntity2(asset.getSpine2("progress_indicator"));
        progressIndicator.setZOrder(Z_ORDER_PLAYER_COMPONENT);
        progressIndicator.setAnimationLoop("effect", true);
        progressIndicator.play();
        addEntity(progressIndicator);
    }

    private void createLifeCounter() {
        lifeCounter = new StreakCounter(NUM_PLAYER_INIT_LIVE);
        lifeCounter.setLifeListener(new StreakCounter.LifeListener() {
            @Override
            public void onChanged() {
                // Each change takes a life off the bar as long as the count is not negative.
                // Running out stops the wave after 2 s, so the last effects can play first.
                if (lifeCounter.getLives() >= 0) {
                    lifeBar.loseLife();
                }
            }

            @Override
            public void onOutOfLives() {
                delayRun(new Runnable() {
                    @Override
                    public void run() {
                        stopWave();
                    }
                }, 2.0f);
            }
        });
    }

    /**
     * Returns the handle that stopWave and onPreparationTimeout cancel; when it fires, it advances
     * the controller and then spawns that wave's zombies.
     */
    private DelayedAction scheduleDelayedWave(int delay) {
        return delayRun(new Runnable() {
            @Override
            public void run() {
                waveController.startNextWave();
                spawnZombieWave();
            }
        }, delay);
    }

    protected List<CardEntity> getCards() {
        return cards;
    }

    public TextureRegion getCardLetterTexture(String letter) {
        return asset.getTextureRegion("card_letter_" + letter);
    }

    public TextureRegion getZombieLetterTexture(String letter) {
        return asset.getTextureRegion("zombie_letter_" + letter);
    }

    @Override
    protected void refreshPauseButton() {
        super.refreshPauseButton();
        if (pauseButton != null) {
            // Mirrors the button horizontally: on a world 1280 wide, a button at x 60 moves to x
            // 1220.
            pauseButton.setX(getWorldWidth() - pauseButton.getX());
        }
    }

    protected void loadTrapAnimation() {
        trapAnimation = asset.getSpine2("trap");
    }

    public void onZombieDefeated(ZombieEntity zombie) {
        // A defeat advances the streak and counts toward killCount; both this method and
        // onLifeLost tell the controller that a zombie is gone.
        lifeCounter.advance();
        removeEntity(zombie);
        waveController.onZombieRemoved();
        killCount++;
    }

    public void onLifeLost() {
        playEffectNamed("boom");
        lifeCounter.loseLife();
        waveController.onZombieRemoved();
    }

    public void playLevelEndEffects() {
        playDeathEffects(sceneName);
    }

    protected void playDeathEffects(String sceneName) {
        playEffectNamed("music_death");
        playEffectNamed("explosion_zombie_" + RandomUtil.nextIntRangeInclusive(1, 3, true));
    }

    protected void spawnZombieWave() {
        // Row count comes from the scene, and one animation is loaded per row, named zombie_a,
        // zombie_b and so on.
        List<ZombieSpec> specs = zombieSpawner.createZombieInfos(waveController.getWaveNumber());
        List<SpineAssets2> animations = new ArrayList<>();
        int row = SceneIndexes.getSceneRowCount(sceneName);

        for (int i = 0; i < row; i++) {
            String letter = CharChecker.toLetter(i);
            animations.add(asset.getSpine2("zombie_" + letter));
        }

        List<SpineAssets2> assigned = zombieAssigner.assign(animations, specs.size());
        // A fresh list replaces the previous wave's, so older zombies are no longer checked
        // against traps or the fairy.
        zombies = new EntityList<>();

        for (int i = 0; i < specs.size(); i++) {
            ZombieSpec spec = specs.get(i);
            SpineAssets2 animation = assigned.get(i);
            // Spec i takes letters.get(i), so a wave may hold at most six specs, one per card
            // letter.
            String letter = letters.get(i);
            ZombieEntity zombie = new ZombieEntity(animation, letter, spec);
            addEntity(zombie);
            zombies.add(zombie);
        }

        waveController.setSpawnCount(specs.size());
    }

    public void addWordAnswer(String word, String answer) {
        // Creates the cycle for a word the first time it is seen; later calls only add answers to
        // it.
        if (!wordCycles.containsKey(word)) {
            wordCycles.put(word, new AnswerCycle(word));
        }
        wordCycles.get(word).addAnswer(answer);
    }

    public void removeZombie(ZombieEntity zombie) {
        removeEntity(zombie);
    }

    /**
     * A zombie that starts walking is one the fairy and the traps look for, in this wave's list.
     */
    public void addZombie(ZombieEntity zombie) {
        // Ignores a zombie already in the list, so one zombie is never checked twice against
        // traps.
        if (!zombies.contains(zombie)) {
            zombies.add(zombie);
        }
    }

    /**
     * Takes a spent trap off the field once its effect has played.
     */
    public void resetTrap(TrapEntity trap) {
        removeEntity(trap);
    }

    public void setEndListener(GameEndListener endListener) {
        this.endListener = endListener;
    }

    protected void playAppearAnimation() {
        // move the card set back to x = 0
        cardSet.updateBounds();
        cardSet.tweenPosition(0.0f, cardSet.getY(), 0.5f)
            .setTask(() -> onCardSetShown());

        // move the trap set back to its cached y position
        trapSet.updateBounds();
        // Tweens the trap set back to the y cached by resetEntitySets; each set is enabled only
        // when its tween ends, so input waits for the slide to finish.
        Tween.to(trapSet, 210, 0.5f).target(trapSet.getX(), (Float) trapSet.get(KEY_CACHE_POSITION))
            .setTask(() -> onTrapSetShown()).startIn(this);
        playEffectNamed("appear_1");
    }

    protected void scheduleNextWave() {
        pendingTimer = scheduleDelayedWave(PREPARATION_TIME);
    }

    protected void onGameReady() {

    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // Collisions run before the fairy, so a zombie caught by a trap this frame has already
        // left the list the fairy searches.
        checkTrapCollisions();
        launchFairyAttack();
        sceneAnimator.update();
    }

    @Override
    public void restartGame() {
        disableIdleHint();
        super.restartGame();
    }

    @Override
    public void init() {
        super.init();
        initWorld();
    }

    @Override
    public void triggerIdleHint() {
        if (zombies != null && traps != null) {
            ZombieEntity zombieHint = null;
            CardEntity cardHint = null;
            Vector2 zombiePos = null;
            Vector2 cardPos = null;
            for (int i = 0; i < zombies.size(); i++) {
                ZombieEntity zombie = zombies.get(i);
                // Takes the first zombie in the list whose x lies inside the hint window set in
                // initWorld, not the closest one.
                if (zombie.getX() < leftBound && zombie.getX() > rightBound) {
                    zombieHint = zombie;
                    break;
                }
            }
            if (zombieHint != null) {
                String letter = zombieHint.getLetter();
                zombiePos = layout.getZombieStartPosition(zombieHint);

                // Looks for the first card whose word is the zombie's letter; without such a card
                // no hint is shown.
                for (int i = 0; i < cards.size(); i++) {
                    CardEntity card = cards.get(i);
                    if (card.getWord().equals(letter)) {
                        cardHint = card;
                        break;
                    }
                }
            }

            if (cardHint != null) {
                cardPos = cardHint.getCenterPosition();
                boolean onTop = cardHint.containsVector(cardPos);
                if (!onTop) {
                    disableIdleHint();
                } else {
                    // Shows a drag gesture from the card's center to the zombie's start position
                    // as given by the layout.
                    hintEntity.playDrag(cardPos, zombiePos);
                }
            }
        }
        if (timerRunning) {
            // While the timer runs, the idle timer is reset on call 0, 10, 20 and so on.
            if (updateTicks % 10 == 0) {
                resetIdleTimer();
            }
            updateTicks++;
        }
    }

    @Override
    public void draw(Batch batch) {
        if (progressIndicator != null) {
            // Keeps the looping indicator effect pinned at the top center of the bar's indicator
            // before every draw.
            progressIndicator.setPosition(progressBar.getIndicator().getX() + progressBar.getIndicator().getWidth() / 2.0f,
                progressBar.getIndicator().getY() + progressBar.getIndicator().getHeight());
        }
        super.draw(batch);
    }

    protected void createDropBoxes() {
        dropRects = new ArrayList<>();
        dropBoxes = new EntityList<>();
        // Builds 24 boxes in row-major order, so the index is row × 8 + column. For example, row 1
        // column 2 is index 10, at origin.x + 2 × spacing.x, origin.y + spacing.y.
        for (int row = 0; row < NUM_ROW; row++) {
            for (int col = 0; col < NUM_COLUMN; col++) {
                Rectangle rect = new Rectangle(layout.origin.x + layout.spacing.x * col,
                    layout.origin.y + layout.spacing.y * row, layout.cellSize.x, layout.cellSize.y);
                dropRects.add(rect);
                DropBox box = new DropBox(rect);
                box.put("ROW", row);
                box.put("COLUMN", col);
                dropBoxes.add(box);
            }
        }

        // dropRectangles follow dropRects index for index; each is an invisible, tappable copy of
        // its box for Click mode.
        dropRectangles = new EntityList<>();
        for (int i = 0; i < dropRects.size(); i++) {
            Rectangle rect = dropRects.get(i);
            final DropBox box = dropBoxes.get(i);
            RectangleEntity rectangle = new RectangleEntity(rect);
            rectangle.setAlpha(0.0f);
            rectangle.addTouchListener(new ClickListener() {
                @Override
                public void onClick(Entity entity) {
                    // The listener stays on the rectangle even after its box is taken;
                    // onDropBoxTouched ignores boxes that are no longer free.
                    onDropBoxTouched(box);
                }
            });
            addEntity(rectangle);
            dropRectangles.add(rectangle);
        }
    }

    public void placeTrapFromCard(CardEntity card, DropBox box) {
        disableIdleHint();
        // Unlike placeTrap, this does not touch dropBoxes, because autoPlaceCard removed the box
        // before the tween began.
        TrapEntity trap = new TrapEntity(trapAnimation, card.getWord(), card.actorName, box);
        addEntity(trap);
        updateOnce();
        trap.alignToDropBox();
        trap.startIdle();
        traps.add(trap);
        card.resetAndFadeIn();
    }

    public void onDropBoxTouched(DropBox box) {
        CardEntity selectedCard = null;
        // Uses the first selected card only.
        for (CardEntity card : cards) {
            if (card.isSelected()) {
                selectedCard = card;
                break;
            }
        }

        if (selectedCard != null && dropBoxes.contains(box)) {
            placeTrap(selectedCard.getWord(), selectedCard.actorName, box);
        }
    }

    public void placeTrap(String letter, String answer, DropBox box) {
        // A box that is not free is ignored, and the box is removed after placement, so a second
        // call on the same box adds nothing.
        if (dropBoxes.contains(box)) {
            playEffectNamed("put");
            TrapEntity trap = new TrapEntity(trapAnimation, letter, answer, box);
            addEntity(trap);
            updateOnce();
            trap.alignToDropBox();
            trap.startIdle();
            traps.add(trap);
            dropBoxes.remove(box);
        }
    }

    public void returnCardsExcept(CardEntity toExclude) {
        for (CardEntity card : cards) {
            if (card != toExclude) {
                card.returnToStartPosition();
            }
        }
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playMusicNamed("game_bgm");
    }

    public void autoPlaceCard(final CardEntity card) {
        DropBox targetBox = null;
        ZombieEntity matchingZombie = null;
        if (zombies != null) {
            // Chooses the leftmost zombie that carries the card's letter and is not yet matched.
            EntityList<ZombieEntity> candidates = zombies.filter(z -> matchesCard(card, z));
            matchingZombie = candidates.sortWith(EntityDirectionOrder.leftToRight).first();
            if (matchingZombie != null) {
                ZombieEntity finalZombie = matchingZombie;
                DropBox intersect = dropBoxes.findFirst(w -> boxContainsZombie(finalZombie, w));
                if (intersect != null) {
                    // place the trap in the nearest free box in front of the zombie
                    if ((Integer) intersect.get("COLUMN") > 0) {
                        int sameRow = (Integer) intersect.get("ROW");
                        int beforeCol = (Integer) intersect.get("COLUMN");
                        targetBox = dropBoxes.filter(b -> sameRowEarlierColumn(sameRow, beforeCol, b)).sortWith(EntityDirectionOrder.rightToLeft).first();
                    } else if ((Integer) intersect.get("COLUMN") == 0) {
                        targetBox = intersect;
                    }
                    // The flag is set whenever the zombie stands on a free box, even if no earlier
                    // box in its row was free.
                    matchingZombie.put("matched", Boolean.TRUE);
                } else if (matchingZombie.getX() > getWorldWidth() / 2.0f && matchingZombie.getAlignedX(Entity.LEFT) < getWorldWidth()) {
                    ZombieEntity finalZombie1 = matchingZombie;
                    targetBox = dropBoxes.filter(b -> boxCoversZombieY(finalZombie1, b)).sortWith(EntityDirectionOrder.rightToLeft).first();
                }
            }
        }

        if (targetBox != null) {
            // The box is reserved before the tween starts, so no other placement can take it
            // during the flight.
            dropBoxes.remove(targetBox);
            final DropBox finalBox = targetBox;
            Tween
                .to(card, 232, 0.5f)
                .target(finalBox.getCenterX(), finalBox.getCenterY())
                .setTask(() -> tweenCardToBox(card, finalBox))
                .startIn(getActionTarget());
        } else {
            // With no target, the card set wobbles and the card is re-enabled when the wobble
            // ends.
            card.disable();
            card.getCardSet()
                .createTween(new WobbleConfig(0.0f, 20.0f, 6, 0.5f, 1.0f))
                .setTask(() -> enableCard(card));
        }
    }

    public void stopWave() {
        if (pendingTimer != null) {
            pendingTimer.cancel();
        }

        // Zombies stay on the field but stop moving; the end listener is told after they halt.
        Iterator<ZombieEntity> iterator = zombies.iterator();

        while (iterator.hasNext()) {
            ZombieEntity zombie = iterator.next();
            zombie.stopMoving();
        }

        if (endListener != null) {
            endListener.onEnd();
        }

    }

    /**
     * onEnd is called by stopWave; onRestart is called 2 s after a wave ends.
     */
    public interface GameEndListener {
        void onEnd();

        void onRestart();
    }

    /**
     * Draws answer variants for one word at random, keeping only those registered through
     * addAnswer.
     */
    public class AnswerCycle {
        public ShuffleBag<String> cycle;

        public List<String> answers;

        public boolean ready;

        public AnswerCycle(String prefix) {
            // Seven variants, from prefix0 to prefix6.
            List<String> variations = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                variations.add(prefix + i);
            }

            cycle = new ShuffleBag<>(variations);
            answers = new ArrayList<>();
            ready = true;
        }

        public void addAnswer(String ans) {
            answers.add(ans);
        }

        /**
         * Keeps drawing from the bag until it gets a registered answer, so at least one answer of
         * the form prefix plus a digit from 0 to 6 must have been added first.
         */
        public String nextLetter() {
            String letter = cycle.next();
            while (!answers.contains(letter)) {
                letter = cycle.next();
            }
            return letter;
        }
    }

    /**
     * Set from the player's age in initWorld: Click under age 5, Drag otherwise.
     */
    public enum TouchMode {
        Click, Drag
    }

    /**
     * Chooses how far the fairy's reach line extends into the grid: one column on Hard, two on
     * Medium and three on Easy.
     */
    public enum Difficulty {
        Easy, Medium, Hard
    }
}
