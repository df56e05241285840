/*
 * Turns each emission of the input's update stream into fresh preference readings, giving five
 * LiveData streams: corner radius, item size, their text forms and the high-res flag. Nothing is
 * emitted until update itself emits.
 */
package com.solvino.unlim.scenes.settings.preferences

import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.solvino.unlim.common.utils.Transformable
import com.solvino.unlim.scenes.settings.preferences.io.PreferencesViewModelInput
import com.solvino.unlim.scenes.settings.preferences.io.PreferencesViewModelOutput

class PreferencesViewModel : ViewModel(), Transformable<PreferencesViewModelInput, PreferencesViewModelOutput> {
    override fun transform(input: PreferencesViewModelInput): PreferencesViewModelOutput {
        return PreferencesViewModelOutput(
            itemCorners = input.update.switchMap {
                liveData {
                    emit(input.preferences.listCellCornerRadius())
                }
            },
            itemCornersTitle = input.update.switchMap {
                liveData {
                    // The title reads the radius on its own rather than from itemCorners, so each
                    // stream makes a separate read of the preference.
                    emit("${input.preferences.listCellCornerRadius()}")
                }
            },
            itemsSize = input.update.switchMap {
                liveData {
                    emit(input.preferences.listItemSize())
                }
            },
            itemsSizeTitle = input.update.switchMap {
                liveData {
                    emit("${input.preferences.listItemSize()}")
                }
            },
            isHighResEnabled = input.update.switchMap {
                liveData {
                    emit(input.preferences.isAlwaysHighRes())
                }
            }
        )
    }
}
