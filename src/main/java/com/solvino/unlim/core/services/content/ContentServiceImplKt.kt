/*
 * Shared string constants for this package. FAVORITE, LABELPREFIXANDSUFFIX, CREATENEWALBUM and
 * both chunk labels are val; TRASH, ARCHIVE, CREATENEWCOLLABORATION and MEDIASEARCHUNIQID are var,
 * so any code can reassign them.
 */
package com.solvino.unlim.core.services.content

val CHUNKLABEL = "1hbas621gs"

val CHUNKTOTALSIZELABEL = "28f7sdn2gh3r"

var TRASH = "u2n0l1i8m1c1l9o8u2d4"

var CREATENEWCOLLABORATION = "CREATENEWCOLLABORATION"

var ARCHIVE = "u4n6l8i1m6c7l8o3u4d6"

val FAVORITE = "u7n5l1i9m4c2l0o3u1d5"

var MEDIASEARCHUNIQID = "13fs4r356ce2"

val LABELPREFIXANDSUFFIX = "--lbl--"

val CREATENEWALBUM = "CREATENEWALBUMKEY"
