/*
 * Class annotation kept in compiled output but not visible through runtime reflection.
 */
package com.solvino.unlim

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
internal annotation class MediaShareClassOutputDslMarker
