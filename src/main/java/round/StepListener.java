package round;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tv.manager.RoundTVIM;

/**
 * Told by RoundTVIM each time a pairing step is completed: the step, the entity that was moved and
 * the entity it was paired with.
 */
public interface StepListener {

    void onStep(RoundTVIM.Step step, Entity source, Entity destination);
}
