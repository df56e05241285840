/*
 * Declares one method whose default body does nothing.
 */
package com.solvino.core.services.client

interface ClientInterface {

    fun unaryInterceptor(){}
}
