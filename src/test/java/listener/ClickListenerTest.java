package listener;

import static org.junit.Assert.assertEquals;

import com.obmebex.gdx.entity.Entity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ClickListenerTest {

    /** With a tolerance, a release counts as a click only when the touch moved no further than it. */
    @Test
    public void aReleaseFartherThanTheToleranceIsNoClick() {
        List<Entity> clicks = new ArrayList<>();
        ClickListener<Entity> listener = new ClickListener<Entity>(clicks::add).setTolerance(10);
        // pressed at (100, 100), released 10 away: a click
        listener.onTouch(null, 1, 100, 100, 0, 0);
        listener.onTouch(null, 3, 106, 108, 0, 0);
        // pressed at (100, 100), released 20 away: no click
        listener.onTouch(null, 1, 100, 100, 0, 0);
        listener.onTouch(null, 3, 120, 100, 0, 0);
        assertEquals(1, clicks.size());
    }
}
