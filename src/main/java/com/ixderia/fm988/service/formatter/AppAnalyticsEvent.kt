/*
 * Models the app's analytics events as a closed set of subclasses and turns each one into an event
 * name and a map of string parameters. A caller builds one event subclass with its details, then
 * reads eventName() and parameters(). Both methods switch on the concrete subclass with exhaustive
 * when expressions, so a new event subclass will not compile until both have a branch for it. The
 * nested sealed label types carry fixed display strings in their name property, and parameters()
 * copies those strings into the map, not the class names. Each event is read only from its own
 * fields.
 */
package com.ixderia.fm988.service.formatter

/**
 * Subclasses and label types are plain classes, not objects or data classes, so each construction
 * makes a new instance and equality is by identity; test kinds with is, not ==.
 */
sealed class AppAnalyticsEvent {
    /**
     * itemId is sent through toString(), so a null id goes out as the text "null" rather than
     * being left out.
     */
    class VerifyAge(
        val itemId: Int?,
        val itemName: String,
        val contentType: ContentType
    ) : AppAnalyticsEvent()

    class ViewScreen(
        val screenName: ScreenName
    ) : AppAnalyticsEvent()

    class LoginSuccessful(
        val userId: String,
        val authType: AuthType
    ) : AppAnalyticsEvent()

    /**
     * Carries no data; its fixed item_list and item_name literals set it apart from the other
     * "navigation" events.
     */
    class LoginContinueAsGuest : AppAnalyticsEvent()

    class SignUpSuccessful(
        val userId: String,
        val authType: AuthType
    ) : AppAnalyticsEvent()

    class SelectTabBarItem(
        val tabBarItem: TabBarItem
    ) : AppAnalyticsEvent()

    class SelectSegmentItem(
        val segmentItem: SegmentItem
    ) : AppAnalyticsEvent()

    /**
     * mediaTriggerType is a var, so it can be changed after construction; parameters() reads
     * whatever value it holds at call time.
     */
    class MediaStartPlay(
        val itemDetails: ItemDetails,
        val contentType: ContentType,
        var mediaTriggerType: MediaTriggerType
    ) : AppAnalyticsEvent()

    class MediaStopPlay(
        val itemDetails: ItemDetails,
        val contentType: ContentType,
        var mediaTriggerType: MediaTriggerType
    ) : AppAnalyticsEvent()

    /**
     * Has the same fields as the start and stop events; only its event name and the extra duration
     * parameter differ.
     */
    class MediaProgress(
        val itemDetails: ItemDetails,
        val contentType: ContentType,
        var mediaTriggerType: MediaTriggerType
    ) : AppAnalyticsEvent()

    /**
     * The screen name goes out as item_list, so ScreenName.CallIn gives "Call In".
     */
    class SelectItem(
        val screenName: ScreenName,
        val itemDetails: ItemDetails,
        val contentType: ContentType
    ) : AppAnalyticsEvent()

    /**
     * Both fields may be null; parameters() still emits all three keys in that case.
     */
    class ViewItem(
        val itemDetails: ItemDetails?,
        val contentType: ContentType?
    ) : AppAnalyticsEvent()

    /**
     * Reported under the same event name as ViewItem; the extra method parameter carries
     * socialMediaType to tell them apart.
     */
    class SelectSocialPage(
        val itemDetails: ItemDetails,
        val socialMediaType: String,
        val contentType: ContentType
    ) : AppAnalyticsEvent()

    /**
     * A null categoryName is kept as a null map value under item_category.
     */
    class SelectFeedsCategory(
        val categoryName: String?,
        val contentType: ContentType
    ) : AppAnalyticsEvent()

    class AddBookmark(
        val itemDetails: ItemDetails,
        val contentType: ContentType
    ) : AppAnalyticsEvent()

    class InAppNotificationShow

    class ShareItem(
        val itemDetails: ItemDetails,
        val contentType: ContentType
    ) : AppAnalyticsEvent()

    class SelectContact(
        val contactType: ContactType
    ) : AppAnalyticsEvent()

    class NavigateFromSettings(
        val settingItem: SettingItem
    ) : AppAnalyticsEvent()

    /**
     * Produces an empty parameter map.
     */
    class LogOut : AppAnalyticsEvent()

    /**
     * Several events share a name: "navigation" covers guest login and tab bar, segment and
     * settings selections, and "view_item" covers ViewItem and SelectSocialPage. Receivers tell
     * them apart only by the parameters, chiefly item_list.
     */
    fun eventName(): String {
        return when (this) {
            is ViewScreen -> "view_screen"
            is LoginSuccessful -> "login"
            is LoginContinueAsGuest -> "navigation"
            is SignUpSuccessful -> "sign_up"
            is SelectTabBarItem -> "navigation"
            is SelectSegmentItem -> "navigation"
            is MediaStartPlay -> "player_play"
            is MediaStopPlay -> "player_stop"
            is MediaProgress -> "player_progress"
            is SelectItem -> "select_content"
            is ViewItem -> "view_item"
            is SelectSocialPage -> "view_item"
            is SelectFeedsCategory -> "view_item_list"
            is AddBookmark -> "add_to_wishlist"
            is ShareItem -> "share"
            is SelectContact -> "contact"
            is NavigateFromSettings -> "navigation"
            is LogOut -> "logout"
            is VerifyAge -> "age_verification"
        }
    }

    /**
     * Builds a new map on each call from the event's fields. Values are typed String? because some
     * branches can yield null, such as item_name from an ItemDetails with no name.
     */
    fun parameters(): Map<String, String?> {
        // For SelectItem and ViewItem, itemIdInString wins when set, so Reward(itemName = "Gift",
        // itemIdInString = "R12") gives item_id "R12", while Podcast(5, "Show") gives "5". A
        // ViewItem with null itemDetails gives item_id the text "null", because toString() runs on
        // the null id, and gives null for item_name and content_type. MediaProgress always sends
        // duration as the fixed string "300".
        return when (this) {
            is VerifyAge -> mapOf(
                "item_id" to itemId.toString(),
                "item_name" to itemName.toString(),
                "content_type" to contentType.name
            )

            is ViewScreen -> mapOf(
                "screen_name" to screenName.name
            )

            is LoginSuccessful -> mapOf(
                "method" to authType.name,
                "user_id" to userId
            )

            is LoginContinueAsGuest -> mapOf(
                "item_list" to "Login",
                "item_name" to "Continue as Guest"
            )

            is SignUpSuccessful -> mapOf(
                "method" to authType.name,
                "user_id" to userId
            )

            is SelectTabBarItem -> mapOf(
                "item_list" to "Main Menu",
                "item_name" to tabBarItem.name
            )

            is SelectSegmentItem -> mapOf(
                "item_list" to "Header",
                "item_name" to segmentItem.name
            )

            is MediaStartPlay -> mapOf(
                "item_id" to itemDetails.itemId.toString(),
                "item_name" to itemDetails.itemName,
                "method" to mediaTriggerType.name,
                "content_type" to contentType.name
            )

            is MediaStopPlay -> mapOf(
                "item_id" to itemDetails.itemId.toString(),
                "item_name" to itemDetails.itemName,
                "method" to mediaTriggerType.name,
                "content_type" to contentType.name
            )

            is MediaProgress -> mapOf(
                "duration" to "300",
                "item_id" to itemDetails.itemId.toString(),
                "item_name" to itemDetails.itemName,
                "method" to mediaTriggerType.name,
                "content_type" to contentType.name
            )

            is SelectItem -> mapOf(
                "item_id" to (itemDetails.itemIdInString
                    ?: itemDetails.itemId.toString()),
                "item_name" to itemDetails.itemName,
                "item_list" to screenName.name,
                "content_type" to contentType.name
            )

            is ViewItem -> mapOf(
                "item_id" to (itemDetails?.itemIdInString
                    ?: itemDetails?.itemId.toString()),
                "item_name" to itemDetails?.itemName,
                "content_type" to contentType?.name
            )

            is SelectSocialPage -> mapOf(
                "method" to socialMediaType,
                "item_id" to itemDetails.itemId.toString(),
                "item_name" to itemDetails.itemName,
                "content_type" to contentType.name
            )

            is SelectFeedsCategory -> mapOf(
                "item_category" to categoryName,
                "content_type" to contentType.name.toString()
            )

            is AddBookmark -> mapOf(
                "item_id" to itemDetails.itemId.toString(),
                "item_name" to itemDetails.itemName,
                "content_type" to contentType.name
            )

            is ShareItem -> mapOf(
                "item_id" to itemDetails.itemId.toString(),
                "item_name" to itemDetails.itemName,
                "content_type" to contentType.name
            )

            is SelectContact -> mapOf(
                "method" to contactType.name
            )

            is NavigateFromSettings -> mapOf(
                "item_list" to "Settings",
                "item_name" to settingItem.name
            )

            is LogOut -> mapOf()
        }
    }

    /**
     * Screen labels used as screen_name in ViewScreen and as item_list in SelectItem; the
     * constructor argument is the text that is sent.
     */
    sealed class ScreenName(val name: String) {
        class Radio : ScreenName("Radio")
        class Podcasts : ScreenName("Podcasts")
        class Topics : ScreenName("Topics")
        class CallIn : ScreenName("Call In")
        class MusicCollection : ScreenName("Music Collection")
        class DJ : ScreenName("DJ")
        class Videos : ScreenName("Videos")
        class Programme : ScreenName("Programme")
        class Bookmarks : ScreenName("Bookmarks")
        class Rewards : ScreenName("Rewards")
        class Login : ScreenName("Login")
        class SignUp : ScreenName("Sign Up")
        class Settings : ScreenName("Settings")
        class ShopNow : ScreenName("ShopNow")
    }

    /**
     * Labels sent as item_name by NavigateFromSettings, with item_list "Settings".
     */
    sealed class SettingItem(val name: String) {
        class MyProfile : SettingItem("My Profile")
        class Language : SettingItem("Language")
        class Notification : SettingItem("Notification")
        class PrivacyPolicy : SettingItem("Privacy Policy")
        class TermsOfUse : SettingItem("Terms of Use")
        class FAQ : SettingItem("FAQ")
        class DeleteAccount : SettingItem("Delete Account")
        class LogOut : SettingItem("Log Out")
        class LoginSignUp : SettingItem("Login / Sign Up")
    }

    /**
     * Labels sent as item_name by SelectTabBarItem, with item_list "Main Menu".
     */
    sealed class TabBarItem(val name: String) {
        class FM : TabBarItem("FM")
        class CallIn : TabBarItem("Call In")
        class Feeds : TabBarItem("Feeds")
        class Me : TabBarItem("Me")
        class Setting : TabBarItem("Setting")
    }

    /**
     * Labels sent as item_name by SelectSegmentItem, with item_list "Header". These texts are
     * defined apart from ScreenName even where the class names match.
     */
    sealed class SegmentItem(val name: String) {
        class Radio : SegmentItem("Radio")
        class Podcasts : SegmentItem("Podcasts")
        class Topics : SegmentItem("Topics")
        class CallIn : SegmentItem("Call In")
        class Video : SegmentItem("Video")
        class Programme : SegmentItem("Programme")
        class DJ : SegmentItem("DJ")
        class Rewards : SegmentItem("Rewards")
        class Bookmarks : SegmentItem("Bookmarks")
        class ShopNow : SegmentItem("Shop Now")
    }

    /**
     * Sent as content_type by each event that carries one; LiveVideo sends "Live Video".
     */
    sealed class ContentType(val name: String) {
        class Radio : ContentType("Radio")
        class Podcast : ContentType("Podcast")
        class Article : ContentType("Article")
        class Video : ContentType("Video")
        class LiveVideo : ContentType("Live Video")
        class DJ : ContentType("DJ")
        class MusicCollection : ContentType("Music Collection")
        class Programme : ContentType("Programme")
        class Reward : ContentType("Reward")
    }

    /**
     * Sent as method by LoginSuccessful and SignUpSuccessful.
     */
    sealed class AuthType(val name: String) {
        class Email : AuthType("Email")
        class Facebook : AuthType("Facebook")
    }

    /**
     * Sent as method by the start, stop and progress media events.
     */
    sealed class MediaTriggerType(val name: String) {
        class MiniPlayerButton : MediaTriggerType("Mini Player")
        class FullPlayerButton : MediaTriggerType("Full Player")
        class InlineButton : MediaTriggerType("Inline Button")
    }

    /**
     * Sent as method by SelectContact.
     */
    sealed class ContactType(val name: String) {
        class WeChat : ContactType("WeChat")
        class WhatsApp : ContactType("WhatsApp")
        class Phone : ContactType("Phone")
    }

    /**
     * Holds the id and name that events send as item_id and item_name. Only Reward passes
     * itemIdInString; every other kind passes null, so SelectItem and ViewItem fall back to the
     * numeric id for them.
     */
    sealed class ItemDetails(val itemId: Int?, val itemName: String?, val itemIdInString: String?) {
        /**
         * Both arguments default to null, so Radio() alone is valid and yields item_id "null" in
         * events that call toString() on the id.
         */
        class Radio(itemId: Int? = null, itemName: String? = null) : ItemDetails(itemId, itemName, null)
        class Podcast(itemId: Int?, itemName: String?) : ItemDetails(itemId, itemName, null)
        class Article(itemId: Int?, itemName: String?) : ItemDetails(itemId, itemName, null)
        class Video(itemId: Int?, itemName: String?) : ItemDetails(itemId, itemName, null)
        class DJ(itemId: Int?, itemName: String?) : ItemDetails(itemId, itemName, null)
        class MusicCollection(itemId: Int?, itemName: String?) : ItemDetails(itemId, itemName, null)
        class Programme(itemId: Int?, itemName: String?) : ItemDetails(itemId, itemName, null)
        /**
         * Allows a text id with no numeric one, since itemId defaults to null.
         */
        class Reward(itemId: Int? = null, itemName: String?, itemIdInString: String?) : ItemDetails(itemId, itemName, itemIdInString)
        class Bookmark(itemId: Int?, itemName: String?) : ItemDetails(itemId, itemName, null)
    }
}
