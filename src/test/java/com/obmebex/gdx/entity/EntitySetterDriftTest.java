/*
 * Checks that groups, sets, links, the copier, snapshots and placeholders change each property
 * through the setter it is declared with, so a move touches only position, a turn only rotation
 * and a scale only scale. Each test builds 10-by-10 boxes with box, applies one operation, and
 * asserts both the changed values and that unrelated ones, such as a scale of 1 after a move,
 * stayed as they were.
 */
package com.obmebex.gdx.entity;

import static org.junit.Assert.assertEquals;

import com.obmebex.gdx.entity.link.EntityLink;
import org.junit.Test;

/**
 * The engine's setters reached under the names they are declared with: a group or a link that
 * moves calls setX/setY, one that turns calls setRotation, one that scales calls setScale.
 */
public class EntitySetterDriftTest {

    /**
     * The box keeps the default scale of 1 and rotation of 0, which the tests assert as the
     * untouched values after a move or turn.
     */
    private static Entity box(float x, float y) {
        Entity e = new PlaceholderEntity();
        e.setSize(10, 10);
        e.setPosition(x, y);
        return e;
    }

    @Test
    public void groupScaledKeepsItsPlaceAndScalesItsChildren() {
        Entity a = box(100, 50);
        Entity b = box(130, 70);
        EntityGroup group = new EntityGroup(a, b);

        // Scaling by 2 leaves the group at a's corner (100, 50) and a at x 100, while each child's
        // scale becomes 2 on both axes.
        group.setScale(2);

        assertEquals(100, group.getX(), 0.001);
        assertEquals(50, group.getY(), 0.001);
        assertEquals(2, a.getScaleX(), 0.001);
        assertEquals(2, a.getScaleY(), 0.001);
        assertEquals(2, b.getScaleY(), 0.001);
        assertEquals(100, a.getX(), 0.001);
    }

    @Test
    public void groupMovedCarriesItsChildren() {
        Entity a = box(100, 50);
        Entity b = box(130, 70);
        EntityGroup group = new EntityGroup(a, b);

        // The group stands at a's corner (100, 50), so moving it to (200, 60) shifts every child
        // by (100, 10): b goes from (130, 70) to (230, 80).
        group.setPosition(200, 60);

        assertEquals(200, a.getX(), 0.001);
        assertEquals(230, b.getX(), 0.001);
        assertEquals(60, a.getY(), 0.001);
        assertEquals(80, b.getY(), 0.001);
        assertEquals(1, a.getScaleY(), 0.001);
    }

    @Test
    public void groupRotatedTurnsItsChildren() {
        Entity a = box(100, 50);
        EntityGroup group = new EntityGroup(a);
        // a is given a base rotation of 30 within the group, so turning the group to 15 leaves a
        // at 30 + 15 = 45 with its x unchanged.
        group.setOrgRotation(a, 30);

        group.setRotation(15);

        assertEquals(45, a.getRotation(), 0.001);
        assertEquals(100, a.getX(), 0.001);
    }

    @Test
    public void linkPlacesTheEntityAtTheOtherOnesX() {
        Entity other = box(100, 40);
        Entity entity = box(0, 0);

        // The link copies other's X and Y plus the offset, 100 + 10 = 110 and 40 + 5 = 45, and
        // leaves scale and rotation alone.
        new EntityLink(other, EntityLink.X, EntityLink.Y).withLinkOffset(10, 5).apply(entity);

        assertEquals(110, entity.getX(), 0.001);
        assertEquals(45, entity.getY(), 0.001);
        assertEquals(1, entity.getScaleY(), 0.001);
        assertEquals(0, entity.getRotation(), 0.001);
    }

    @Test
    public void copierCopiesPositionRotationAndScaleEachToItsOwn() {
        Entity from = box(120, 80);
        from.setRotation(30);
        from.setScale(3);
        Entity to = box(0, 0);

        EntityCopier.copyEntity(from, to, EntityCopier.X, EntityCopier.Y, EntityCopier.ROTATION, EntityCopier.SCALE);

        assertEquals(120, to.getX(), 0.001);
        assertEquals(80, to.getY(), 0.001);
        assertEquals(30, to.getRotation(), 0.001);
        assertEquals(3, to.getScaleX(), 0.001);
        assertEquals(3, to.getScaleY(), 0.001);
    }

    @Test
    public void placeholderFromARectangleOrAPointStandsThere() {
        Entity e = new PlaceholderEntity(new com.badlogic.gdx.math.Rectangle(15, 25, 40, 30));

        assertEquals(15, e.getX(), 0.001);
        assertEquals(25, e.getY(), 0.001);
        assertEquals(1, e.getScaleX(), 0.001);

        // the layout's POSITION entries (JadeEntityFactory) are placeholders made from a point
        Entity point = new PlaceholderEntity(667, 575);
        assertEquals(667, point.getX(), 0.001);
        assertEquals(575, point.getY(), 0.001);
        assertEquals(1, point.getScaleY(), 0.001);
    }

    @Test
    public void setMovedCarriesItsChildren() {
        Entity a = box(100, 50);
        Entity b = box(130, 70);
        EntitySet set = new EntitySet(a, b);

        // Separate x and y calls shift both children by the same (100, 10) delta, keeping their
        // spacing, without turning them.
        set.setX(200);
        set.setY(60);

        assertEquals(200, a.getX(), 0.001);
        assertEquals(230, b.getX(), 0.001);
        assertEquals(80, b.getY(), 0.001);
        assertEquals(0, a.getRotation(), 0.001);
    }

    @Test
    public void snapshotRestoresPositionAndRotationEachToItsOwn() {
        Entity e = box(30, 40);
        e.setRotation(20);
        // capture records x, y and rotation before the entity is zeroed; restore writes each back
        // to its own property, leaving scale at 1.
        EntitySnapshot snapshot = EntitySnapshot.capture(e);
        e.setPosition(0, 0);
        e.setRotation(0);

        EntitySnapshot.restore(e, snapshot);

        assertEquals(30, e.getX(), 0.001);
        assertEquals(40, e.getY(), 0.001);
        assertEquals(20, e.getRotation(), 0.001);
        assertEquals(1, e.getScaleY(), 0.001);
    }

    @Test
    public void rectangleMovedInYCarriesItsShape() {
        com.obmebex.gdx.shape.RectangleEntity r = new com.obmebex.gdx.shape.RectangleEntity(0, 0, 10, 10);

        // setY on a RectangleEntity must also move the Rectangle it wraps, which is read back
        // through getShape.
        r.setY(40);

        assertEquals(40, ((com.badlogic.gdx.math.Rectangle) r.getShape()).y, 0.001);
        assertEquals(0, r.getRotation(), 0.001);
    }
}
