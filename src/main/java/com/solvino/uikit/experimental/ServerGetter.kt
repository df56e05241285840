/*
 * Implements ServerInterface by sending each call to a new Servermock or Server instance, chosen
 * by isMockEnabled. That flag is fixed at true, so Servermock always answers.
 */
package com.solvino.uikit.experimental

class ServerGetter : ServerInterface {

    // When true, answers come from Servermock instead of Server
    val isMockEnabled = true
    override fun olmaYetqazuvchi(): String {
        return if (isMockEnabled) {
            Servermock().OlmaBer()
        } else {
            Server().olmaBer()
        }
    }

    override fun bexi(): String {
        return if (isMockEnabled) {
            Servermock().Bexi()
        } else {
            Server().Bexi()
        }
    }

    /**
     * Returns the same constant in either mode.
     */
    override fun it(): Int {
        return 231
    }
}
