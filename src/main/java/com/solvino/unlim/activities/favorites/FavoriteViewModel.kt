/*
 * Builds a loading flag from the input's update signal: each update marks loading true and reloads
 * the media repository, and each emission of the favorites list marks it false.
 */
package com.solvino.unlim.activities.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.activities.favorites.io.FavoritesViewModelInput
import com.solvino.unlim.activities.favorites.io.FavoritesViewModelOutput
import com.solvino.unlim.common.utils.Transformable
import com.solvino.unlim.repository.MediaRepository

class FavoriteViewModel : ViewModel(), Transformable<FavoritesViewModelInput, FavoritesViewModelOutput> {
  private val _title = MutableLiveData(Application.context.resources.getString(R.string.favorites))
  val title: LiveData<String> get() = _title

  val isFullScreen = MutableLiveData<Boolean>()

  override fun transform(input: FavoritesViewModelInput): FavoritesViewModelOutput {
    // Sources are only observed while the returned flag has an active observer, so updates trigger
    // a reload only while the screen observes loading.
    val loading = MediatorLiveData<Boolean>().apply {
      addSource(input.update) {
        postValue(true)
        MediaRepository.reload()
      }
      // Any emission counts as finished, including the current list delivered when observation
      // starts.
      addSource(MediaRepository.allFavorites) {
        postValue(false)
      }
    }
    return FavoritesViewModelOutput(loading)
  }
}
