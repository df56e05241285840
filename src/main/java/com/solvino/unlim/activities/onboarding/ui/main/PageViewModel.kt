package com.solvino.unlim.activities.onboarding.ui.main

import android.content.res.TypedArray

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.solvino.uikit.theme.Resources
import com.solvino.unlim.R
import com.solvino.unlim.services.DependencyInjector

class PageViewModel : ViewModel() {
    val resources: Resources = DependencyInjector.getInstance().resources
    private val _index = MutableLiveData<Int>()
    /**
     * Titles, descriptions and images are read once per ViewModel. All three arrays must have the
     * same length, since one page index reads from each of them.
     */
    private var _titles: Array<String> = resources.getStringArrays(R.array.onboarding_titles)
    private var _descriptions: Array<String> = resources.getStringArrays(R.array.onboarding_description)
    private var _images: TypedArray = resources.getTypedArray(R.array.onboarding_images)

    /*
    * if the current index equals to the number of items 
    * we change the action button text to (lets_begin) 
    * other wise we keep it as (next) 
    */
    val actionText: LiveData<String> = _index.map {
        // The index stored here is one-based, so the last page of three gives 3, which equals the
        // title count and shows lets_begin.
        when (it){
            _titles.count()-> {
                resources.getString(R.string.lets_begin)
            }
            else -> {
                resources.getString(R.string.next)
            }
        }
    }

    /*
    *   Three main data source title, description , image
    *   we use the index to get the correct source item 
    */

    fun getTitle(index : Int) : MutableLiveData<String?>{
        return MutableLiveData(_titles[index])
    }

    fun getDescription(index : Int) : MutableLiveData<String?>{
        return MutableLiveData(_descriptions[index])
    }

    fun getImages(index : Int) : MutableLiveData<Int?>{
        // A missing or non-resource entry yields 0 rather than throwing.
        return MutableLiveData(_images.getResourceId(index,0))
    }

    fun setIndex(index: Int) {
        // postValue applies the value later on the main thread, so getindex read straight after
        // this may still return the old value.
        _index.postValue(index +1)
    }

    fun getindex() : Int? {
        return _index.value
    }

    fun getItemsCount () = _titles.count()
}
