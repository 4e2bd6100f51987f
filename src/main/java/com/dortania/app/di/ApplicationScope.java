/*
 * Marker annotation with CLASS retention: it is recorded in class files but cannot be read through
 * runtime reflection.
 */
package com.dortania.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ApplicationScope {
}
