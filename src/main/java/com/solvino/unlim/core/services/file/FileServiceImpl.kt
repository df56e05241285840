package com.solvino.unlim.core.services.file

/**
 * Request code for the delete-permission prompt; results with any other code are not delete
 * responses.
 */
const val REQUEST_PERM_DELETE = 19456
