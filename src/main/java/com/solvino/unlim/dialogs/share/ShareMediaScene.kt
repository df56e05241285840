/*
 * Shows a bottom-sheet dialog that gathers sharing choices for a list of media and passes them to
 * ShareMediaViewModel. Each user action is turned into a value posted on a MutableLiveData field:
 * the privacy switch index, an expiration date built from a date picker then a time picker, the
 * password text, and link-generation taps. These fields are bundled into ShareMediaViewModelInput,
 * and the view model's transform returns an output bound to the layout. messages must be set
 * before the dialog is created, since input is built once inside onCreateDialog; the listeners in
 * onResume depend on the binding and output that onCreateDialog creates.
 */
package com.solvino.unlim.dialogs.share

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solvino.uikit.mutistateswitch.State
import com.solvino.uikit.mutistateswitch.StateListener
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.uikit.unlimedittext.UnlimEditTextType
import com.solvino.uikit.toEditable
import com.solvino.unlim.R
import com.solvino.unlim.databinding.ShareMediaDialogBinding
import com.solvino.unlim.dialogs.share.io.ShareMediaViewModelInput
import com.solvino.unlim.dialogs.share.io.ShareMediaViewModelOutput
import com.solvino.unlim.repository.models.Media
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Registers itself as a theme listener in onCreateDialog and unregisters in onDetach.
 */
@AndroidEntryPoint
class ShareMediaScene : Hilt_ShareMediaScene(), ThemeManager.ThemeChangedListener {

    // region Vars
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var binding: ShareMediaDialogBinding
    var routing: ShareMediaSceneRouting? = null
    @Inject lateinit var viewModel: ShareMediaViewModel
    @Inject lateinit var resources: Resources
    lateinit var output: ShareMediaViewModelOutput

    /**
     * Read only once, when input is first built, so later assignments do not reach the view model.
     */
    var messages: List<Media>? = null
    /**
     * Starts at index 0 until the privacy switch reports a selection.
     */
    val privacyState: MutableLiveData<Int> by lazy { MutableLiveData(0) }
    /**
     * Unit values act as events: each tap posts Unit so observers fire even though the value is
     * unchanged.
     */
    val getLink: MutableLiveData<Unit> by lazy { MutableLiveData() }
    val copyLink: MutableLiveData<Unit> by lazy { MutableLiveData() }
    val privacyExpirationDate: MutableLiveData<Date> by lazy { MutableLiveData() }
    val privacyPassword: MutableLiveData<Editable> by lazy { MutableLiveData() }
    /**
     * The same LiveData objects are handed to the view model, so values posted from listeners here
     * reach it directly.
     */
    val input: ShareMediaViewModelInput by lazy {
        ShareMediaViewModelInput(
            mediaList = MutableLiveData(messages),
            getLink = getLink,
            privacyState = privacyState,
            privacyExpirationDate = privacyExpirationDate,
            privacyPassword = privacyPassword,
            copyLink = copyLink
        )
    }
    // end region

    // region Override methods
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Reuses the framework dialog; the cast relies on BottomSheetDialogFragment creating a
        // BottomSheetDialog.
        super.onCreateDialog(savedInstanceState).also {
            bottomSheet = it as BottomSheetDialog
            val view = View.inflate(requireContext(), R.layout.share_media_dialog, null)
            // The non-null assertion throws if the layout is not a data-binding layout.
            binding = DataBindingUtil.bind<ShareMediaDialogBinding>(view)!!
            it.setContentView(view)
            // Needed so LiveData expressions in the layout refresh automatically.
            binding.lifecycleOwner = this
            // The screen behind the sheet is left undimmed.
            it.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            // output must exist before onResume observes it and reads output.link.
            output = viewModel.transform(input)
            binding.output = output

            ThemeManager.addListener(this, requireContext())

            binding.password.setHintText(resources.getString(R.string.create_password))
            binding.password.setInputType(UnlimEditTextType.Password)
            binding.expirationDate.setHintText(resources.getString(R.string.enter_expiration_date))
            binding.expirationDate.setInputType(UnlimEditTextType.Default)

            // Returns from onCreateDialog itself, since also takes an inline lambda.
            return it
        }
    }

    override fun onThemeChanged(themes: Themes) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with the addListener call in onCreateDialog.
        ThemeManager.removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding.privacy.addStateListener(object : StateListener {
            override fun onStateSelected(stateIndex: Int, state: State) {
                // postValue delivers later on the main thread; if several values are posted before
                // delivery, only the last arrives.
                privacyState.postValue(stateIndex)
            }
        })

        binding.expirationDate.binder.input.setOnClickListener {
            showDateAndTimePicker()
        }
        // The date is chosen through the pickers, not typed
        binding.expirationDate.binder.input.isFocusable = false
        binding.expirationDate.binder.input.isFocusableInTouchMode = false
        // Shows the view model's formatted expiration text in the read-only field.
        output.expirationDateTime.observe(this, Observer {
            binding.expirationDate.binder.input.setText(it.toEditable())
        })

        binding.generateLink.setOnClickListener {
            getLink.postValue(Unit)
        }

        binding.password.binder.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit posts the field's current text.
                privacyPassword.postValue(s);
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        binding.copy.setOnClickListener {
            // A tap before any link exists does nothing; the copy goes straight to the view model
            // rather than through copyLink.
            val link = output.link.value
            if (link != null)
                viewModel.copyLinkResult(link)
        }
    }
    // end region

    // region Date time Picker and time picker
    private fun showDateAndTimePicker() {
        // Both pickers open on the current date and time.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val startHour = c.get(Calendar.HOUR_OF_DAY)
        val startMin = c.get(Calendar.MINUTE)

        // The time picker opens only after a date is set; the date is posted only when both are
        // confirmed, so cancelling either posts nothing.
        val datePickerDialog = DatePickerDialog(requireContext(), object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
                val timePickerDialog = TimePickerDialog(requireContext(), object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(picker: TimePicker, hour: Int, minute: Int) {
                        val c = Calendar.getInstance()
                        // DatePicker months are zero-based like Calendar's, so month passes
                        // through unchanged; seconds and milliseconds keep their current values.
                        c.set(year, month, day, hour, minute)
                        privacyExpirationDate.postValue(c.time)
                    }
                }, startHour, startMin, false)
                timePickerDialog.show()
            }
        }, year, month, day)
        datePickerDialog.show()
    }
    // end region

    override fun getTheme() = R.style.CustomTransparentBottomSheetDialogTheme
}
