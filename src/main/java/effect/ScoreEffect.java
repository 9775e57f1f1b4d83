package effect;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeWorld;

/**
 * The score pop shown where points were scored: the shared "vfx_score" skeleton (BaseReviewAsset
 * loads it with the scoreboard assets). Its "number" slot shows the points won ("1", "2", ...), it
 * plays "effect" once on the overlay and is removed when done.
 */
public class ScoreEffect {

    public static final String SCORE = "vfx_score";

    private static final String NUMBER_SLOT = "number";

    private static final String EFFECT_ANIMATION = "effect";

    private final JadeWorld<?, ?> world;
    private final Vector2 position;
    private final int score;
    private float scale = 1f;

    private ScoreEffect(JadeWorld<?, ?> world, Vector2 position, int score) {
        this.world = world;
        this.position = new Vector2(position);
        this.score = score;
    }

    public static ScoreEffect create(JadeWorld<?, ?> world, Vector2 position, int score) {
        return new ScoreEffect(world, position, score);
    }

    public ScoreEffect scale(float scale) {
        this.scale = scale;
        return this;
    }

    public SpineTrackAction start() {
        final SpineAnimationEntity3 effect = new SpineAnimationEntity3(world.getAsset().getSpine3(SCORE));
        effect.setPosition(position);
        effect.setScale(scale);
        Slot number = effect.findSlotByName(NUMBER_SLOT);
        if (number != null) {
            effect.setAttachment(NUMBER_SLOT, String.valueOf(score));
        }
        world.getOverlay().addChild(effect);
        return effect.setAnimation(EFFECT_ANIMATION).setTask(() -> world.getOverlay().removeChild(effect));
    }
}
