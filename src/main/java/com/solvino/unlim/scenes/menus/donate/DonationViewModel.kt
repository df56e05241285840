/*
 * Builds an output whose donation state starts as null and returns it at once, before any data
 * arrives. The Firebase service is then queried on the IO dispatcher, and a non-null result is
 * written into that state from viewModelScope.
 */
package com.solvino.unlim.scenes.menus.donate

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.solvino.unlim.core.services.firebase.Donation
import com.solvino.unlim.core.services.firebase.FirebaseService
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DonationViewModel @Inject constructor(
    val firebaseService: FirebaseService
): TransformableViewModel<DonationInput, DonationOutput>() {

    override fun transform(input: DonationInput): DonationOutput {
        val donation = mutableStateOf<Donation?>(null)
        CoroutineScope(Dispatchers.IO).launch {
            val data = firebaseService.getDonation()
            // A null result ends the coroutine, so the state stays null.
            data ?: return@launch
            // Publish the loaded donation from the view model's scope
            viewModelScope.launch {
                donation.value = data
            }
        }

        return DonationOutput(donation)
    }

}
