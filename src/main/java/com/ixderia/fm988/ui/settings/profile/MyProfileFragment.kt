/*
 * Shows the user's profile in a form and saves edits to it. In onResume the loaded profile is
 * copied into viewModel.profileParams, and updateViews renders those params into the fields. Typed
 * name and mobile, picked birthday and picked gender are written back to the view model. The save
 * button calls updateParams only when isFormEdited reports a change, and the isEdited flag lets
 * the profileUpdateLiveData observer respond only after such a save. The activity's soft input
 * mode is saved in onCreate, switched to pan in onViewCreated and restored in onDestroy.
 */
package com.ixderia.fm988.ui.settings.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixderia.fm988.R
import com.ixderia.fm988.databinding.FragmentMyProfileBinding
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.model.user.Gender
import com.ixderia.fm988.model.user.ProfileParams
import com.ixderia.fm988.service.web.AppError
import com.ixderia.fm988.service.web.NetworkRequestManagerError
import com.ixderia.fm988.ui.MainActivity
import com.ixderia.fm988.ui.MainViewModel
import com.ixderia.fm988.ui.settings.SettingsViewModel
import com.ixderia.fm988.util.hideKeyboard
import com.ixderia.fm988.util.services
import com.ixderia.fm988.util.showKeyboard
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class MyProfileFragment : Fragment(),
    BirthdayPickerDialog.Listener,
    GenderPickerDialog.Listener {

    val viewModel: MyProfileViewModel by viewModels { MyProfileViewModel.Factory(services) }

    private val mainViewModel: MainViewModel by activityViewModels {
        MainViewModel.Factory(services)
    }

    private val settingsViewModel: SettingsViewModel by activityViewModels {
        SettingsViewModel.Factory(services)
    }

    private var _binding: FragmentMyProfileBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Holds the activity's softInputMode from before this screen changes it, so onDestroy can put
     * it back.
     */
    private var inputMode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        val mainActivity = activity as MainActivity
        // Save the default softInputMode
        inputMode = mainActivity.window.attributes.softInputMode
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyProfileBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mainActivity = activity as MainActivity
        // Pan mode scrolls the window so the focused field stays visible above the keyboard
        // instead of resizing the layout.
        mainActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        val toolbar = binding.toolbarLayout.toolbar
        toolbar.setupWithNavController(findNavController())

        // The bottom navigation stays hidden while this screen exists; onDestroy shows it again.
        mainViewModel.hideBottomNavigation()

        binding.nameLayout.setOnClickListener {
            binding.nameEditText.requestFocus()
            // Setting the selection to the text length puts the cursor after the last character,
            // ready for appending.
            binding.nameEditText.setSelection(binding.nameEditText.text.toString().length)
            binding.nameEditText.showKeyboard()
        }

        binding.mobileLayout.setOnClickListener {
            binding.mobileEditText.requestFocus()
            binding.mobileEditText.setSelection(binding.mobileEditText.text.toString().length)
            binding.mobileEditText.showKeyboard()
        }

        // Birthday and gender are not typed in, so these rows open a picker dialog and dismiss any
        // open keyboard.
        binding.birthdayLayout.setOnClickListener {
            onSelectBirthday()
            view.hideKeyboard()
        }

        binding.genderLayout.setOnClickListener {
            onSelectGender()
            view.hideKeyboard()
        }

        // Every change pushes the full name into the view model, including changes made by setText
        // in updateViews, which write the same value back.
        binding.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.updateProfile(name = s.toString())
            }
        })

        binding.mobileEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.updateProfile(mobile = s.toString())
            }
        })

        binding.saveProfileButton.setOnClickListener {
            // The result is kept on the view model so the update observer can tell a save in
            // progress from a redelivered old value. An unchanged form does nothing: no dialog and
            // no toast.
            viewModel.isEdited = viewModel.isFormEdited()
            if (viewModel.isEdited) {
                mainViewModel.showProgressDialog()
                viewModel.profileParams?.let {
                    viewModel.updateParams(it)
                }
                viewModel.profileUpdateLiveData
            }

        }
    }

    override fun onResume() {
        super.onResume()

        val liveData = viewModel.profile.result
        // Observers are tied to the fragment and removed in onPause, so registering again on each
        // resume never stacks duplicates.
        liveData.observe(this) {
            // On success the loaded profile becomes the editable ProfileParams copy, which the
            // field listeners and pickers then modify. The content is revealed before the fields
            // are filled.
            binding.dataLoadingPlaceholder.updateViews(it, onSuccess = { profile ->
                viewModel.profileData = profile
                viewModel.profileParams =
                    ProfileParams(
                        profile?.email,
                        profile?.fullName,
                        profile?.phoneNumber,
                        profile?.dateOfBirth,
                        profile?.gender
                    )

                binding.contentWrapperLayout.visibility = View.VISIBLE

                updateViews()
            })
        }

        val updateLiveData = viewModel.profileUpdateLiveData
        updateLiveData.observe(this) {

            // LiveData hands its latest value to each new observer, so after a resume an old
            // update result arrives again; the flag ignores it unless a save is pending. The flag
            // is cleared first so each save produces one toast.
            if (viewModel.isEdited) {
                viewModel.isEdited = false
                mainViewModel.hideProgressDialog()
                when (it) {
                    is Result.Success -> {
                        updateProfileMsg(R.string.success_update_profile)
                    }
                    is Result.Failure -> {

                        // Only an AppError carrying INVALID_PHONE_NO gets the specific phone
                        // message; any other failure gets the generic one.
                        val errorMsg =
                            if (it.exception is AppError && it.exception.networkRequestManagerError == NetworkRequestManagerError.INVALID_PHONE_NO) {
                                R.string.error_invalid_phone_no
                            } else {
                                R.string.error_update_profile
                            }
                        updateProfileMsg(errorMsg)

                    }
                    else -> {
                        // Any Result that is neither Success nor Failure is also reported as a
                        // failed update.
                        updateProfileMsg(R.string.error_update_profile)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        viewModel.profile.result.removeObservers(this)
        viewModel.profileUpdateLiveData.removeObservers(this)

        view?.hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        view?.hideKeyboard()
        mainViewModel.showBottomNavigation()

        // Reset the softInputMode
        val mainActivity = activity as MainActivity
        mainActivity.window.setSoftInputMode(inputMode)
    }

    override fun onDateSet(picker: BirthdayPickerDialog, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = GregorianCalendar.getInstance()
        // Calendar months are zero-based, so the dialog's month is passed through unchanged. Hour
        // and minute keep the values from getInstance.
        calendar.set(year, month, dayOfMonth)
        calendar.timeZone = TimeZone.getTimeZone("Asia/Kuala_Lumpur")

        // The date is stored in the view model, and updateViews then shows it through the events
        // formatter.
        viewModel.updateProfile(birthday = calendar.time)

        updateViews()
    }

    override fun onGenderSet(gender: Gender) {
        // Stores the lowercase enum name, for example Female becomes "female". Locale.ROOT stops
        // the device locale's casing rules from changing the letters.
        viewModel.profileParams?.gender = gender.name.lowercase(Locale.ROOT)
        updateViews()
    }

    private fun onSelectGender() {
        val context = requireContext()
        // The dialog starts on the current gender and reports the choice to onGenderSet through
        // this fragment.
        GenderPickerDialog(
            context,
            R.string.gender,
            viewModel.getProfileGenderEnum(),
            this
        ).show()
    }

    private fun onSelectBirthday() {
        val context = requireContext()
        // The stored dateOfBirth string is parsed to a date so the picker opens on the current
        // birthday.
        BirthdayPickerDialog(
            context,
            R.string.birthday,
            services.formatterService.eventsFormatter.convertStringToDate(viewModel.profileParams?.dateOfBirth),
            this
        ).show()
    }

    /**
     * Returns without changes until the profile has loaded. A gender that maps to no known enum
     * value shows as an empty string.
     */
    fun updateViews() {
        val context = requireContext()
        val profileParams = viewModel.profileParams ?: return

        binding.apply {
            nameEditText.setText(profileParams.fullName)
            mobileEditText.setText(profileParams.phoneNumber)
            emailTextView.text = profileParams.email
            birthdayTextView.text = services.formatterService.eventsFormatter.formatDateString(
                profileParams.dateOfBirth
            )
            genderTextView.text = when (viewModel.getProfileGenderEnum()) {
                Gender.Male -> context.getString(R.string.male)
                Gender.Female -> context.getString(R.string.female)
                Gender.Other -> context.getString(R.string.other)
                else -> ""
            }
        }

    }

    /**
     * Shows the given string resource as a long toast.
     */
    private fun updateProfileMsg(@StringRes msg: Int) {
        val toast = Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG)
        toast.show()
    }
}
