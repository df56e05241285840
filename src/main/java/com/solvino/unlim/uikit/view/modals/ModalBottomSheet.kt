/*
 * Shows Compose content as a bottom sheet layered over the Activity's content root
 * (android.R.id.content). addContentToView creates a ComposeView that hosts BottomSheetWrapper,
 * attaches it to that root and records it in viewStack under its tag. The wrapper starts hidden,
 * waits 200 ms, then animates open. When it returns to Hidden after having opened, it calls
 * onDismiss and removes its own ComposeView. A sheet closes either when its view is removed
 * directly or when its tag is written into closeStackByTag, which every live wrapper observes so
 * the matching one animates shut.
 */
package com.solvino.unlim.uikit.view.modals

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.tween
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.solvino.unlim.uikit.theme.UnlimCloudTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Milliseconds, converted to Int and used as the tween duration for both showing and hiding the
 * sheet.
 */
const val modalSheetAnimationDuration = 400L
/**
 * Maps each tag to the latest ComposeView shown with it, so reusing a tag such as the default
 * "last" overwrites the earlier entry.
 */
private val viewStack: HashMap<String, ComposeView> = hashMapOf()
/**
 * Shared by all sheets, with an empty string meaning no close request; the wrapper whose tag
 * matches resets it to "" and hides.
 */
internal val closeStackByTag:MutableState<String> = mutableStateOf("")

@Composable
private fun BottomSheetWrapper(
    tag:String,
    parent: ViewGroup,
    composeView: ComposeView,
    content:@Composable (onDismiss: () -> Unit)->Unit,
    skipHalf:Boolean,
    swipeDismiss: Boolean,
    onDismiss: () -> Unit
){
    val parentTag = parent.javaClass.simpleName
    val scope = rememberCoroutineScope()
    val modalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        animationSpec = tween(modalSheetAnimationDuration.toInt()),
        skipHalfExpanded = skipHalf,
    )
    // Tells the initial Hidden state apart from a Hidden state reached after the sheet has been
    // shown.
    val isSheetOpened = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current

    /** Compose Bottom Sheet */
    ModalBottomSheetLayout(
        sheetContent = {
            UnlimCloudTheme {
                // The content receives a close callback that animates the sheet down; the
                // resulting Hidden state then triggers onDismiss and view removal.
                content.invoke {
                    scope.launch {
                        modalBottomSheetState.hide()
                        keyboardController?.hide()
                    }
                }
            }
        },
        sheetState = modalBottomSheetState,
        content = {},
        sheetElevation = 0.dp,
        sheetGesturesEnabled = swipeDismiss,
        sheetBackgroundColor = Color.Transparent
    )
    // Back presses are intercepted only once the sheet has started opening.
    BackHandler(isSheetOpened.value) {
        scope.launch {
            modalBottomSheetState.hide()
        }
    }
    // Re-runs on each settled state change: Hidden before opening waits 200 ms and then shows, any
    // visible state hides the keyboard, and Hidden after opening dismisses and detaches the view.
    LaunchedEffect(modalBottomSheetState.currentValue) {
        when (modalBottomSheetState.currentValue) {
            ModalBottomSheetValue.Hidden -> {
                if (isSheetOpened.value) {
                    onDismiss()
                    parent.removeView(composeView)
                } else {
                    // First composition: open the sheet after a short delay
                    delay(200)
                    // Set before show() so that the next Hidden state is read as a dismissal.
                    isSheetOpened.value = true
                    modalBottomSheetState.show()
                }
            }
            else -> {
                keyboardController?.hide()
            }
        }
    }
    // Keyed on the MutableState object itself, which never changes, so the collection lasts for
    // the wrapper's whole lifetime.
    LaunchedEffect(key1 = closeStackByTag){
        snapshotFlow { closeStackByTag.value }.onEach {
            when(it){
                tag -> {
                    // Cleared before hiding so that the same tag can be requested again later.
                    closeStackByTag.value = ""
                    modalBottomSheetState.hide()
                }
            }
        }.launchIn(this)
    }
}

/**
 * With skipHalf true the sheet has no half-expanded state and opens fully.
 */
private fun addContentToView(tag:String,viewGroup: ViewGroup,skipHalf:Boolean = true,swipeDismiss: Boolean, content:@Composable (onDismiss: () -> Unit)->Unit, onDismiss: () -> Unit) {
    val composeView = ComposeView(viewGroup.context)
    composeView.setContent {
        BottomSheetWrapper(tag,viewGroup,composeView,content,skipHalf,swipeDismiss,onDismiss)
    }
    viewGroup.addView(composeView)
    viewStack[tag]=composeView
}

fun Activity.closeAllBottomSheets(){
    // Detaches every recorded sheet view at once, so no hide animation runs.
    viewStack.values.forEach {
        removeBottomSheet(it)
    }
}

fun Fragment.closeAllBottomSheets(){
    viewStack.values.forEach {
        removeBottomSheet(it)
    }
}

fun hideKeyboard(context: Activity){
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view = context.currentFocus
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
        view = View(context)
    }
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}


/**
 * Hides the keyboard, then detaches the view immediately without animation.
 */
fun Activity.removeBottomSheet(view: ComposeView){
    val container = findViewById<View>(android.R.id.content) as ViewGroup
    hideKeyboard(this)
    container.removeView(view)
}

fun Fragment.removeBottomSheet(view: ComposeView){
    (requireActivity().findViewById<View>(android.R.id.content) as ViewGroup).removeView(view)
}

fun Activity.removeBottomSheetFromStack(tag:String){
    hideKeyboard(this)
    // Routes the close through the wrapper, so the sheet animates down and its onDismiss runs
    // before the view is removed.
    closeStackByTag.value = tag
}

fun Fragment.removeBottomSheetFromStack(tag:String){
    // Detaches the view stored under the tag at once, with no animation; an unknown tag does
    // nothing.
    viewStack[tag]?.let {
        removeBottomSheet(it)
    }
}


/**
 * Passes skipHalf true, so the sheet opens fully expanded.
 */
fun Activity.showAsBottomSheet(tag:String = "last", swipeDismiss: Boolean = true, content: @Composable (onDismiss: () -> Unit) -> Unit, onDismiss: () -> Unit){
    addContentToView(tag,findViewById<View>(android.R.id.content) as ViewGroup,true,swipeDismiss, content, onDismiss)
}

fun Fragment.showAsBottomSheet(tag:String = "last",swipeDismiss: Boolean = true, content: @Composable (onDismiss: () -> Unit) -> Unit, onDismiss: () -> Unit){
    (requireActivity().findViewById<View>(android.R.id.content) as ViewGroup).also { addContentToView(tag,it,true,swipeDismiss, content, onDismiss) }
}

/**
 * Passes skipHalf false, so the sheet can rest half-expanded.
 */
fun Activity.showAsModalBottomSheet(tag:String = "last",swipeDismiss: Boolean = true, content: @Composable (onDismiss: () -> Unit) -> Unit, onDismiss: () -> Unit){
    addContentToView(tag,findViewById<View>(android.R.id.content) as ViewGroup,false,swipeDismiss, content, onDismiss)
}
