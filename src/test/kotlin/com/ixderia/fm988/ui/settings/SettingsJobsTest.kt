package com.ixderia.fm988.ui.settings

import com.google.gson.Gson
import com.ixderia.fm988.idleUntil
import com.ixderia.fm988.model.delete_account.ReqRemoveAccount
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.model.user.Profile
import com.ixderia.fm988.model.user.ProfileParams
import com.ixderia.fm988.service.web.AppError
import com.ixderia.fm988.service.web.NetworkRequestManagerError
import com.ixderia.fm988.ui.me.io
import com.ixderia.fm988.ui.me.signUpFreshUser
import com.ixderia.fm988.ui.settings.deleteaccount.DeleteAccountViewModel
import com.ixderia.fm988.ui.settings.profile.MyProfileViewModel
import com.ixderia.fm988.util.services
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T2 edit profile (and its invalid phone), the delete request's 14-day pending window. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private lateinit var email: String

    @Before
    fun setUp() { email = signUpFreshUser() }

    private fun save(profile: MyProfileViewModel, mobile: String): Result<Profile> {
        var result: Result<Profile>? = null
        profile.profileUpdateLiveData.observeForever { result = it }
        profile.profileParams = ProfileParams(email, "Test User", null, null, null)
        val birthday = Calendar.getInstance().apply { set(1990, 4, 17) }.time
        profile.updateProfile(name = "Renamed", mobile = mobile, birthday = birthday, gender = "1")
        profile.updateParams(profile.profileParams!!)
        idleUntil { result != null }
        return result!!
    }

    @Test
    fun aSavedProfileIsKeptByTheServerAndAnInvalidPhoneIsRefused() {
        val profile = MyProfileViewModel(services)
        assertEquals(true, save(profile, "+852 9123 4567") is Result.Success)
        services.userService.userProfile = null
        val kept = (io { services.userService.getUserProfile() } as Result.Success).data
        assertEquals("Renamed", kept.fullName)
        assertEquals("+852 9123 4567", kept.phoneNumber)
        assertEquals("1", kept.gender)

        val refused = save(MyProfileViewModel(services), "abc") as Result.Failure
        assertEquals(NetworkRequestManagerError.INVALID_PHONE_NO, (refused.exception as AppError).networkRequestManagerError)
    }

    @Test
    fun aDeleteRequestStaysPendingFor14Days() {
        val day = 86_400_000L
        services.userPreferencesService.requestDeleteAccountList =
            Gson().toJson(listOf(ReqRemoveAccount(email, System.currentTimeMillis() - 13 * day)))
        val within = DeleteAccountViewModel(services)
        idleUntil { within.removeAccountInProgress.value == true }
        services.userPreferencesService.requestDeleteAccountList =
            Gson().toJson(listOf(ReqRemoveAccount(email, System.currentTimeMillis() - 15 * day)))
        val after = DeleteAccountViewModel(services)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNotEquals(true, after.removeAccountInProgress.value)
    }
}
