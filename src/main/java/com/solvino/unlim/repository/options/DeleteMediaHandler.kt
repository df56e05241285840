package com.solvino.unlim.repository.options

/**
 * The delete request that has been answered, whose id list is to be handed on.
 */
class DeleteMediaHandler(val outer: DeleteMediaAction)
