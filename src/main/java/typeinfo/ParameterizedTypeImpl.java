/*
 * ParameterizedType that returns the argument array, owner and raw type it was built with;
 * FieldBinding.resolveType builds one after substituting type arguments. It does not override
 * equals or hashCode, so two instances compare by identity.
 */
package typeinfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParameterizedTypeImpl implements ParameterizedType {
	 
    private final Type[] actualTypeArguments;
    private final Type ownerType;
    private final Type rawType;
 
    public ParameterizedTypeImpl( Type[] acutalTypeArguments, Type ownerType, Type rawType ) {
        this.actualTypeArguments = acutalTypeArguments;
        this.ownerType = ownerType;
        this.rawType = rawType;
    }
 
    @Override
    public Type[] getActualTypeArguments() {
        return actualTypeArguments;
    }
 
    @Override
    public Type getOwnerType() {
        return this.ownerType;
    }
 
    @Override
    public Type getRawType() {
        return this.rawType;
    }
 
}
