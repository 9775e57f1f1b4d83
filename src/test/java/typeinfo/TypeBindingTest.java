/*
 * Tests FieldBinding, which binds a named property to a field and resolves the field's generic
 * type against the subclass being serialized, together with TypeIdentityMap. Box declares its type
 * variable T in three forms, plain, inside List and as an array, and StringBox fixes T to String.
 * The tests check each form's resolution, get and set through a binding, ordering and sameness of
 * bindings, the precomputed name prefix, and a map that tells Type keys apart by reference.
 */
package typeinfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import org.junit.Test;

public class TypeBindingTest {

    public static class Box<T> {
        public T item;
        public List<T> items;
        public T[] array;
    }

    public static class StringBox extends Box<String> {
    }

    private static FieldBinding bind(String field) throws Exception {
        // The field is taken from Box, while StringBox is passed as the class whose type arguments
        // resolve it.
        return new FieldBinding(field, null, Box.class.getField(field), StringBox.class, null, 0, 0, null, null, true);
    }

    /** Job: a property declared with the superclass's type variable binds to the subclass's argument. */
    @Test
    public void typeVariablesResolveThroughTheSerializedSubclass() throws Exception {
        FieldBinding item = bind("item");
        // T resolves to String for both the raw and the generic type.
        assertSame(String.class, item.rawType);
        assertSame(String.class, item.genericType);
        assertTrue(item.isField);

        FieldBinding items = bind("items");
        assertSame(List.class, items.rawType);
        // List<T> becomes a parameterized List<String>, while the raw type stays List.
        ParameterizedType listOfString = (ParameterizedType) items.genericType;
        assertSame(List.class, listOfString.getRawType());
        assertArrayEquals(new Type[] {String.class}, listOfString.getActualTypeArguments());

        StringBox box = new StringBox();
        // The binding writes and reads the public field on the given instance.
        item.setValue(box, "kite");
        assertEquals("kite", item.getValue(box));
    }

    @Test
    public void resolveTypeTurnsGenericArraysIntoConcreteOnesAndLeavesTheRest() throws Exception {
        Type genericArray = Box.class.getField("array").getGenericType();
        // T[] becomes the concrete String[] when StringBox is the context; with a null first
        // argument, or with Box, which leaves T unbound, the same type object comes back.
        assertSame(String[].class, FieldBinding.resolveType(StringBox.class, StringBox.class, genericArray));
        assertSame(genericArray, FieldBinding.resolveType(null, StringBox.class, genericArray));
        assertSame(genericArray, FieldBinding.resolveType(Box.class, Box.class, genericArray));
        // Object does not bind Box's T, so there is nothing to resolve to.
        assertNull(FieldBinding.resolveTypeVariable(Object.class, Box.class.getTypeParameters()[0]));
    }

    @Test
    public void bindingsOrderBySortIndexThenName() {
        FieldBinding b0 = new FieldBinding("b", Box.class, String.class, String.class, null, 0, 0);
        FieldBinding a1 = new FieldBinding("a", Box.class, String.class, String.class, null, 1, 0);
        FieldBinding b0again = new FieldBinding("b", Box.class, Integer.class, Integer.class, null, 0, 0);
        // b0 sorts before a1 despite its name because sort index 0 is below 1; the index is
        // compared first.
        assertTrue(b0.compareTo(a1) < 0);
        // b0again differs from b0 only in its types and still counts as the same binding.
        assertTrue(b0.isSameAs(b0again));
        assertFalse(b0.isSameAs(a1));
        // nameChars holds the quoted name followed by a colon, the JSON key prefix written before
        // a value.
        assertArrayEquals("\"b\":".toCharArray(), b0.nameChars);
    }

    @Test
    public void identityMapKeysByReferenceAndReportsReplacement() {
        TypeIdentityMap<String> map = new TypeIdentityMap<>(4);
        Type listA = new ParameterizedTypeImpl(new Type[] {String.class}, null, List.class);
        // listA and listB are equal in content but distinct objects; each put returns false
        // because its key was not yet present.
        Type listB = new ParameterizedTypeImpl(new Type[] {String.class}, null, List.class);
        assertFalse(map.put(listA, "a"));
        assertFalse(map.put(listB, "b"));
        // Twenty more entries, far beyond the 4 passed to the constructor, must not lose the first
        // two.
        for (int i = 0; i < 20; i++) map.put(new ParameterizedTypeImpl(new Type[0], null, List.class), "x" + i);
        assertEquals("a", map.get(listA));
        assertEquals("b", map.get(listB));
        // put returns true when it replaces the value stored under the same reference.
        assertTrue(map.put(listA, "a2"));
        assertEquals("a2", map.get(listA));
        assertNull(map.get(String.class));
    }
}
