package component;

import java.util.List;

/**
 * Holds at most one component per class.
 */
public interface ComponentHolder {

    <T extends Component> void putComponent(Class<T> type, T component);

    <T extends Component> T getComponent(Class<T> type);

    <T extends Component> boolean hasComponent(Class<T> type);

    <T extends Component> void removeComponent(Class<T> type);

    /**
     * The live list: changes made through it change the holder.
     */
    List<Component> getComponents();

    void clearComponents();
}
