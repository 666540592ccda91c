/*
 * Binds the views of the manage-notifications layout to typed, final fields, so callers can reach
 * each switch, text and container without their own lookups. A caller gets an instance from one of
 * the inflate overloads, which inflate the layout resource and pass its root to bind, or by
 * calling bind directly on a root inflated elsewhere. bind looks up each child the class holds by
 * resource ID in a fixed order, stops at the first one that is absent and throws with that ID's
 * resource name. Only when all are found does it call the private constructor, which just stores
 * them. getRoot then returns the root LinearLayout for the caller to display.
 */
package com.galnedex.growthbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnedex.growthbook.R;

@SuppressWarnings("all")
public final class FragmentManageNotificationsBinding implements ViewBinding {
    /**
     * The top view of the inflated layout; bind casts the root view to LinearLayout before storing
     * it here, and getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backLayout;

    /**
     * Switch ImageViews and notification TextViews come in pairs for chat, groups 1 to 5, health
     * tip and test chat. Each field name is the camel-case form of the resource ID that bind looks
     * it up by, so pref_setting_chat_ivSwitch becomes prefSettingChatIvSwitch.
     */
    @NonNull
    public final ImageView prefSettingChatIvSwitch;

    @NonNull
    public final TextView prefSettingChatNotificationsText;

    @NonNull
    public final ImageView prefSettingGroup1ChatIvSwitch;

    @NonNull
    public final TextView prefSettingGroup1ChatNotificationsText;

    @NonNull
    public final ImageView prefSettingGroup2ChatIvSwitch;

    @NonNull
    public final TextView prefSettingGroup2ChatNotificationsText;

    @NonNull
    public final ImageView prefSettingGroup3ChatIvSwitch;

    @NonNull
    public final TextView prefSettingGroup3ChatNotificationsText;

    @NonNull
    public final ImageView prefSettingGroup4ChatIvSwitch;

    @NonNull
    public final TextView prefSettingGroup4ChatNotificationsText;

    @NonNull
    public final ImageView prefSettingGroup5ChatIvSwitch;

    @NonNull
    public final TextView prefSettingGroup5ChatNotificationsText;

    @NonNull
    public final TextView prefSettingHealthTipNotificationsText;

    @NonNull
    public final ImageView prefSettingIvSwitchHealthTip;

    /**
     * Like every other field, these LinearLayout containers are non-null once the object exists,
     * because bind refuses to build it if any lookup fails.
     */
    @NonNull
    public final LinearLayout prefSettingLinearChatAdmin;

    @NonNull
    public final LinearLayout prefSettingLinearNotification;

    @NonNull
    public final LinearLayout prefSettingLinearNotificationChatUser;

    @NonNull
    public final LinearLayout prefSettingLinearNotificationGroup1;

    @NonNull
    public final LinearLayout prefSettingLinearNotificationGroup2;

    @NonNull
    public final LinearLayout prefSettingLinearNotificationGroup3;

    @NonNull
    public final LinearLayout prefSettingLinearNotificationGroup4;

    @NonNull
    public final LinearLayout prefSettingLinearNotificationGroup5;

    @NonNull
    public final LinearLayout prefSettingLinearNotificationHealthTip;

    @NonNull
    public final LinearLayout prefSettingLinearNotificationTestGroup;

    @NonNull
    public final TextView prefSettingNotificationDetail;

    @NonNull
    public final TextView prefSettingNotificationsText;

    @NonNull
    public final ImageView prefSettingTestChatIvSwitch;

    @NonNull
    public final TextView prefSettingTestChatNotificationsText;

    /**
     * relativeLayout is the last ID checked in bind, so a layout missing only this view still
     * fails, after every other lookup has succeeded.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * Private, so instances come only from bind, which supplies each argument as a non-null view
     * of the declared type; the arguments arrive in the same order the fields are declared.
     */
    private FragmentManageNotificationsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backLayout, @NonNull ImageView prefSettingChatIvSwitch,
            @NonNull TextView prefSettingChatNotificationsText,
            @NonNull ImageView prefSettingGroup1ChatIvSwitch,
            @NonNull TextView prefSettingGroup1ChatNotificationsText,
            @NonNull ImageView prefSettingGroup2ChatIvSwitch,
            @NonNull TextView prefSettingGroup2ChatNotificationsText,
            @NonNull ImageView prefSettingGroup3ChatIvSwitch,
            @NonNull TextView prefSettingGroup3ChatNotificationsText,
            @NonNull ImageView prefSettingGroup4ChatIvSwitch,
            @NonNull TextView prefSettingGroup4ChatNotificationsText,
            @NonNull ImageView prefSettingGroup5ChatIvSwitch,
            @NonNull TextView prefSettingGroup5ChatNotificationsText,
            @NonNull TextView prefSettingHealthTipNotificationsText,
            @NonNull ImageView prefSettingIvSwitchHealthTip,
            @NonNull LinearLayout prefSettingLinearChatAdmin,
            @NonNull LinearLayout prefSettingLinearNotification,
            @NonNull LinearLayout prefSettingLinearNotificationChatUser,
            @NonNull LinearLayout prefSettingLinearNotificationGroup1,
            @NonNull LinearLayout prefSettingLinearNotificationGroup2,
            @NonNull LinearLayout prefSettingLinearNotificationGroup3,
            @NonNull LinearLayout prefSettingLinearNotificationGroup4,
            @NonNull LinearLayout prefSettingLinearNotificationGroup5,
            @NonNull LinearLayout prefSettingLinearNotificationHealthTip,
            @NonNull LinearLayout prefSettingLinearNotificationTestGroup,
            @NonNull TextView prefSettingNotificationDetail,
            @NonNull TextView prefSettingNotificationsText,
            @NonNull ImageView prefSettingTestChatIvSwitch,
            @NonNull TextView prefSettingTestChatNotificationsText,
            @NonNull RelativeLayout relativeLayout) {
        // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
        // rejected null lookups before calling here.
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.prefSettingChatIvSwitch = prefSettingChatIvSwitch;
        this.prefSettingChatNotificationsText = prefSettingChatNotificationsText;
        this.prefSettingGroup1ChatIvSwitch = prefSettingGroup1ChatIvSwitch;
        this.prefSettingGroup1ChatNotificationsText = prefSettingGroup1ChatNotificationsText;
        this.prefSettingGroup2ChatIvSwitch = prefSettingGroup2ChatIvSwitch;
        this.prefSettingGroup2ChatNotificationsText = prefSettingGroup2ChatNotificationsText;
        this.prefSettingGroup3ChatIvSwitch = prefSettingGroup3ChatIvSwitch;
        this.prefSettingGroup3ChatNotificationsText = prefSettingGroup3ChatNotificationsText;
        this.prefSettingGroup4ChatIvSwitch = prefSettingGroup4ChatIvSwitch;
        this.prefSettingGroup4ChatNotificationsText = prefSettingGroup4ChatNotificationsText;
        this.prefSettingGroup5ChatIvSwitch = prefSettingGroup5ChatIvSwitch;
        this.prefSettingGroup5ChatNotificationsText = prefSettingGroup5ChatNotificationsText;
        this.prefSettingHealthTipNotificationsText = prefSettingHealthTipNotificationsText;
        this.prefSettingIvSwitchHealthTip = prefSettingIvSwitchHealthTip;
        this.prefSettingLinearChatAdmin = prefSettingLinearChatAdmin;
        this.prefSettingLinearNotification = prefSettingLinearNotification;
        this.prefSettingLinearNotificationChatUser = prefSettingLinearNotificationChatUser;
        this.prefSettingLinearNotificationGroup1 = prefSettingLinearNotificationGroup1;
        this.prefSettingLinearNotificationGroup2 = prefSettingLinearNotificationGroup2;
        this.prefSettingLinearNotificationGroup3 = prefSettingLinearNotificationGroup3;
        this.prefSettingLinearNotificationGroup4 = prefSettingLinearNotificationGroup4;
        this.prefSettingLinearNotificationGroup5 = prefSettingLinearNotificationGroup5;
        this.prefSettingLinearNotificationHealthTip = prefSettingLinearNotificationHealthTip;
        this.prefSettingLinearNotificationTestGroup = prefSettingLinearNotificationTestGroup;
        this.prefSettingNotificationDetail = prefSettingNotificationDetail;
        this.prefSettingNotificationsText = prefSettingNotificationsText;
        this.prefSettingTestChatIvSwitch = prefSettingTestChatIvSwitch;
        this.prefSettingTestChatNotificationsText = prefSettingTestChatNotificationsText;
        this.relativeLayout = relativeLayout;
    }

    /**
     * Returns the root stored at construction, typed as LinearLayout rather than the View that the
     * ViewBinding interface declares, so callers can use it as a LinearLayout without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere; the caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static FragmentManageNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it, then binds it. parent may be null only when
     * attachToParent is false: with true and a null parent, addView is called on null and a
     * NullPointerException follows.
     */
    @NonNull
    public static FragmentManageNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. Passing a non-null parent still lets the root's layout parameters be
        // generated from it.
        View root = inflater.inflate(R.layout.fragment_manage_notifications, parent, false);
        // Attaching after inflation keeps root pointing at the layout's own view, which bind needs
        // in order to search the children beneath it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks any expected ID, so that failure surfaces from
        // either inflate overload.
        return bind(root);
    }

    /**
     * Builds the binding from an already inflated root. Each view is fetched with
     * ViewBindings.findChildViewById, which searches beneath rootView and returns null when no
     * view carries the ID. The result is assigned to a variable of the expected type, so a view of
     * a different class under that ID raises ClassCastException rather than the missing-view
     * error. No ID is treated as optional.
     */
    @NonNull
    @SuppressWarnings("ResourceType")
    public static FragmentManageNotificationsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so the first missing view can be named below.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path below with
        // break, skipping the constructor call. Control cannot fall off the end of the block
        // normally, because its last statement returns.
        missingId: {
            // id is overwritten before each lookup, so on failure it holds the first missing
            // view's ID, and later views are never searched. For example, if backLayout and the
            // chat switch exist but pref_setting_chat_notificationsText does not, the break
            // happens at the third check with id still set to that ID.
            id = R.id.backLayout;
            ImageView backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.pref_setting_chat_ivSwitch;
            ImageView prefSettingChatIvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingChatIvSwitch == null) {
                break missingId;
            }

            id = R.id.pref_setting_chat_notificationsText;
            TextView prefSettingChatNotificationsText = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingChatNotificationsText == null) {
                break missingId;
            }

            id = R.id.pref_setting_group1_chat_ivSwitch;
            ImageView prefSettingGroup1ChatIvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingGroup1ChatIvSwitch == null) {
                break missingId;
            }

            id = R.id.pref_setting_group1_chat_notificationsText;
            TextView prefSettingGroup1ChatNotificationsText = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingGroup1ChatNotificationsText == null) {
                break missingId;
            }

            id = R.id.pref_setting_group2_chat_ivSwitch;
            ImageView prefSettingGroup2ChatIvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingGroup2ChatIvSwitch == null) {
                break missingId;
            }

            id = R.id.pref_setting_group2_chat_notificationsText;
            TextView prefSettingGroup2ChatNotificationsText = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingGroup2ChatNotificationsText == null) {
                break missingId;
            }

            id = R.id.pref_setting_group3_chat_ivSwitch;
            ImageView prefSettingGroup3ChatIvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingGroup3ChatIvSwitch == null) {
                break missingId;
            }

            id = R.id.pref_setting_group3_chat_notificationsText;
            TextView prefSettingGroup3ChatNotificationsText = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingGroup3ChatNotificationsText == null) {
                break missingId;
            }

            id = R.id.pref_setting_group4_chat_ivSwitch;
            ImageView prefSettingGroup4ChatIvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingGroup4ChatIvSwitch == null) {
                break missingId;
            }

            id = R.id.pref_setting_group4_chat_notificationsText;
            TextView prefSettingGroup4ChatNotificationsText = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingGroup4ChatNotificationsText == null) {
                break missingId;
            }

            id = R.id.pref_setting_group5_chat_ivSwitch;
            ImageView prefSettingGroup5ChatIvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingGroup5ChatIvSwitch == null) {
                break missingId;
            }

            id = R.id.pref_setting_group5_chat_notificationsText;
            TextView prefSettingGroup5ChatNotificationsText = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingGroup5ChatNotificationsText == null) {
                break missingId;
            }

            // Groups are checked 1 through 5, each switch before its text, but the health-tip text
            // comes before its switch. This order only decides which ID is reported when several
            // are missing.
            id = R.id.pref_setting_healthTip_notificationsText;
            TextView prefSettingHealthTipNotificationsText = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingHealthTipNotificationsText == null) {
                break missingId;
            }

            id = R.id.pref_setting_ivSwitch_healthTip;
            ImageView prefSettingIvSwitchHealthTip = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingIvSwitchHealthTip == null) {
                break missingId;
            }

            // Container lookups come after the chat, group and health-tip views, so a missing
            // container is reported only if every one of those views is present.
            id = R.id.pref_setting_linear_chat_admin;
            LinearLayout prefSettingLinearChatAdmin = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingLinearChatAdmin == null) {
                break missingId;
            }

            id = R.id.pref_setting_linear_notification;
            LinearLayout prefSettingLinearNotification = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingLinearNotification == null) {
                break missingId;
            }

            id = R.id.pref_setting_linear_notification_chat_user;
            LinearLayout prefSettingLinearNotificationChatUser = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingLinearNotificationChatUser == null) {
                break missingId;
            }

            id = R.id.pref_setting_linear_notification_group1;
            LinearLayout prefSettingLinearNotificationGroup1 = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingLinearNotificationGroup1 == null) {
                break missingId;
            }

            id = R.id.pref_setting_linear_notification_group2;
            LinearLayout prefSettingLinearNotificationGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingLinearNotificationGroup2 == null) {
                break missingId;
            }

            id = R.id.pref_setting_linear_notification_group3;
            LinearLayout prefSettingLinearNotificationGroup3 = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingLinearNotificationGroup3 == null) {
                break missingId;
            }

            id = R.id.pref_setting_linear_notification_group4;
            LinearLayout prefSettingLinearNotificationGroup4 = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingLinearNotificationGroup4 == null) {
                break missingId;
            }

            id = R.id.pref_setting_linear_notification_group5;
            LinearLayout prefSettingLinearNotificationGroup5 = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingLinearNotificationGroup5 == null) {
                break missingId;
            }

            id = R.id.pref_setting_linear_notification_healthTip;
            LinearLayout prefSettingLinearNotificationHealthTip = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingLinearNotificationHealthTip == null) {
                break missingId;
            }

            id = R.id.pref_setting_linear_notification_test_group;
            LinearLayout prefSettingLinearNotificationTestGroup = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingLinearNotificationTestGroup == null) {
                break missingId;
            }

            id = R.id.pref_setting_notification_detail;
            TextView prefSettingNotificationDetail = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingNotificationDetail == null) {
                break missingId;
            }

            id = R.id.pref_setting_notificationsText;
            TextView prefSettingNotificationsText = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingNotificationsText == null) {
                break missingId;
            }

            // The test-chat switch and text are checked after the containers and the two general
            // notification texts, just before relativeLayout.
            id = R.id.pref_setting_test_chat_ivSwitch;
            ImageView prefSettingTestChatIvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingTestChatIvSwitch == null) {
                break missingId;
            }

            id = R.id.pref_setting_test_chat_notificationsText;
            TextView prefSettingTestChatNotificationsText = ViewBindings.findChildViewById(rootView, id);
            if (prefSettingTestChatNotificationsText == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The cast requires the layout's
            // root to be a LinearLayout; any other root type makes this line throw
            // ClassCastException.
            return new FragmentManageNotificationsBinding((LinearLayout) rootView, backLayout,
                    prefSettingChatIvSwitch, prefSettingChatNotificationsText,
                    prefSettingGroup1ChatIvSwitch, prefSettingGroup1ChatNotificationsText,
                    prefSettingGroup2ChatIvSwitch, prefSettingGroup2ChatNotificationsText,
                    prefSettingGroup3ChatIvSwitch, prefSettingGroup3ChatNotificationsText,
                    prefSettingGroup4ChatIvSwitch, prefSettingGroup4ChatNotificationsText,
                    prefSettingGroup5ChatIvSwitch, prefSettingGroup5ChatNotificationsText,
                    prefSettingHealthTipNotificationsText, prefSettingIvSwitchHealthTip,
                    prefSettingLinearChatAdmin, prefSettingLinearNotification,
                    prefSettingLinearNotificationChatUser, prefSettingLinearNotificationGroup1,
                    prefSettingLinearNotificationGroup2, prefSettingLinearNotificationGroup3,
                    prefSettingLinearNotificationGroup4, prefSettingLinearNotificationGroup5,
                    prefSettingLinearNotificationHealthTip, prefSettingLinearNotificationTestGroup,
                    prefSettingNotificationDetail, prefSettingNotificationsText,
                    prefSettingTestChatIvSwitch, prefSettingTestChatNotificationsText,
                    relativeLayout);
        }
        // Reached only through break, with id holding the ID that failed. getResourceName gives
        // the full package:type/entry form, so a missing group 3 switch is reported with a name
        // ending in id/pref_setting_group3_chat_ivSwitch.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound object; both
        // inflate overloads pass the exception on unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
