package component;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps components in one list, in the order they were put, and finds them by class. Putting a
 * component replaces the one of the same class.
 */
public class ComponentRegistry implements ComponentHolder {

    private final List<Component> components = new ArrayList<>();

    @Override
    public <T extends Component> void putComponent(Class<T> type, T component) {
        removeComponent(type);
        components.add(component);
    }

    @Override
    public <T extends Component> T getComponent(Class<T> type) {
        for (Component component : components) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
        }
        return null;
    }

    @Override
    public <T extends Component> boolean hasComponent(Class<T> type) {
        return getComponent(type) != null;
    }

    @Override
    public <T extends Component> void removeComponent(Class<T> type) {
        components.removeIf(type::isInstance);
    }

    @Override
    public List<Component> getComponents() {
        return components;
    }

    @Override
    public void clearComponents() {
        components.clear();
    }
}
