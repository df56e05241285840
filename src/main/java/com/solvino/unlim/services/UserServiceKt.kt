/*
 * Selected chat id; UserService reads values below 1 as unset.
 */
package com.solvino.unlim.services

var currentChatId = 0L
