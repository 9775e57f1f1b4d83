/*
 * Runtime annotation for fields and methods carrying a primary name and optional alternate names,
 * which default to none.
 */
package app.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 别名. 别名可以设置多个.
 * 
 */
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.FIELD, ElementType.METHOD})
public @interface Alias {
	
	String value();
	
	String[] alternate() default {};
	
}
