package condition;

/**
 * A condition that is evaluated when asked for.
 */
public interface BooleanCondition {

    boolean value();
}
