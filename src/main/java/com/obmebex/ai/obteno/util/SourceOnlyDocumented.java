/*
 * Marker annotation that javadoc shows but the compiler drops from class files.
 */
package com.obmebex.ai.obteno.util;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyDocumented {
}
