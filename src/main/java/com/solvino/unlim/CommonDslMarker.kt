/*
 * Defines a class-only annotation kept in compiled classes but invisible to reflection.
 */
package com.solvino.unlim

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class CommonDslMarker
