/*
 * Holds the app's fixed settings as static members. These are the server base addresses and the
 * endpoint strings built from them, integer request codes, storage key strings, screen and event
 * labels, ad settings, date patterns and a few mutable global flags. Endpoint strings are formed
 * by appending a path to one base, so the base at the top decides every URL derived from it. Most
 * fields are compile-time constants; the non-final fields and sdDir get their values when the
 * class is first initialized. The only method shows a blocking dialog with one dismiss button.
 */
package com.galnedex.growthbook.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Every member is static, so the class is used without an instance. Java copies the value of each
 * static final constant into every class that reads it at build time, so an edit here reaches
 * those readers only once they are rebuilt.
 */
public class Constants {
    /**
     * Picks the branch of the conditional expressions further down, such as PRO_MONTHLY_ID and
     * PRO_YEARLY_ID; while it is true, each of those takes its first branch.
     */
    public final static boolean IS_APP_PROD = true;
    /**
     * Public base address; apiDomain, apiCheckVersion, apiNotification and apiVaccineDescription
     * are built from it, and so is every endpoint that starts from apiDomain, so changing it moves
     * all of them together.
     */
    public static final String urlPage = "https://app-portal.example";
    /**
     * Private bases that feed only apiDomainBeta and apiDomainProd below; urlPage currently holds
     * the same string as urlProdPage.
     */
    private static final String urlProdPage = "https://app-portal.example";
    private static final String urlBetaPage = "http://staging-server.example";
    public static final String urlPrivacyPolicy = "https://app-portal.example/core/privacy";
    public static final String urlTermsCondition = "https://app-portal.example/core/terms";
    /**
     * Dialog-kind codes: error, success and warning are -1, 0 and 1.
     */
    public final static int ALERT_DIALOG_ERROR = -1;
    public final static int ALERT_DIALOG_SUCCESS = 0;
    public final static int ALERT_DIALOG_WARNING = 1;
    /**
     * Key names stored as plain strings. Most values equal their field names, except
     * chat_is_blocked and chat_is_left, whose values drop the chat_ prefix ("is_blocked",
     * "is_left"); anything matched against stored data sees the value, not the field name.
     */
    public static final String user_id = "user_id";
    public static final String chat_child_id = "chat_child_id";
    public static final String chat_notification_preference = "chat_notification_preference";
    /**
     * The chat_notification_preference and chat_timestamp keys form parallel sets with the same
     * suffixes (plain, test, 1 to 5). The preference keys put an underscore before the suffix, but
     * the timestamp keys do not ("chat_timestamp1", "chat_timestampTest"), so spell a new key from
     * its neighbours.
     */
    public static final String chat_notification_preference_test = "chat_notification_preference_test";
    public static final String chat_notification_preference_1 = "chat_notification_preference_1";
    public static final String chat_notification_preference_2 = "chat_notification_preference_2";
    public static final String chat_notification_preference_3 = "chat_notification_preference_3";
    public static final String chat_notification_preference_4 = "chat_notification_preference_4";
    public static final String chat_notification_preference_5 = "chat_notification_preference_5";
    public static final String user_name = "user_name";
    public static final String chat_group_id = "chat_group_id";
    public static final String chat_timestamp = "chat_timestamp";
    public static final String chat_timestampTest = "chat_timestampTest";
    public static final String chat_timestamp1 = "chat_timestamp1";
    public static final String chat_timestamp2 = "chat_timestamp2";
    public static final String chat_timestamp3 = "chat_timestamp3";
    public static final String chat_timestamp4 = "chat_timestamp4";
    public static final String chat_timestamp5 = "chat_timestamp5";
    public static final String is_group_admin = "is_group_admin";
    public static final String loyalty_program_points = "loyalty_program_points";
    public static final String chat_is_blocked = "is_blocked";
    public static final String chat_is_left = "is_left";

    /**
     * These two append "/api" to the private beta and prod bases, while the public endpoints below
     * are built from apiDomain, which uses urlPage instead.
     */
    private final static String apiDomainBeta = urlBetaPage + "/api";
    private final static String apiDomainProd = urlProdPage + "/api";
    /**
     * apiCheckVersion and apiDomain hold the same string, urlPage followed by "/api"; every
     * endpoint below that begins with apiDomain carries that prefix.
     */
    public final static String apiCheckVersion = urlPage + "/api" ;
    public final static String apiDomain = urlPage + "/api" ;

    /**
     * Integer request codes, declared out of numeric order and with gaps (134 and 136, for
     * example, are not assigned here). Across all the request and notification codes in this class
     * no value repeats, so a new code should take an unused number to keep that true.
     */
    public final static int REQ_GET_USER_LOGOUT = 106  ;
    public final static int REQ_POST_LOGIN_USER = 105  ;
    public final static int REQ_POST_REGISTER_USER = 102  ;
    public final static int REQ_POST_CHECK_VERSION = 100;
    public final static int REQ_POST_CHECK_LOGIN = 101;
    public final static int REQ_POST_SET_LANGUAGE = 103;
    public final static int REQ_POST_CHANGE_LANGUAGE = 108;
    public final static int REQ_POST_NEW_CHILD = 107;
    public final static int REQ_POST_ADD_CHILD = 109;
    public final static int REQ_GET_CHILD_LIST = 110;
    public final static int REQ_GET_CHILD_NAME = 111;
    public final static int REQ_POST_ADD_CHILD_RECORD = 112;
    public final static int REQ_POST_WEIGHT_GRAPH = 113;
    public final static int REQ_POST_HEIGHT_GRAPH = 114;
    public final static int REQ_POST_HEAD_GRAPH = 115;
    public final static int REQ_POST_BMI_GRAPH = 116;
    public final static int REQ_POST_MID_ARM_GRAPH = 117;
    public final static int REQ_POST_WEIGHT_HEIGHT_GRAPH = 118;
    public final static int REQ_GET_CHILD_NAME_DETAILS = 119;
    public final static int REQ_GET_NAME_AGE_DETAILS = 120;
    public final static int REQ_GET_QUESTION_FETCH = 121;
    public final static int REQ_POST_CHECK_COMPLETE_ANSWER = 122;
    public final static int REQ_POST_INSERT_ANSWER = 123;
    public final static int REQ_POST_CHILD_LIST_TABLE = 124;
    public final static int REQ_POST_DELETE_CHILD_RECORD = 125;
    public final static int REQ_POST_EDIT_CHILD_RECORD = 126;
    public final static int REQ_GET_CHECK_LANGUAGE = 127;
    public final static int REQ_POST_SELECT_AGE_CATEGORY = 128;
    public final static int REQ_POST_UPDATE_PIC = 129;
    public final static int REQ_POST_FETCH_VACCINATION_DETAIL = 130;
    public final static int REQ_POST_FETCH_VACCINATION_LIST = 131;
    public final static int REQ_POST_INSERT_VACCINE = 132;
    public final static int REQ_POST_FORGET_PASSWORD = 133;
    public final static int REQ_GET_COUNTRY = 135;
    public final static int REQ_GET_TYPE = 145;
    public final static int REQ_POST_FIREBASE_TOKEN_UPDATE = 140;
    public final static int REQ_POST_ADD_FOOD = 174;
    public final static int REQ_POST_FOOD_DETAIL = 171;
    public final static int REQ_POST_CHILD_DAYS_DETAILS = 172;
    public final static int REQ_POST_SEARCH_FOODRECIPE = 170;
    public final static int REQ_POST_NUTRIENT_DETAIL = 173;
    public final static int REQ_POST_RECEIPE_LIST = 175;
    public final static int REQ_POST_RECEIPE_DELETE = 176;
    public final static int REQ_POST_FOOD_SUGGEST = 177;
    public final static int REQ_POST_RECEIPE_LIKE = 178;
    public final static int REQ_POST_DIET_DELETE = 179;
    public final static int REQ_POST_DIET_LIST = 180;
    public final static int REQ_POST_DIET_ADD = 181;
    public final static int REQ_POST_DIET_MONTHWISE = 182;
    public final static int REQ_POST_DIET_DAYWISE = 183;
    public final static int REQ_POST_UPDATE_VACCINE_DUEDATE = 191;

    /**
     * Set far from the others at 1100, outside the 100 to 304 range that every other request code
     * here falls in.
     */
    public final static int REQ_GET_NOTES_LIST = 1100;

    // REQ Post Chat
    public static final int POST_CHAT_NOTIFICATION = 202;
    /**
     * Chat codes take 202 to 208; with 201 and 203 in the chat menu block below, 201 to 208 forms
     * one unbroken run.
     */
    public static final int POST_CHAT_CHILDID = 206;
    public static final int POST_CHAT_GET_MESSAGES = 205;
    public static final int POST_CHAT_SEND_MESSAGE = 204;
    public static final int POST_CHAT_DELETE_MESSAGE = 208;
    public static final int POST_CHAT_UPDATE_ONLINE = 207;

    public final static int REQ_POST_GET_ANSWER = 192;
    /**
     * The loyalty and notice codes are declared in descending order, 304 down to 301, continuing
     * with ADD_LOYALTY_POINTS and REQUEST_LOYALTY_DETAIL below.
     */
    public static final int LIVE_NOTICE = 304;
    public static final int REDEEM_LOYALTY_POINTS = 303;

    /* Loyalty Program requests */
    public static final int ADD_LOYALTY_POINTS = 302;
    public static final int REQUEST_LOYALTY_DETAIL = 301;
    /**
     * These IDs take 150 and 151, inside the request-code range, yet no request code here uses
     * either value.
     */
    public final static int NOTIFICATION_ID = 150 ;
    public final static int NOTIFICATION_ID_BIG_IMAGE = 151;
    public static final String PUSH_NOTIFICATION = "pushNotification";
    /** Chat Menu requests*/
    public static final int REQUEST_CHAT_MY_GROUPS = 201;
    public static final int REQUEST_CHAT_GROUP_DETAIL = 203;

    // REQ Post consultation
    public final static int REQUEST_CONSULTATION_LIST = 193;
    /**
     * Together with REQUEST_CONSULTATION_LIST above, the consultation codes fill 193 to 200
     * without a gap.
     */
    public static final int REQUEST_DOCTOR_LIST = 194;
    public static final int REQUEST_ACTIVE_APPOINMENT_LIST = 195;
    public static final int REQUEST_COMPLETED_APPOINMENT_LIST = 196;
    public static final int REQUEST_CREATE_ORDER = 197;
    public static final int REQUEST_VERIFY_ORDER = 198;
    public static final int REQUEST_DOCTOR_AVALIBILITY = 199;
    public static final int REQUEST_REVIEW_LIST = 200;

    /**
     * The settings, currency and graph codes in this block, together with GOOGLE_LOGIN and the
     * notification codes, fill 152 to 166 with no gaps, though not declared in order (161 comes
     * after 162, 160 after 161).
     */
    public final static int REQUEST_COUNTRY_UPDATE =  157;
    public final static int REQUEST_COUNTRY_LIST =  158;
    public final static int REQUEST_CURRENCY_LIST = 159;
    public final static int REQ_POST_HEIGHT_GRAPH_PM = 162;
    public final static int REQ_POST_WEIGHT_GRAPH_PM = 161;
    public final static int REQUEST_CURRENCY_CODE = 160;
    public final static int REQ_POST_HEAD_GRAPH_PM = 163;
    public final static int REQ_POST_WEIGHT_GRAPH_PM_2 = 164;
    public final static int REQ_POST_HEIGHT_GRAPH_PM_2 = 165;
    public final static int REQ_POST_HEAD_GRAPH_PM_2 = 166;
    public final static int REQUEST_UNITWEIGHT_UPDATE =  155;
    public final static int REQUEST_UNITHEIGHT_UPDATE =  156;
    public final static int GOOGLE_LOGIN = 152;
    public final static int REQUEST_NOTIFICATIONS_STATUS =  153;
    public final static int REQUEST_NOTIFICATIONS_UPDATE =  154;

    /**
     * Screen labels all end in " Screen"; the EVENT_ labels that follow do not, so the two groups
     * can be told apart by that suffix.
     */
    public final static String SUBSCRIPTION_PURCHASE_SCREEN =  "Purchase Screen";
    public final static String DEVELOPMENT_TRACKER_SCREEN =  "Development Tracker Screen";
    public final static String QA_CHAT_SCREEN =  "QA Chat Screen";
    public final static String FOOD_TRACKER_SCREEN =  "Food Tracker Screen";
    public final static String VACCINATION_TRACKER_SCREEN =  "Vaccination Tracker Screen";
    public final static String GROWTH_TRACKER_SCREEN =  "Growth Tracker Screen";
    public final static String GB_SHORTS_SCREEN =  "GB Shorts Screen";
    public final static String HEALTH_TIP_SCREEN =  "Health Tip Screen";
    public final static String GB_SHORTS_DETAIL_SCREEN =  "GB Shorts Detail Screen";
    public final static String CONSULTATION_SCREEN =  "Consultation Screen";
    public final static String HOME_SCREEN =  "Home Screen";
    public final static String EVENT_SIGN_UP =  "Sign Up";
    public final static String EVENT_PROCEED_PURCHASE =  "Proceed Purchase";
    public final static String EVENT_PURCHASE_COMPLETE =  "Purchase Complete";
    /**
     * The stored value is "Shared GB Short", past tense and singular, unlike the field name; code
     * that records it sends the value, not the name.
     */
    public final static String EVENT_SHARE_GB_SHORTS =  "Shared GB Short";
    public final static String EVENT_GB_SHORT_VIEWED_MORE = "GB Short Read More";
    public final static String EVENT_CONSULTATION_PAGE_DETAIL = "Consultation Detail";
    public final static String EVENT_CONSULTATION_BOOKED =  "Consultation Booked";

    public final static int ITEMS_PER_ADS = 15;
    public final static String BANNER_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
    public final static String HOME_NATIVE_AD_UNIT_ID = "YOUR_HOME_NATIVE_AD_UNIT_ID";
    public final static String HEALTH_TIP_BANNER_AD_UNIT_ID = "YOUR_HEALTH_TIP_BANNER_AD_UNIT_ID";
    public final static String DEVELOPMENT_NATIVE_AD_UNIT_ID = "YOUR_DEVELOPMENT_NATIVE_AD_UNIT_ID";
    /**
     * The two *_TEST_ID strings are fixed ad unit identifiers kept apart from the *_AD_UNIT_ID
     * fields above; BANNER_AD_TESTING_TAG is a plain label string, not an ad unit.
     */
    public final static String BANNER_AD_TEST_ID = "ca-app-pub-3940256099942544/6300978111";
    public final static String NATIVE_AD_TEST_ID = "ca-app-pub-3940256099942544/2247696110";
    public final static String BANNER_AD_TESTING_TAG = "BannerTesting";
    /**
     * Both image paths end in "/", so a file name is appended with no separator, e.g.
     * ChartImagePath + "a.png". They repeat the host of urlPage as literals instead of building on
     * it, so changing urlPage leaves them as they are.
     */
    public final static String ChartImagePath = "https://app-portal.example/upload/chart/";
    public final static String RecipeImagePath = "https://app-portal.example/upload/recipe/";
    public final static String YOUTUBE_LINK = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID";
    public final static String INSTA_LINK = "https://instagram.com/example_app";
    public final static String GOOGLE_LINK = "https://plus.google.com/u/1/100000000000000000000";
    public final static String FACEBOOK_LINK = "https://www.facebook.com/example-page-1000000000";
    /**
     * Equals the last path segment of FACEBOOK_LINK; changing one without the other puts them out
     * of step.
     */
    public final static String FACEBOOK_PAGE = "example-page-1000000000";
    public final static String QurekaPlayLink = "https://421.win.qureka.com/";

    /** Api urls*/
    public final static String apiWhatsAppGroup = apiDomain + "/user/get_whatsapp_link";
    public final static String apiLogin = apiDomain+"/account/login2" ;
    public final static String apiRegisterUser = apiDomain+"/account/register" ;
    /**
     * Unlike the rest, these two are built on urlPage without "/api" and end in "?session=". The
     * caller appends the session value directly, giving urlPage + "/child?session=" followed by
     * that value.
     */
    public final static String apiNotification = urlPage+"/child?session=" ;
    public final static String apiVaccineDescription = urlPage+"/child/description?session=" ;
    public final static String apiSetLanguage = apiDomain+"/account/set_language" ;
    public final static String apiChangeLanguage = apiDomain+"/account/change_language" ;
    public final static String apiNewChild = apiDomain+"/account/new_child_new" ;
    public final static String apiAddChild =apiDomain+"/user/new_child_new" ;

    /**
     * These folder and name parts are static but not final, so any code can reassign them at run
     * time, and every later reader sees the new value.
     */
    public static String sdFolder = "GrowthBook" ;
    public static String sdMedia = "Media" ;
    public static String sdImage = "GrowthBook Images" ;

    /**
     * Set once, during class initialization. Reading any non-constant member (the sd fields,
     * tag_json_obj, the ISFROM flags) or calling showAlert starts that, but reading a compile-time
     * constant such as apiDomain does not. The File then stays as captured unless something
     * reassigns the field.
     */
    public static File sdDir = Environment.getExternalStorageDirectory().getAbsoluteFile();

    /**
     * Not final, like the sd fields, so it is also open to reassignment.
     */
    public static String tag_json_obj = "tag_json_obj";
    public final static String apiChildList =  apiDomain+"/user/child_list";
    public final static String apiChildName =  apiDomain+"/user/child_name2";
    /**
     * apiDeleteChild and apiDeleteChildRecord hold identical strings, so either one reaches the
     * same endpoint.
     */
    public final static String apiDeleteChild =  apiDomain+"/user/delete_child_record";
    public final static String apiUpdateChild =  apiDomain+"/user/Update_child_new";
    public final static String apiAddChildRecord =  apiDomain+"/user/add_child_record_new2";
    public final static String apiChildListTable =  apiDomain+"/user/child_list_table2";
    public final static String apiCheckLanguage =  apiDomain+"/user/check_language";
    public final static String apiCheckType =  apiDomain+"/user/check_type";
    public final static String apiDeleteChildRecord =  apiDomain+"/user/delete_child_record";
    public final static String apiDeleteChildRecord2 =  apiDomain+"/user/delete_child_record_2";
    public final static String apiEditChildRecord =  apiDomain+"/user/edit_child_details_new2";
    public final static String apiUpdatePic =  apiDomain+"/user/update_pic";
    /**
     * The three Pre fields use paths ending "_pm_3", while the Pre2 fields below use "_pm_2".
     */
    public final static String apiWeightGraphPre =  apiDomain+"/graph/age_weight_graph_pm_3";
    public final static String apiHeightGraphPre =  apiDomain+"/graph/age_height_graph_pm_3";
    public final static String apiHeadGraphPre =  apiDomain+"/graph/age_head_graph_pm_3";
    public final static String apiUnitWeightUpdate =  apiDomain+"/account/userunitweight_update";
    public final static String apiUnitHeightUpdate =  apiDomain+"/account/userunitheight_update";
    public final static String apiCheckLogin =  apiDomain+"/account/check_login_v2";
    public final static String apiWeightGraphPre2 =  apiDomain+"/graph/age_weight_graph_pm_2";
    public final static String apiHeightGraphPre2 =  apiDomain+"/graph/age_height_graph_pm_2";
    public final static String apiHeadGraphPre2 =  apiDomain+"/graph/age_head_graph_pm_2";
    public final static String apiCountryUpdate =  apiDomain+"/account/usercountry_update";
    public final static String apiCountryList =  apiDomain+"/account/countrylist";
    public final static String apiCurrencyList =  apiDomain+"/account/currencylist";
    public final static String apiCurrencyCode =  apiDomain+"/account/currencycode";
    /**
     * These paths end in a plain "2" (age_weight_graph2 and so on), a separate family from the
     * pm_2 and pm_3 graph paths above.
     */
    public final static String apiWeightGraph =  apiDomain+"/graph/age_weight_graph2";
    public final static String apiHeightGraph =  apiDomain+"/graph/age_height_graph2";
    public final static String apiHeadGraph =  apiDomain+"/graph/age_head_graph2";
    public final static String apiBMIGraph =  apiDomain+"/graph/age_bmi_graph2";
    public final static String apiMidArmGraph =  apiDomain+"/graph/age_arm_graph2";
    public final static String apiWeightHeightGraph =  apiDomain+"/graph/height_weight_graph2";
    public final static String apiChildNameDetails =  apiDomain+"/development/child_name_details";
    public final static String apiNameAgeDetails =  apiDomain+"/development/age_category_details";
    /**
     * This path, apiInsertAnswer and apiGetAnswer use "/Development/" with a capital D, while the
     * other development paths use "/development/"; keep each as written.
     */
    public final static String apiQuestionFetch =  apiDomain+"/Development/question_fetch_v1";
    public final static String apiCheckCompleteAnswer =  apiDomain+"/development/check_complete_answers";
    public final static String apiInsertAnswer =  apiDomain+"/Development/insert_answers_v1";
    public final static String apiSelectAgeCategory =  apiDomain+"/development/select_age_category_v1";
    public final static String apiUpdateVaccineDueDate =  apiDomain+"/vaccine/update_due_dates";
    public final static String apiFetchVaccinationDetails =  apiDomain+"/vaccine/fetch_vaccine_list_v1";
    public final static String apiFetchVaccinationList =  apiDomain+"/vaccine/fetch_vaccine_list";
    public final static String apiInsertVaccine =  apiDomain+"/vaccine/insert_vaccine2";
    public final static String apiForgetPassword =  apiDomain+"/account/forgot_password";
    public final static String apiFirebaseTokenUpdate =  apiDomain+"/notification/update_firebase_token";
    public final static String apiNotificationsStatus =  apiDomain+"/account/usernotification_status";
    public final static String apiNotificationsUpdate =  apiDomain+"/account/usernotification_update";
    public final static String apiUserLogout =  apiDomain+"/account/logout";
    public final static String apiGetCountry =  apiDomain+"/vaccine/fetch_country";
    public final static String apiSearchFoodRecipe =  apiDomain+"/food/search_food";
    public final static String apiChildDaysDetails =  apiDomain+"/food/child_name_details";
    public final static String apiFoodDetail =  apiDomain+"/food/search_food_detail";
    public final static String apiNutrientDetail =  apiDomain+"/nutrients/search_nutrient_detail";
    public final static String apiRecipeList =  apiDomain+"/recipe/user_recipe_list";
    public final static String apiRecipeAdd =  apiDomain+"/recipe/add_new_recipe";
    public final static String apiRecipeDelete =  apiDomain+"/recipe/recipe_delete";
    public final static String apiRecipeDetail =  apiDomain+"/recipe/recipe_detail";
    public final static String apiRecipeEdit =  apiDomain+"/recipe/edit_recipe";
    public final static String apiRecipeLike =  apiDomain+"/recipe/recipe_like";
    public final static String apiRecipePhotoUpload =  apiDomain+"/recipe/image_upload";
    public final static String apiFoodSuggest =  apiDomain+"/food/food_suggest";
    public final static String apiFoodList =  apiDomain+"/food/food_list";
    public final static String apiDietList =  apiDomain+"/food/diet_plan_detail";
    public final static String apiDietMonthWise =  apiDomain+"/food/month_wise_diet_plan";
    public final static String apiDietAdd =  apiDomain+"/food/add_diet_plan";
    public final static String apiDietDelete =  apiDomain+"/food/delete_diet_plan";
    public final static String apiDietDayWise =  apiDomain+"/food/day_wise_diet_plan";
    public final static String apiDietSearch =  apiDomain+"/food/search_diet_food";
    public final static String apiDoctorsByConsulation =  apiDomain+"/consultation/doctors";
    public final static String apiConsultationList =  apiDomain+"/consultation/categories";
    public final static String apiActiveAppoinment =  apiDomain+"/consultation/active_appointments";
    public final static String apiCompletedAppoinment =  apiDomain+"/consultation/previous_appointments";
    public final static String apiCreateOrder =  apiDomain+"/consultation/create_order_v1" ;
    public final static String apiVerifySignature =  apiDomain+"/consultation/verify_payment_signature" ;

    // Chat Api Url
    public final static String apiChatSendMessage = apiDomain+"/chat/send_message" ;
    public final static String apiChatMyGroups = apiDomain+"/chat/my_groups" ;
    public final static String apiChatChildIdUpdate = apiDomain+"/chat/update_child_id" ;
    public final static String apiChatNotificationUpdate = apiDomain+"/chat/update_notification_preference" ;
    public final static String apiChatGetMessages = apiDomain+"/chat/get_messages" ;
    public final static String apiChatGroupDetail = apiDomain+"/chat/group_details" ;
    public final static String apiChatDeleteMessage = apiDomain+"/chat/delete_message" ;
    public final static String apiChatOnlineStatusUpdate = apiDomain+"/chat/update_online_status" ;
    public final static String apiDoctorAvailability = apiDomain+"/consultation/doctors_availability";
    public final static String apiReviewList = apiDomain+"/consultation/reviews";
    // Get Answer Api Url
    public final static String apiGetAnswer = apiDomain+"/Development/get_answer" ;
    // Live Notice Api Url
    public final static String apiLiveNotice = apiDomain+"/live_notice/list" ;

    /** Loyalty program api url */
    public static final String apiLoyaltyDetail = apiDomain+"/loyalty_program/details";
    public static final String apiLoyaltyDAddPoint = apiDomain+"/loyalty_program/add_points";
    public static final String apiLoyaltyRedeem = apiDomain+"/loyalty_program/redeem_points";

    public final static String whatsapp_cong = "whatsapp_cong";
    public final static String whatsapp_redeemed = "whatsapp_redeemed";
    public final static String REVENUE_CAT_PUBLIC_KEY = "YOUR_REVENUECAT_PUBLIC_KEY";
    /**
     * The SESSION_ keys have CamelCase values ("UserSubscriptionState", "ChatOnBoardingState"),
     * unlike the lower-case keys at the top.
     */
    public final static String SESSION_USER_SUBSCRIPTION = "UserSubscriptionState";
    public final static String SESSION_CHAT_ONBOARDING = "ChatOnBoardingState";
    public final static String REVENUE_CAT_ENTITLEMENT_ID = IS_APP_PROD? "growthbook_pro":"growthbook_pro";
    public final static String REVENUE_CAT_CHAT_ENTITLEMENT_ID = IS_APP_PROD? "chat_entitlement":"chat_entitlement";

    /**
     * Notes paths use CamelCase names under "/user/" ("GetNoteList", "AddNote", "UpdateNote",
     * "DeleteNote"), unlike the snake_case paths elsewhere.
     */
    public final static String apiNotesList  = apiDomain+"/user/GetNoteList";
    public final static String apiAddNotes =  apiDomain+"/user/AddNote";
    public final static String apiUpdateNotes =  apiDomain+"/user/UpdateNote";
    public final static String apiDeleteNotes =  apiDomain+"/user/DeleteNote";

    /**
     * Process-wide mutable flags that start false. A value set by one screen stays visible to
     * every other until some code resets it, and goes back to false only when the process starts
     * again.
     */
    public static boolean ISFROMCHILDRECORD = false;
    public static boolean ISFROMCHILDRECORDETAIL = false;

    /**
     * Builds and shows a dialog with the given message and title and a single button, then returns
     * right after show() without waiting for the user. The dialog needs a window, so context
     * should be a running Activity, and like other Android UI calls this belongs on the main
     * thread.
     */
    public static void showAlert(Context context, String message, String title){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message).setTitle(title);
        // setCancelable(false) stops the back key and outside touches from closing the dialog,
        // leaving the button, whose listener dismisses it, as the only way out. Its label is a
        // hard-coded "Ok", not a resource.
        builder.setCancelable(false).setPositiveButton("Ok", (dialog, which) -> dialog.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public static final String RAZORPAY_APIKEY = "YOUR_RAZORPAY_API_KEY";
    /**
     * With IS_APP_PROD true, the two IDs resolve to "pro_monthly" and "pro_yearly"; the
     * second-branch values instead join two identifiers with a colon.
     */
    public static final String PRO_MONTHLY_ID = IS_APP_PROD? "pro_monthly": "growthbook_pro_monthly:growthbook-pro-monthly";
    public static final String PRO_YEARLY_ID = IS_APP_PROD? "pro_yearly": "growthbook_pro_yearly:growthbook-pro-yearly";

    public static final String UNKNOWN_ERROR_OCCURED = "unknown error occurred";
    /**
     * Pattern letters follow SimpleDateFormat syntax. HH is a 24-hour hour, so 21:30 prints as
     * "21:30" in the time part here, and DATE_TIME_WITHOUT_SECOND_FORMAT drops the ":ss" seconds.
     */
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_TIME_WITHOUT_SECOND_FORMAT = "yyyy-MM-dd HH:mm";
    /**
     * hh is a 12-hour hour paired with a for the AM/PM marker, so 21:30 prints as "09:30 PM"; the
     * marker text comes from the formatter's locale.
     */
    public static final String TIME_AMPM_FORMAT = "hh:mm a";
    /**
     * MMM prints a short month name taken from the formatter's locale, whereas API_DATE_FORMAT
     * below uses the numeric MM; parsing one pattern's output with the other fails.
     */
    public static final String ENTER_DATE_FORMAT = "dd MMM yyyy";
    public static final String API_DATE_FORMAT = "yyyy-MM-dd";
    public static final int splashTimeOut=2000;

}
