/*
 * Empty interface with no members, usable only as a type.
 */
package com.solvino.unlim

interface MediaShareClassOutputDslBuilder
