/*
 * Declares an empty, member-less interface that builder classes can implement.
 */
package com.solvino.unlim

interface CommonDslBuilder
