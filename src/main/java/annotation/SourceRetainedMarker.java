/*
 * Memberless marker annotation that the compiler drops after compiling, while Javadoc still
 * records it.
 */
package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Documented
public @interface SourceRetainedMarker {
}
