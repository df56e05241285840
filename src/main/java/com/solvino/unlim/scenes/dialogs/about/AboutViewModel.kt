/*
 * Builds the about dialog's state: transform creates fixed version text, a loading flag set to
 * true and default links, and returns them at once. It then fills in links fetched from
 * FirebaseService in the background and clears the loading flag.
 */
package com.solvino.unlim.scenes.dialogs.about

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.core.services.firebase.FirebaseService
import com.solvino.unlim.core.services.firebase.LinksModel
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AboutViewModel @Inject constructor(
    val firebaseService: FirebaseService
): TransformableViewModel<AboutInput, AboutOutput>(){
    override fun transform(input: AboutInput): AboutOutput {
        val versionInfo = mutableStateOf("1.2.7 ™")
        val loading = mutableStateOf(true)
        val links = mutableStateOf(LinksModel())


        // Fetch links off the main thread, then publish them on the view model scope
        CoroutineScope(Dispatchers.IO).launch {
            val model = firebaseService.getLinks()
            // The state writes happen in viewModelScope, so they run on its main-thread dispatcher
            // rather than on the IO thread.
            viewModelScope.launch {
                links.value = model
                loading.value = false
            }
        }

        // This returns before the fetch finishes, so readers first see the default links with
        // loading set to true.
        return AboutOutput(
            versionInfo = versionInfo,
            loading = loading,
            links = links
        )
    }
}
