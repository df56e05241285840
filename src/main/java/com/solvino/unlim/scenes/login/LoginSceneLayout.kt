/*
 * Builds the login scene in Compose: a NavHost with one destination per LoginNavigationScenes
 * value and the onboarding pages laid over it. It also holds the building blocks the scene files
 * share for their frame, error text, alternative options and number pad entry. The host opens at
 * output.startDestination and then follows output.loginState, collected in a LaunchedEffect
 * through LoginSceneNavigationCollector. User choices go back through output.action, and typed
 * text lives in MutableState<TextFieldValue> fields of input that text fields and the number pad
 * write alike.
 */
package com.solvino.unlim.scenes.login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowForward
import androidx.compose.material.icons.rounded.Cloud
import androidx.compose.material.icons.rounded.CloudDone
import androidx.compose.material.icons.rounded.ImageSearch
import androidx.compose.material.icons.rounded.Sync
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.solvino.unlim.R
import com.solvino.unlim.scenes.login.io.LoginActions
import com.solvino.unlim.scenes.login.io.LoginNavigationScenes
import com.solvino.unlim.scenes.login.io.LoginSceneInput
import com.solvino.unlim.scenes.login.io.LoginSceneOutput
import com.solvino.unlim.scenes.login.io.OnBoardingModel
import com.solvino.unlim.uikit.theme.large
import com.solvino.unlim.uikit.theme.largest
import com.solvino.unlim.uikit.theme.secondary
import com.solvino.unlim.uikit.view.buttons.MyButton
import com.solvino.unlim.uikit.view.buttons.MyButtonConfigurations
import com.solvino.unlim.uikit.view.buttons.MyButtonType
import com.solvino.unlim.uikit.view.buttons.MyExtendedFloatingActionButton
import com.solvino.unlim.uikit.view.loader.LoadingProgress
import com.solvino.unlim.uikit.view.numPad.MyNumberPad
import com.solvino.unlim.uikit.view.text.MyTextView
import com.solvino.unlim.uikit.view.text.MyTextViewConfigurations
import com.solvino.unlim.uikit.view.topBar.TopBar
import kotlinx.coroutines.launch

/**
 * One navigation destination per authorization state, named after the scene; the view model's
 * loginState drives the navigation, and the onboarding pages cover everything until closed.
 */
@Composable
fun LoginSceneLayout(input: LoginSceneInput, output: LoginSceneOutput) {
    val navController = rememberNavController()
    // Passed to the navigation collector; rememberCoroutineScope cancels it when this layout
    // leaves the composition.
    val scope = rememberCoroutineScope()

    // The NavHost and the onboarding overlay share this Box, so systemBarsPadding keeps both clear
    // of the system bars.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .systemBarsPadding()
    ) {
        // Routes are the enum names, so startDestination and each destination below must use .name
        // of LoginNavigationScenes for them to match.
        NavHost(
            navController = navController,
            startDestination = output.startDestination.value.name,
            modifier = Modifier.fillMaxSize()
        ) {
            composable(LoginNavigationScenes.Splash.name) { Splash() }
            // Each content lambda invokes what the *Content function returns, passing this
            // composable's AnimatedContentScope and its NavBackStackEntry.
            composable(
                LoginNavigationScenes.AuthorizationStateWaitPhoneNumber.name,
                content = { PhoneNumberRequiredContent(input, output)(this, it) }
            )
            composable(
                LoginNavigationScenes.AuthorizationStateWaitCode.name,
                content = { SmsConfirmationRequiredContent(input, output)(this, it) }
            )
            composable(
                LoginNavigationScenes.AuthorizationStateWaitOtherDeviceConfirmation.name,
                content = { OtherDeviceConfirmationRequiredContent(input, output)(this, it) }
            )
            composable(
                LoginNavigationScenes.AuthorizationStateWaitRegistration.name,
                content = { AuthorizationStateWaitRegistrationContent(input, output)(this, it) }
            )
            composable(
                LoginNavigationScenes.AuthorizationStateWaitPassword.name,
                content = { AuthorizationStateWaitPasswordContent(input, output)(this, it) }
            )
            composable(
                LoginNavigationScenes.AuthorizationStateWaitEmailAddress.name,
                content = { AuthorizationStateWaitEmailAddressContent(input, output)(this, it) }
            )
            composable(
                LoginNavigationScenes.AuthorizationStateWaitEmailCode.name,
                content = { EmailCodeConfirmationRequiredContent(input, output)(this, it) }
            )
        }

        // Placed after the NavHost, so while showOnBoarding is true it is drawn above whichever
        // destination is current.
        AnimatedVisibility(
            visible = output.showOnBoarding.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            OnBoardingLayout(output)
        }
    }

    // Keyed on navController, so recompositions don't restart the collection; snapshotFlow emits
    // the current loginState once and then only when the value changes.
    LaunchedEffect(navController) {
        snapshotFlow { output.loginState.value }
            .collect(LoginSceneNavigationCollector(scope, navController))
    }
}

@Composable
private fun Splash() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        LoadingProgress(modifier = Modifier.size(40.dp))
    }
}

/**
 * Title bar, then the scene's content in a scrolling column, then an optional fixed bottom part
 * (the number pad).
 */
@Composable
internal fun LoginSceneContainer(
    title: String,
    subtitle: String?,
    showBack: Boolean = false,
    onBack: () -> Unit = {},
    bottom: @Composable () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) {
    // The horizontal padding applies to the top bar, the scrolling content and the bottom part
    // alike.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = large)
    ) {
        TopBar(
            title = title,
            subtitle = subtitle,
            showBack = showBack,
            onBackButtonPressed = onBack
        )
        // weight(1f) gives this column the height left after the TopBar and the bottom part, so
        // the bottom stays pinned and only the content scrolls when it does not fit.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(vertical = large),
            verticalArrangement = Arrangement.spacedBy(large),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
        // The default empty lambda draws nothing, leaving the content column all the space below
        // the TopBar.
        bottom()
    }
}

/**
 * The view model's last error message, if any.
 */
@Composable
internal fun LoginErrorText(output: LoginSceneOutput) {
    // While error is null nothing is composed here, so no space is kept for it.
    output.error.value?.let {
        MyTextView(
            MyTextViewConfigurations(
                text = it,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.error,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * "or", the other way to log in, and the trouble dialog behind "Get help".
 */
@Composable
internal fun LoginSceneOptions(output: LoginSceneOutput, alternative: LoginActions, alternativeTitle: String) {
    // Set by the help button below; remember keeps it across recompositions of this call site.
    val trouble = remember { mutableStateOf(false) }
    // Keyed on output, so the dialog content is rebuilt only when a different output is passed; it
    // gets the same trouble state the button sets.
    val troubleDialog = remember(output) { TroubleDialogContent(output, trouble) }

    MyTextView(
        MyTextViewConfigurations(
            text = stringResource(R.string.login_scene_or),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onBackground.secondary(),
            textAlign = TextAlign.Center
        ),
        modifier = Modifier.fillMaxWidth()
    )
    // Sends the caller's alternative, e.g. RequestQRLogin on the phone number scene or
    // RequestPhoneNumberLogin on the QR scene.
    MyButton(
        MyButtonConfigurations(
            text = alternativeTitle,
            type = MyButtonType.FilledTonal,
            onClick = { output.action(alternative) }
        )
    )
    MyTextView(
        MyTextViewConfigurations(
            text = stringResource(R.string.login_scene_having_trouble_title),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onBackground.secondary(),
            textAlign = TextAlign.Center
        ),
        modifier = Modifier.fillMaxWidth()
    )
    MyButton(
        MyButtonConfigurations(
            text = stringResource(R.string.login_scene_having_trouble_action_button),
            type = MyButtonType.Text,
            onClick = { trouble.value = true }
        )
    )

    // Composed last, and only while trouble is true.
    if (trouble.value) troubleDialog()
}

/**
 * Number pad typing into a field: digits are appended up to maxLength, and the back key removes
 * the last character.
 */
@Composable
internal fun LoginNumberPad(
    text: MutableState<TextFieldValue>,
    maxLength: Int = Int.MAX_VALUE,
    digitsOnly: Boolean = false
) {
    // Both callbacks replace the whole TextFieldValue with the cursor after the last character.
    // clearLast on empty text keeps it empty, since dropLast(1) of an empty string is empty.
    MyNumberPad(
        onType = { value ->
            val current = text.value.text
            if (current.length < maxLength && (!digitsOnly || value.all { it.isDigit() })) {
                // Reached only when the text is shorter than maxLength and, with digitsOnly, the
                // key is all digits; e.g. with maxLength 5 and "1234", typing "5" gives "12345",
                // then "6" is ignored.
                val next = current + value
                text.value = TextFieldValue(next, TextRange(next.length))
            }
        },
        clearLast = {
            val next = text.value.text.dropLast(1)
            text.value = TextFieldValue(next, TextRange(next.length))
        }
    )
}

/**
 * The onboarding pages: icon of the current page, the pager, "Next" (which closes the pages on the
 * last one) and "Skip".
 */
@Composable
internal fun OnBoardingLayout(output: LoginSceneOutput) {
    // Rebuilt on every recomposition, but models copies it only once, so later rebuilds don't
    // change the shown pages.
    val pages = listOf(
        OnBoardingModel(
            Icons.Rounded.Cloud,
            stringResource(R.string.onboarding_scene_one_title),
            stringResource(R.string.onboarding_scene_one_subtitle)
        ),
        OnBoardingModel(
            Icons.Rounded.Sync,
            stringResource(R.string.onboarding_scene_two_title),
            stringResource(R.string.onboarding_scene_two_subtitle)
        ),
        OnBoardingModel(
            Icons.Rounded.ImageSearch,
            stringResource(R.string.onboarding_scene_three_title),
            stringResource(R.string.onboarding_scene_three_subtitle)
        ),
        OnBoardingModel(
            Icons.Rounded.CloudDone,
            stringResource(R.string.onboarding_scene_four_title),
            stringResource(R.string.onboarding_scene_four_subtitle)
        ),
    )
    val models = remember { mutableStateListOf<OnBoardingModel>().apply { addAll(pages) } }
    // pageCount is read through a lambda from the snapshot list, which is 4 with the pages above.
    val pagerState = rememberPagerState(pageCount = { models.size })
    // The Next button's icon, written by ButtonIconCollector as the current page changes.
    val buttonIcon = remember { mutableStateOf<ImageVector>(Icons.Rounded.ArrowForward) }
    val scope = rememberCoroutineScope()
    val onBoardingPage = remember(models) { OnBoardingPage(models) }
    // Remembered on the objects they wrap, so they are recreated only if models or pagerState
    // change.
    val iconContent = remember(models, pagerState) { OnBoardingIconContent(models, pagerState) }

    LaunchedEffect(pagerState) {
        // snapshotFlow emits the starting page too, so the icon is set before the first swipe.
        snapshotFlow { pagerState.currentPage }.collect(ButtonIconCollector(models, buttonIcon))
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            // Taps on the pages must not reach the scene underneath.
            .pointerInput(Unit) {}
            .padding(largest),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(40.dp))
        // currentPage stays within the pager's page range, so it indexes models; Crossfade
        // animates from the old page icon to the new one.
        Crossfade(
            targetState = models[pagerState.currentPage].icon,
            label = "onBoardingIcon",
            content = { iconContent(it) }
        )
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) { page ->
            with(onBoardingPage) { invoke(page) }
        }
        // With 4 pages the last index is 3, so on page 3 Next closes the onboarding; on pages 0 to
        // 2 it launches a scroll to the next page in scope.
        MyExtendedFloatingActionButton(
            icon = buttonIcon.value,
            text = stringResource(R.string.onboarding_scene_next),
            onClick = {
                if (pagerState.currentPage >= models.size - 1) output.closeOnBoarding()
                else scope.launch(block = ScrollToNextOnBoardingPage(pagerState))
            }
        )
        Spacer(modifier = Modifier.size(large))
        // Skip passes closeOnBoarding itself, the same callback Next calls on the last page.
        MyButton(
            MyButtonConfigurations(
                text = stringResource(R.string.onboarding_scene_skip),
                type = MyButtonType.Text,
                onClick = output.closeOnBoarding
            )
        )
    }
}
