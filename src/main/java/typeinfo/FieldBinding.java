/*
 * Describes one property of a class for JSON handling through fastjson's JSONField annotation. It
 * records the property's name, the field or accessor method that holds it, its resolved raw and
 * generic types, its annotation format and a pre-built quoted name for output. The second
 * constructor works out those types, using resolveType and resolveTypeVariable to replace type
 * variables with the arguments that a concrete subclass or a parameterized owner supplies.
 * getValue and setValue then read and write the property on a given object, and compareTo orders
 * bindings by sort index, then by name.
 */
package typeinfo;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.util.TypeUtils;

public class FieldBinding implements Comparable<FieldBinding> {

	public final String      name;
	/**
	 * Declaring class of the method or field in the second constructor; in the first, the value
	 * passed in.
	 */
	public final Class<?>    type;
	/**
	 * Class of the property after any type-variable resolution.
	 */
	public final Class<?>    rawType;
	public final Type        genericType;
	public final Method      method;
	public final Field       field;
	private   int       sortIndex;
	public final boolean     enumType;
	private final JSONField readAnnotation;
	private final JSONField writeAnnotation;
	/**
	 * When true, getValue reads the field directly; otherwise it invokes the method.
	 */
	public final boolean isField;
	public final boolean isTransient;
	/**
	 * True for a method with a parameter count other than one, or for a final field when no method
	 * is given; the first constructor sets it false.
	 */
	public final boolean isGetter;
	/**
	 * The name wrapped for output, e.g. name id gives the five characters "id": with the quotes
	 * and colon.
	 */
	public final char[]  nameChars;
	/**
	 * Format string from the annotation, or null when there is none or it is blank.
	 */
	public final String  formatOverride;

	/**
	 * Builds a binding from types already resolved, with no method and no annotations. field may
	 * be null, but name and rawType must not be.
	 */
	public FieldBinding(String name, Class<?> type, Class<?> rawType, Type genericType, Field field, int sortIndex,
			int flags) {
		this.name = name;
		this.type = type;
		this.rawType = rawType;
		this.genericType = genericType;
		this.method = null;
		this.field = field;
		this.sortIndex = sortIndex;
		this.enumType = rawType.isEnum();
		this.readAnnotation = null;
		this.writeAnnotation = null;
		if (field != null) {
			int modifiers = field.getModifiers();
			this.isField = true;
			this.isTransient = Modifier.isTransient(modifiers);
		} else {
			this.isField = false;
			this.isTransient = false;
		}
		this.isGetter = false;

		int nameLength = name.length();
		// The layout is quote, name, quote, colon: the name fills slots 1 to length, so the array
		// needs length plus 3.
		this.nameChars = new char[nameLength + 3];
		name.getChars(0, name.length(), nameChars, 1);
		nameChars[0] = '\"';
		nameChars[nameLength + 1] = '\"';
		nameChars[nameLength + 2] = ':';

		this.formatOverride = null;
	}

	/**
	 * Returns fieldType with type variables replaced by arguments taken from owner, the generic
	 * form through which cls is seen. When nothing can be substituted, the same fieldType object
	 * comes back, which callers detect by identity.
	 */
	public static Type resolveType(Class<?> cls, Type owner, Type fieldType) {
		if ((cls == null) || (owner == null)) {
			return fieldType;
		}

		if (fieldType instanceof GenericArrayType) {
			GenericArrayType generic = (GenericArrayType) fieldType;
			Type genericComponentType = generic.getGenericComponentType();

			Type componentType = resolveType(cls, owner, genericComponentType);
			if (genericComponentType != componentType) {
				// A changed component becomes a concrete array class by making a zero-length
				// array, e.g. T[] with T bound to String yields String[].class.
				return Array.newInstance(TypeUtils.getClass(componentType), 0).getClass();
			} else {
				return fieldType;
			}
		}

		// Further substitution needs owner to be a generic parameterized type; otherwise there are
		// no arguments to draw from.
		if (!TypeUtils.isGenericParamType(owner)) {
			return fieldType;
		}

		if (fieldType instanceof TypeVariable) {
			ParameterizedType paramType = (ParameterizedType) TypeUtils.getGenericParamType(owner);
			Class<?> ownerClass = TypeUtils.getClass(paramType);

			TypeVariable typeVariable = (TypeVariable) fieldType;
			// Matches the variable by name against the owner class's declared parameters, e.g.
			// field T of Box<T> seen as Box<String> gives String. With no match, control falls
			// through and fieldType is returned.
			for (int i = 0; i < ownerClass.getTypeParameters().length; ++i) {
				if (ownerClass.getTypeParameters()[i].getName().equals(typeVariable.getName())) {
					return paramType.getActualTypeArguments()[i];
				}
			}
		}

		if (fieldType instanceof ParameterizedType) {
			ParameterizedType parameterizedType = (ParameterizedType) fieldType;
			Type[] arguments = parameterizedType.getActualTypeArguments();

			ParameterizedType ownerParam = null;
			TypeVariable[] typeVariables = null;
			// Arguments come from owner when it is parameterized, or else from cls's parameterized
			// superclass, matched against that superclass's own parameters.
			if (owner instanceof ParameterizedType) {
				ownerParam = (ParameterizedType) owner;
				typeVariables = cls.getTypeParameters();
			} else if (cls.getGenericSuperclass() instanceof ParameterizedType) {
				ownerParam = (ParameterizedType) cls.getGenericSuperclass();
				typeVariables = cls.getSuperclass().getTypeParameters();
			}

			boolean changed = false;
			Type[] ownerArgs = null;

			for (int i = 0; i < arguments.length; ++i) {
				Type arg = arguments[i];
				if (ownerParam == null) {
					break;
				}

				// Each type-variable argument is swapped for the owner argument at the position of
				// the same-named parameter, e.g. List<T> under owner Box<Integer> becomes
				// List<Integer>.
				if (arg instanceof TypeVariable) {
					TypeVariable typeVariable = (TypeVariable) arg;

					for (int j = 0; j < typeVariables.length; ++j) {
						if (typeVariables[j].getName().equals(typeVariable.getName())) {
							if (ownerArgs == null) {
								ownerArgs = ownerParam.getActualTypeArguments();
							}

							Type ownerArg = ownerArgs[j];
							arguments[i] = ownerArg;
							changed = true;
						}
					}
				}
			}

			// The new type keeps the original owner and raw type with the substituted arguments.
			if (changed) {
				ParameterizedTypeImpl newParameterizedType = new ParameterizedTypeImpl(arguments,
						parameterizedType.getOwnerType(), parameterizedType.getRawType());
				return newParameterizedType;
			}

		}

		return fieldType;
	}

	/**
	 * Climbs the superclass chain of cls to the parameterized superclass whose raw type declares
	 * variable, then returns the argument at the variable's position; e.g. IntBox extends
	 * Box<Integer> with Box's T gives Integer. Returns null if the chain runs out of superclasses
	 * first, or if no declared parameter is the same object as variable.
	 */
	public static Type resolveTypeVariable(Class<?> cls, TypeVariable<?> variable) {
		final GenericDeclaration declaredClass = variable.getGenericDeclaration();
		for (;;) {
			Type type = cls.getGenericSuperclass();
			if (type == null) {
				return null;
			}
			if (type instanceof ParameterizedType) {
				ParameterizedType p_type = (ParameterizedType) type;
				// A parameterized superclass of some other class is passed over by continuing from
				// its class.
				if (p_type.getRawType() != declaredClass) {
					cls = TypeUtils.getClass(p_type);
					continue;
				}

				TypeVariable[] typeVariables = declaredClass.getTypeParameters();
				Type[] actualTypes = p_type.getActualTypeArguments();
				for (int i = 0; i < typeVariables.length; i++) {
					if (typeVariables[i] == variable) {
						return actualTypes[i];
					}
				}
				return null;
			}

			// A plain, non-parameterized superclass is also passed over.
			cls = TypeUtils.getClass(type);

		}
	}

	@Override
	public int compareTo(FieldBinding o) {
		// Lower sortIndex comes first; ties fall back to name, so equal index and equal name
		// compare as 0.
		if (this.sortIndex < o.sortIndex) {
			return -1;
		}
		if (this.sortIndex > o.sortIndex) {
			return 1;
		}
		return this.name.compareTo(o.name);
	}

	public boolean isSameAs(FieldBinding o) {
		if (o == this) {
			return true;
		}

		// Two distinct bindings with the same sort index and name count as the same, even if they
		// point at different members.
		int ret = compareTo(o);
		return ret == 0;
	}

	public Object getValue(Object javaObject) throws IllegalAccessException, InvocationTargetException {
		if (isField) {
			return field.get(javaObject);
		} else {
			return method.invoke(javaObject);
		}
	}

	public JSONField getAnnotation() {
		// The read annotation wins when both are present.
		if (readAnnotation != null) {
			return readAnnotation;
		}
		return writeAnnotation;
	}

	public void setValue(Object javaObject, Object value) throws IllegalAccessException, InvocationTargetException {
		// Unlike getValue, this uses the method whenever one is present, whatever isField says.
		if (method != null) {
			method.invoke(javaObject, value);
		} else {
			field.set(javaObject, value);
		}
	}

	@Override
	public String toString() {
		return this.name;
	}

	/**
	 * Derives a binding from a method and/or a field; field must be non-null when method is null.
	 * serializedObjectType is the concrete class being handled and type its generic form, both
	 * used to resolve type variables. When onlyWriteAnnotationFields is false, only raw classes
	 * are kept and no generic types.
	 */
	public FieldBinding(String name, Method method, Field field, Class<?> serializedObjectType, Type type, int sortIndex
			, int flags, JSONField writeAnnotation, JSONField readAnnotation, boolean onlyWriteAnnotationFields) {
		// In this constructor the parameter type shadows the field of that name: this.type
		// receives the declaring class, while plain type is the generic owner passed in.
		this.name = name;
		this.method = method;
		this.field = field;
		this.sortIndex = sortIndex;
		this.writeAnnotation = writeAnnotation;
		this.readAnnotation = readAnnotation;

		JSONField annotation = getAnnotation(

		);
		if (annotation != null) {
			String format = annotation.format();
			// A blank format is treated as no format.
			if (format.trim().length() == 0) {
				format = null;
			}
			this.formatOverride = format;
		} else {
			this.formatOverride = null;
		}
		if (field != null) {
			int modifiers = field.getModifiers();
			// The field is read directly when there is no method, or when the field is public and
			// its type equals the method's return type; otherwise reads go through the method.
			this.isField = (method == null) ||
					((Modifier.PUBLIC & modifiers) != 0) &&
							(method.getReturnType() == field.getType());
			this.isTransient = (modifiers & Modifier.TRANSIENT) != 0;
		} else {
			this.isField = false;
			this.isTransient = false;
		}

		int nameLength = name.length();
		this.nameChars = new char[nameLength + 3];
		name.getChars(0, name.length(), nameChars, 1);
		nameChars[0] = '\"';
		nameChars[nameLength + 1] = '\"';
		nameChars[nameLength + 2] = ':';

		Class<?> fieldClass;
		Type fieldType;
		if (method != null) {
			Class<?>[] types = method.getParameterTypes();
			// With one parameter the type comes from that parameter; with any other count the
			// method's return type is used and the binding is a getter.
			if (types.length == 1) {
				fieldClass = types[0];
				// Class, String and primitive parameters always keep the plain class instead of
				// the generic parameter type.
				if ((fieldClass == Class.class) || (fieldClass == String.class) || fieldClass.isPrimitive() ||
						!onlyWriteAnnotationFields) {
					fieldType = fieldClass;
				} else {
					fieldType = method.getGenericParameterTypes()[0];
				}
				this.isGetter = false;
			} else {
				fieldClass = method.getReturnType();
				if ((fieldClass == Class.class) || !onlyWriteAnnotationFields) {
					fieldType = fieldClass;
				} else {
					fieldType = method.getGenericReturnType();
				}
				this.isGetter = true;
			}
			this.type = method.getDeclaringClass();
		} else {
			fieldClass = field.getType();
			if (fieldClass.isPrimitive() || (fieldClass == String.class) || fieldClass.isEnum() ||
					!onlyWriteAnnotationFields) {
				fieldType = fieldClass;
			} else {
				fieldType = field.getGenericType();
			}
			this.type = field.getDeclaringClass();
			// Without a method, a final field is marked as a getter.
			this.isGetter = Modifier.isFinal(field.getModifiers());
		}

		// An Object-typed type variable is first resolved through serializedObjectType's
		// superclass chain; on success the result is stored and the constructor returns early
		// without calling resolveType.
		if ((serializedObjectType != null) && fieldClass == Object.class &&
				(fieldType instanceof TypeVariable)) {
			Type actualType = resolveTypeVariable(serializedObjectType, (TypeVariable<?>) fieldType);
			if (actualType != null) {
				this.rawType = TypeUtils.getClass(actualType);
				this.genericType = actualType;
				this.enumType = fieldClass.isEnum();
				return;
			}
		}
		if (!(fieldType instanceof Class)) {
			// Here type is the constructor parameter; when it is null, the serialized class itself
			// serves as owner.
			if (type == null) {
				type = serializedObjectType;
			}
			Type resolvedType = resolveType(serializedObjectType, type, fieldType);
			// resolveType signals a change by returning a different object; only then is the raw
			// class refreshed from the resolved type.
			if (resolvedType != fieldType) {
				if (resolvedType instanceof ParameterizedType) {
					fieldClass = TypeUtils.getClass(resolvedType);
				} else if (resolvedType instanceof Class) {
					fieldClass = TypeUtils.getClass(resolvedType);
				}
			}
			fieldType = resolvedType;
		}

		this.genericType = fieldType;
		this.rawType = fieldClass;
		this.enumType = (fieldClass.isArray()) ? false : fieldClass.isEnum();
	}

}
