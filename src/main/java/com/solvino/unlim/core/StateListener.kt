/*
 * Pairs a TDLib result handler with the constructor codes it should receive.
 */
package com.solvino.unlim.core

import org.drinkless.tdlib.Client

internal data class StateListener(val activity: Client.ResultHandler, val states: List<Int>)
