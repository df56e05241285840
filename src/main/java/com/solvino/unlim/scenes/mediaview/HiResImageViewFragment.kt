/*
 * Shows one media item as a zoomable, subsampled image. The host sets media and
 * fullScreenEventListener on the fragment. When the view is created, the media and the current
 * user service go into the injected view model. The resulting output is bound to the layout. Taps
 * on the image go to the listener, which toggles full screen.
 */
package com.solvino.unlim.scenes.mediaview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.solvino.unlim.R
import com.solvino.unlim.databinding.FragmentMediaDocumentImageViewBinding
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.scenes.mediaview.viewmodels.MediaImageViewViewModel
import com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaImageViewViewModelInput
import com.solvino.unlim.services.UserService
import com.solvino.unlim.services.tdmedia.TdMediaServiceImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HiResImageViewFragment : Hilt_HiResImageViewFragment() {

	lateinit var binder: FragmentMediaDocumentImageViewBinding
	private lateinit var mediaImageViewViewModelInput: MediaImageViewViewModelInput
	var media: Media? = null
	lateinit var fullScreenEventListener: FullScreenEventListener

	@Inject
	lateinit var viewModelImage: MediaImageViewViewModel

	@Inject
	lateinit var tdMediaServiceImpl: TdMediaServiceImpl

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binder = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_media_document_image_view,
			container,
			false
		)

		// Lets LiveData in the bound layout update the views while the fragment is active.
		binder.lifecycleOwner = this

		binder.photoView.setOnClickListener {
			// Accessing the lateinit listener throws if the host has not assigned it before the
			// first tap.
			fullScreenEventListener.onToggle()
		}

		// When media is null, the view model is never called and the layout gets no output.
		media?.run {
			mediaImageViewViewModelInput =
				MediaImageViewViewModelInput(media = this, userService = UserService.getInstance())
			binder.viewModelOutput = viewModelImage.transform(mediaImageViewViewModelInput)
			// Rotates the image according to its EXIF orientation tag.
			binder.photoView.orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF
		}
		return binder.root
	}

}
