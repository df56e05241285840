/*
 * Holds the backend gRPC host and port the shared channel uses.
 */
package com.solvino.core.services

object Constants{
    val HOST: String = "grpc.backend.example"
    val PORT: Int = 9090
}
