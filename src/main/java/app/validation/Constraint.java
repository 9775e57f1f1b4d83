package app.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 约束性的东西，比如数据的格式，长度等等
 * 
 * 
 */
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.FIELD, ElementType.METHOD})
public @interface Constraint {
	
	/**
	 * 正则表达式
	 */
	String pattern() default "";
	
	/**
	 * 字段是否必须
	 */
	boolean required() default false;
	
	/**
	 * 字符串最大长度
	 */
	int maxLength() default 0;
	
	/**
	 * 字符串最小长度
	 */
	int minLength() default 0;
	
	/**
	 * 数值最大值
	 */
	double maximum() default  Double.MAX_VALUE;
	
	/**
	 * 数值最小值
	 */
	double minimum() default  -Double.MAX_VALUE;
	
	
	
	
}
