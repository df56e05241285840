/*
 * Wraps a flow of content lists so that every list passes through
 * MainRepositoryImplSpecialFlow1Collector before it reaches the downstream collector.
 */
package com.solvino.unlim.core.repository.main

import com.solvino.unlim.core.repository.MediaContent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainRepositoryImplSpecialFlow1(
    val flow: Flow<List<MediaContent>>,
    val impl: MainRepositoryImpl
) : Flow<List<MediaContent>> {

    override suspend fun collect(collector: FlowCollector<List<MediaContent>>) {
        flow.collect(MainRepositoryImplSpecialFlow1Collector(collector, impl))
    }
}
