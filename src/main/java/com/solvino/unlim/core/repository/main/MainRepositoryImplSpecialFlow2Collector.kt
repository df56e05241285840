/*
 * Forwards each list with duplicate message ids removed, keeping only items whose caption is in
 * the File category.
 */
package com.solvino.unlim.core.repository.main

import com.solvino.unlim.core.repository.MediaContent
import com.solvino.unlim.core.services.content.ContentCategory

import kotlinx.coroutines.flow.FlowCollector

class MainRepositoryImplSpecialFlow2Collector(
    val collector: FlowCollector<List<MediaContent>>,
    val impl: MainRepositoryImpl
) : FlowCollector<List<MediaContent>> {

    override suspend fun emit(value: List<MediaContent>) {
        collector.emit(
            value.distinctBy { it.messageId }
                .filter {
                    // This is the exact opposite of the test in
                    // MainRepositoryImplSpecialFlow1Collector, so each deduplicated item appears
                    // in exactly one of the two flows.
                    impl.contentService.contentCategory(it.caption) == ContentCategory.File
                }
        )
    }
}
