/*
 * Routing contract for the share scene; declares no members.
 */
package com.solvino.unlim.dialogs.share

interface ShareMediaSceneRouting {

}
