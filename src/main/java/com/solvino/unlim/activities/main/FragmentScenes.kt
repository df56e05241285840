/*
 * Names the two scenes, Gallery and Files, that MainViewModel.currentFragment can hold.
 */
package com.solvino.unlim.activities.main

enum class FragmentScenes(){
    Gallery,
    Files
}
