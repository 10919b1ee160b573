/*
 * Builds the full HTTP address for each server endpoint. Each method appends a fixed path, and for
 * some endpoints a query string, to one shared base URL. Every method is static and only joins
 * strings, so none of them contacts the server or checks its arguments. The base URL is the only
 * shared state: it is read once when the class is initialised and then put in front of every
 * result. Callers pass ids, page numbers and filter values and get back a ready string for
 * whatever code sends the request.
 */
package com.evtezo.in.utils;

import java.util.Locale;

/**
 * Only static members are used, so callers reach every builder as APIs.methodName() without
 * creating an instance.
 */
public class APIs {

    /**
     * Read once, during class initialisation, from the system property evtezo.baseUrl, with the
     * built-in address used when the property is unset. Setting the property after the class has
     * loaded changes nothing. Every path below is appended without a leading slash, so an override
     * must end with a slash: a value ending in api/ yields ...api/auth/login, while one ending in
     * api yields ...apiauth/login.
     */
    private static final String BASE_URL = System.getProperty("evtezo.baseUrl", "https://api.voiceroom.example/api/");

    private static final String LIVE_URL = "https://api.voiceroom.example/api/";
    private static final String DEV_URL = "https://api-dev.voiceroom.example/api/";

    /*auth apis*/
    public static String getLoginUrl() {
        // Paths in this group take two forms. Most sit under auth/, but the forgot-password,
        // reset, change-password and device-token endpoints attach straight to the base URL with
        // no auth/ prefix.
        return BASE_URL + "auth/login";
    }

    public static String getLoginSendOtpUrl() {
        return BASE_URL + "auth/loginSendOTP";
    }

    public static String getLoginWithPasswordUrl() {
        return BASE_URL + "auth/loginWithPassword";
    }

    public static String getRegisterSendOtpUrl() {
        return BASE_URL + "auth/registerSendOTP";
    }

    public static String getRegisterUrl() {
        return BASE_URL + "auth/register";
    }

    public static String getLogoutUrl() {
        return BASE_URL + "auth/logout";
    }

    public static String getForgotPasswordSentOtpUrl() {
        return BASE_URL + "forgotPassword";
    }

    public static String getResetPasswordUrl() {
        return BASE_URL + "resetPassword";
    }

    public static String getChangePasswordUrl() {
        return BASE_URL + "changePassword";
    }

    public static String getUpdateFcmTokenUrl() {
        return BASE_URL + "updateDeviceToken";
    }

    public static String getSocialLoginUrl() {
        return BASE_URL + "auth/socialLogin";
    }

    public static String getSocialRegistrationUrl() {
        return BASE_URL + "auth/socialRegister";
    }
    // end of auth apis

    /*profile apis url*/
    public static String getProfileUrl() {
        return BASE_URL + "getProfile";
    }

    public static String getEngagementRewardUrl() {
        return BASE_URL + "getEngagementRewardList";
    }

    public static String getClaimEngagementRewardUrl() {
        return BASE_URL + "claimEngagementReward";
    }

    public static String getUploadProfilePicUrl() {
        return BASE_URL + "uploadProfilePic";
    }

    public static String getUpdateProfileUrl() {
        return BASE_URL + "updateProfile";
    }

    public static String getUserProfileUrl(int userId) {
        // An int id is appended in decimal with no validation, so 0 or a negative id still yields
        // an address such as getOtherUserProfile?userId=-1. getOtherUserProfileUrl builds the
        // identical string separately, so editing one path leaves the other unchanged.
        return BASE_URL + "getOtherUserProfile?userId=" + userId;
    }

    public static String getAboutUsUrl() {
        return BASE_URL + "getAboutUs";
    }

    public static String getTermsConditionUrl() {
        return BASE_URL + "getTermsConditions";
    }

    public static String getPrivacyPolicyUrl() {
        return BASE_URL + "getPrivacyPolicy";
    }

    public static String getFeedbackUrl() {
        return BASE_URL + "saveFeedback";
    }

    public static String getBackgroundsUrl(int pageNum) {
        // The page number is inserted as given, with no shifting or clamping, so whatever
        // numbering the caller uses reaches the server unchanged.
        return BASE_URL + "getThemeList?page=" + pageNum;
    }
    /*end of profile apis url*/

    /*rooms apis*/
    public static String getSaveRoomUrl() {
        return BASE_URL + "saveRoom";
    }

    public static String getRecommendedRoomsUrl(String roomType, int pageNum) {
        // String arguments are joined without URL encoding, here and in every builder below, so
        // they must already be safe inside a query string. A null roomType becomes the literal
        // text null, e.g. getRecommendedRoomList?roomType=null&page=1.
        return BASE_URL + "getRecommendedRoomList?roomType=" + roomType + "&page=" + pageNum;
    }

    public static String getFollowingsRoomsUrl(String roomType, int pageNum) {
        return BASE_URL + "getFollowingUserRoomList?roomType=" + roomType + "&page=" + pageNum;
    }

    public static String getFollowingsRoomsUrlMain(String roomType, String code, int pageNum) {
        // Targets the same endpoint as getFollowingsRoomsUrl but inserts countryCode between
        // roomType and page. For example ("t", "c", 2) gives
        // getFollowingUserRoomList?roomType=t&countryCode=c&page=2.
        return BASE_URL + "getFollowingUserRoomList?roomType=" + roomType + "&countryCode=" + code + "&page=" + pageNum;
    }

    public static String getLivePeopleRoomsUrl(String roomType, int pageNum) {
        return BASE_URL + "getLivePeopleRoomList?roomType=" + roomType + "&page=" + pageNum;
    }

    public static String getInHouseRoomsUrl(String roomType, int pageNum) {
        return BASE_URL + "getInHouseRoomList?roomType=" + roomType + "&page=" + pageNum;
    }

    public static String getHotRoomsUrl(String roomType, int pageNum) {
        return BASE_URL + "getHotRoomList?roomType=" + roomType + "&page=" + pageNum;
    }

    public static String getJoinRoomUrl() {
        return BASE_URL + "sendVideoRoomJoinRequest";
    }

    public static String getJoinMyRoomUrl() {
        return BASE_URL + "joinMyRoom";
    }

    public static String getPublisherRoomUrl(String roomType) {
        return BASE_URL + "getMyCurrentPulishedRoom?roomType=" + roomType;
    }

    public static String getMainRoomTokenAndJoinUrl(int roomId) {
        // Despite the method name, the result is only the getRoomParticipantList address for
        // roomId; nothing here fetches a token or joins a room.
        return BASE_URL + "getRoomParticipantList?roomId=" + roomId;
    }

    public static String getAttendeeToken(int roomId) {
        return BASE_URL + "getAttendeeToken?roomId=" + roomId;
    }

    public static String getSendMessageUrl() {
        return BASE_URL + "sendRoomChatMessage";
    }

    public static String getRoomChatMessagesUrl(int pageNum, int roomId) {
        // The query puts page first and roomId second, the same order as the parameters: (3, 40)
        // gives getRoomChatMessageList?page=3&roomId=40.
        return BASE_URL + "getRoomChatMessageList?page=" + pageNum + "&roomId=" + roomId;
    }
    /*end of rooms apis*/

    /*posts apis*/
    public static String getSavePostUrl() {
        return BASE_URL + "savePost";
    }

    public static String getAllPostListUrl(int pageNum) {
        return BASE_URL + "getAllPostList?page=" + pageNum;
    }

    public static String getLikePostUrl() {
        return BASE_URL + "likePost";
    }

    public static String getCommentsUrl(String postId, int pageNum) {
        // postId is a String, so it is inserted as text exactly as the caller formatted it, not
        // converted from a number.
        return BASE_URL + "getCommentList?postId=" + postId + "&page=" + pageNum;
    }

    public static String getSaveCommentUrl() {
        return BASE_URL + "saveComment";
    }
    /*end of posts apis*/

    /*user apis*/
    public static String getOtherUserProfileUrl(int id) {
        // Produces exactly the same string as getUserProfileUrl for the same id.
        return BASE_URL + "getOtherUserProfile?userId=" + id;
    }

    public static String getFollowUserUrl() {
        return BASE_URL + "followUser";
    }

    public static String getUnfollowUserUrl() {
        return BASE_URL + "unfollowUser";
    }

    public static String getSendFriendRequestUrl() {
        return BASE_URL + "sendFriendRequest";
    }

    public static String getUnfriendUrl() {
        return BASE_URL + "unfriendUser";
    }

    public static String getFollowingUserPostsUrl(int pageNum) {
        return BASE_URL + "getFollowingUserPostList?page=" + pageNum;
    }

    public static String getFriendList(int userId, int pageNum) {
        return BASE_URL + "getFriendList?userId=" + userId + "&page=" + pageNum;
    }

    public static String getFriendRequestsListUrl(int pageNum) {
        return BASE_URL + "getFriendRequestList?page=" + pageNum;
    }

    public static String getAcceptRejectFriendRequestUrl() {
        return BASE_URL + "acceptRejectFriendRequest";
    }

    public static String getMineOrOthersPostsUrl(int userId, int pageNum) {
        return BASE_URL + "getPostListByUser?userId=" + userId + "&page=" + pageNum;
    }

    public static String getProfileDataByUniqueIdUrl(String uniqueId) {
        // uniqueId fills the uniqueUserId parameter, which is separate from the numeric userId
        // used by getOtherUserProfileUrl, and it is appended raw.
        return BASE_URL + "getProfileByUniqueUserId?uniqueUserId=" + uniqueId;
    }
    /*end of user apis*/

    /*store apis*/
    public static String getBadgeListUrl(int pageNum) {
        return BASE_URL + "getBadgeList?page=" + pageNum;
    }

    public static String getStoreGarageListUrl(int pageNum) {
        return BASE_URL + "getStoreGarageList?page=" + pageNum;
    }

    public static String getStoreLuckyIdListUrl(int pageNum) {
        return BASE_URL + "getStoreLuckyIdList?page=" + pageNum;
    }
    /*end of store apis*/

    /*level apis*/
    public static String getLevelListUrl() {
        return BASE_URL + "getLevelList";
    }
    /*end of level apis*/

    /*settings apis*/
    public static String getSettingRoomEffectsUrl() {
        return BASE_URL + "updateSettingsRoomEffect";
    }

    public static String getSettingAppAlertUrl() {
        return BASE_URL + "updateSettingsAppAlert";
    }

    public static String getSettingSecurityUrl() {
        return BASE_URL + "updateSettingsSecurity";
    }
    /*end of settings apis*/

    /*gift apis*/
    public static String getGiftCategoriesUrl() {
        return BASE_URL + "getGiftCategoryList";
    }

    public static String getGiftsUrl(int pageNum, String type, int id) {
        // The signature order (pageNum, type, id) differs from the query order. For example
        // getGiftsUrl(2, "v", 7) gives getGiftList?categoryId=7&categoryType=v&page=2, so swapping
        // arguments at a call site silently changes the category instead of failing.
        return BASE_URL + "getGiftList?categoryId=" + id + "&categoryType=" + type + "&page=" + pageNum;
    }
    /*end of gift apis*/

    /*common apis*/
    public static String getLeaveRoomUrl() {
        return BASE_URL + "leaveRoom";
    }

    public static String getParticipantsList(int roomId) {
        // Uses the refreshRoomParticipantList path, which is a different path from
        // getRoomParticipantList built by getMainRoomTokenAndJoinUrl.
        return BASE_URL + "refreshRoomParticipantList?roomId=" + roomId;
    }
    /*end of common apis*/

    /*subscriber apis*/
    public static String getSubscribersList(int roomId, String channelName, String roomType, String streamType) {
        // Four values go into the query in a fixed order: roomId, channelName, roomType,
        // streamType. The three String values are inserted unescaped, so none may contain & or =,
        // which would be read as parameter separators.
        return BASE_URL + "getRoomSubscriberList?roomId=" + roomId + "&channelName=" + channelName + "&roomType=" + roomType + "&streamType=" + streamType;
    }
    /*end of subscriber apis*/

    /*join request apis*/
    public static String getJoinRequests(int roomId) {
        return BASE_URL + "getVideoRoomJoinRequestList?roomId=" + roomId;
    }

    public static String getAcceptJoinRequestUrl() {
        return BASE_URL + "acceptVideoRoomJoinRequest";
    }

    public static String getRejectJoinRequestUrl() {
        return BASE_URL + "rejectVideoRoomJoinRequest";
    }
    /*end of join request apis*/

    /*faq apis*/
    public static String getFaqListUrl() {
        return BASE_URL + "getFaqList";
    }
    /*end of faq apis*/

    /*send gift*/
    public static String getSendGiftUrl() {
        return BASE_URL + "sendGift";
    }
    /*end of send gift*/

    /*gifter apis*/
    public static String getSendCoinUrl() {
        return BASE_URL + "sendCoin";
    }

    public static String getFraudListUrl(int pageNum) {
        return BASE_URL + "getFraudList?page=" + pageNum;
    }

    public static String getSearchAgentUrl() {
        return BASE_URL + "searchAgent";
    }

    public static String getRequestTOGoLiveUrl() {
        return BASE_URL + "sendLivePermissionRequest";
    }

    /*end of gifter apis*/

    public static String getCloseLiveRoomUrl() {
        // Returns the same leaveRoom address as getLeaveRoomUrl. The two methods share no code, so
        // a change to that path must be made in both.
        return BASE_URL + "leaveRoom";
    }

    public static String getKickOutRoomParticipant() {
        return BASE_URL + "kickOutRoomParticipant";
    }

    public static String getMuteUnmuteUrl() {
        return BASE_URL + "muteUnmuteSubscriber";
    }

    public static String getLeaderBoardAsArtistUrl(String durationName) {
        // durationName is upper-cased with Locale.ROOT so the result does not depend on the
        // default locale. For example "weekly" becomes timeDuration=WEEKLY, whereas a Turkish
        // default locale would turn the lowercase i into a dotted capital İ. A null durationName
        // throws NullPointerException here. The three leaderboard builders below that also call
        // toUpperCase(Locale.ROOT) follow the same rule.
        return BASE_URL + "getArtistLeaderboardList?timeDuration=" + durationName.toUpperCase(Locale.ROOT);
    }

    public static String getLeaderBoardAsGifterUrl(String durationName) {
        return BASE_URL + "getGifterLeaderboardList?timeDuration=" + durationName.toUpperCase(Locale.ROOT);
    }

    public static String getPkArtistLeaderboardListUrl(String durationName) {
        return BASE_URL + "getPkArtistLeaderboardList?timeDuration=" + durationName.toUpperCase(Locale.ROOT);
    }

    public static String getPkRoomGifterLeaderboardList(String pkRoomId, int localUserId, int remoteUserId) {
        // pkRoomId arrives as a String while both user ids are ints. The query keeps the parameter
        // order, so ("p9", 3, 4) gives
        // getPkRoomGifterLeaderboardList?pkRoomId=p9&localUserId=3&remoteUserId=4.
        return BASE_URL + "getPkRoomGifterLeaderboardList?pkRoomId=" + pkRoomId + "&localUserId=" + localUserId + "&remoteUserId=" + remoteUserId;
    }

    public static String getAgencyLeaderBoardUrl(String durationName) {
        return BASE_URL + "getAgencyLeaderboardList?timeDuration=" + durationName.toUpperCase(Locale.ROOT);
    }

    public static String getDateRequestListUrl(int pageNum) {
        return BASE_URL + "getDateRoomList?page=" + pageNum;
    }

    public static String getBannerListUrl() {
        return BASE_URL + "getBannerList";
    }

    public static String getSearchPeopleUrl(int pageNum) {
        // Only the page travels in the address; any search term must be carried some other way,
        // since none is added here. The same holds for the room and post search builders that
        // follow.
        return BASE_URL + "searchPeople?page=" + pageNum;
    }

    public static String getSearchRoomsUrl(int pageNum) {
        return BASE_URL + "searchRoom?page=" + pageNum;
    }

    public static String getSearchPostsUrl(int pageNum) {
        return BASE_URL + "searchPost?page=" + pageNum;
    }

    public static String getChatRoomListUrl(int pageNum) {
        return BASE_URL + "getPrivateChatRoomList?page=" + pageNum;
    }

    public static String getSendPrivateMessageUrl() {
        return BASE_URL + "sendPrivateChatMessage";
    }

    public static String getPrivateChatMessageListUrl(String roomId, String userId, int pageNum) {
        // roomId and userId are Strings here, unlike the int ids elsewhere, so the caller supplies
        // them already formatted as text.
        return BASE_URL + "getPrivateChatMessageList?roomId=" + roomId + "&userId=" + userId + "&page=" + pageNum;
    }

    public static String getCoinsSpentHistoryUrl() {
        return BASE_URL + "getCoinsSpendHistory";
    }

    public static String getCoinsReceivedHistoryUrl() {
        return BASE_URL + "getCoinsReceivedHistory";
    }

    public static String getOfflineAgentsList(int pageNum) {
        return BASE_URL + "getAgentList?page=" + pageNum;
    }

    public static String getCoinsForIndividualRoom(int roomId, int userId) {
        // Both ids are ints appended in order, e.g. (12, 5) gives
        // getCoinsReceivedFromRoom?roomId=12&userId=5.
        return BASE_URL + "getCoinsReceivedFromRoom?roomId=" + roomId + "&userId=" + userId;
    }

    public static String getTransactionIdUrl() {
        return BASE_URL + "saveTransaction";
    }

    public static String getPaymentsDataUrl(int pageNum) {
        return BASE_URL + "getTransactionHistoryList?page=" + pageNum;
    }

    public static String getUpdateTransactionUrl() {
        return BASE_URL + "updateTransaction";
    }

    public static String getBuyStoreItemUrl() {
        return BASE_URL + "purchaseStoreItem";
    }

    public static String getRandomPkSendRequestUrl() {
        return BASE_URL + "sendPkRequestToAll";
    }

    public static String getFriendPkSendRequestUrl() {
        return BASE_URL + "sendPkRequestToFriend";
    }

    public static String getAcceptPkRequest() {
        return BASE_URL + "acceptPkRequest";
    }

    public static String getEndPkUrl() {
        return BASE_URL + "endPkContest";
    }

    public static String getAttendeeListUrl(int roomId, int pageNum) {
        // Paging is per room: both roomId and page are required, e.g. (8, 1) gives
        // getRoomAttendeeList?roomId=8&page=1.
        return BASE_URL + "getRoomAttendeeList?roomId=" + roomId + "&page=" + pageNum;
    }

    public static String getLiveFriendsListUrl(int pageNum) {
        return BASE_URL + "getLiveFriendList?page=" + pageNum;
    }

    public static String getThisMonthEarningsUrl() {
        return BASE_URL + "getMyMonthlyStatistics";
    }

    public static String getLifetimeEarningsUrl() {
        return BASE_URL + "getMyOverallStatistics";
    }

    public static String getCloseAllRoomsOnAppCloseUrl() {
        return BASE_URL + "closeRoomWhenAppCloses";
    }

    public static String getGifterLeaderboardUrl(int roomId, String durationName) {
        // Unlike the other leaderboard builders, durationName is not upper-cased here. It is sent
        // exactly as passed, and a null value becomes the text null rather than throwing.
        return BASE_URL + "getRoomGifterLeaderboardList?roomId=" + roomId + "&timeDuration=" + durationName;
    }

    public static String getUpdateJoinRequestStatusUrl() {
        return BASE_URL + "updateRoomJoinRequestStatus";
    }

    public static String getFollowerListUrl(int userId, int pageNum) {
        return BASE_URL + "getFollowerList?userId=" + userId + "&page=" + pageNum;
    }

    public static String getFollowingListUrl(int userId, int pageNum) {
        return BASE_URL + "getFollowingList?userId=" + userId + "&page=" + pageNum;
    }

    public static String getRoomDetailsUrl(String encryptedRoomId) {
        // encryptedRoomId is appended as received. Characters with meaning in a URL, such as + or
        // &, are not escaped, so the caller must supply a value already safe inside a query.
        return BASE_URL + "getRoomDetails?encryptedRoomId=" + encryptedRoomId;
    }

    public static String getSaveReportUrl() {
        return BASE_URL + "saveReport";
    }

    public static String getSaveTeenPattiResult() {
        return BASE_URL + "saveTeenPattiResult";
    }

    public static String getLiveHistoryUrl() {
        return BASE_URL + "getLiveHistory";
    }

    public static String getPkRoomListUrl(String code, int pageNum) {
        return BASE_URL + "getPkRoomList?countryCode=" + code + "&page=" + pageNum;
    }

    public static String getOnOffVideoParticipantUrl() {
        // Builds the same onOffSubscriberVideo address as getOnOffSubscriberVideo further down;
        // the two are independent copies.
        return BASE_URL + "onOffSubscriberVideo";
    }

    public static String getDeleteAccountRequestUrl() {
        return BASE_URL + "saveAccountDeletionRequest";
    }

    public static String getJoinCallAsSubscriber() {
        // Builds the same joinRoomAsSubscriber address as joinRoomAsSubscriber(); the two are
        // independent copies.
        return BASE_URL + "joinRoomAsSubscriber";
    }

    public static String getLockUnlockSeatsUrl() {
        return BASE_URL + "lockUnlockSeat";
    }

    public static String getSaveIapDataUrl() {
        return BASE_URL + "saveInAppPurchaseV2";
    }

    public static String getProfileFramesListUrl(int pageNum) {
        return BASE_URL + "getStoreProfileFrameList?page=" + pageNum;
    }

    public static String joinRoomAsSubscriber() {
        return BASE_URL + "joinRoomAsSubscriber";
    }

    public static String joinRoomAsAttendee() {
        return BASE_URL + "joinRoomAsAttendee";
    }

    public static String getRoomList(String roomType, String code, int pageNum) {
        // The query follows the parameter order, so ("t", "c", 1) gives
        // getRoomList?roomType=t&countryCode=c&page=1.
        return BASE_URL + "getRoomList?roomType=" + roomType + "&countryCode=" + code + "&page=" + pageNum;
    }

    public static String getLeaveSeatUrl() {
        return BASE_URL + "leaveSeat";
    }

    public static String setRoomAdmin() {
        return BASE_URL + "setRoomAdmin";
    }

    public static String removeRoomAdmin() {
        return BASE_URL + "removeRoomAdmin";
    }

    public static String getCheckIfRoomUserBanned() {
        return BASE_URL + "checkRoomUserBanned";
    }

    public static String getRoomNameChangeUrl() {
        return BASE_URL + "updateRoomName";
    }

    public static String getRoomThemeChangeUrl() {
        return BASE_URL + "updateRoomTheme";
    }

    public static String getRoomSettingsDetails(int roomId) {
        return BASE_URL + "getRoomSettingsDetails?roomId=" + roomId;
    }

    public static String getUpdateRoomSeatCount() {
        return BASE_URL + "updateRoomSeatCount";
    }

    public static String getOnOffSubscriberVideo() {
        return BASE_URL + "onOffSubscriberVideo";
    }

    public static String getBanUserUrl() {
        return BASE_URL + "banRoomUser";
    }

    public static String getBanUserListUrl(int roomId, int pageNumber) {
        // pageNumber fills the page parameter exactly as pageNum does in the other paged builders.
        return BASE_URL + "getBanUserList?roomId=" + roomId + "&page=" + pageNumber;
    }

    public static String getRoomAdminListUrl(int roomId) {
        return BASE_URL + "getRoomAdminList?roomId=" + roomId;
    }

    public static String getUnBanRoomUserUrl() {
        return BASE_URL + "unbanRoomUser";
    }

    public static String getUpdateRoomPasswordUrl() {
        return BASE_URL + "updateRoomPassword";
    }

    public static String getGameBandedCountryListUrl() {
        return BASE_URL + "getGameBannedCountryList";
    }

    public static String getGameBaishunConfigurationUrl(int Id) {
        // The int argument fills a parameter named uniqueUserId and is sent in decimal form. This
        // path and the next two are nested under game/ instead of attaching directly to the base
        // URL.
        return BASE_URL + "game/baishun/getBaishunConfiguration?uniqueUserId=" + Id;
    }

    public static String getBaishunGameList() {
        return BASE_URL + "game/baishun/getBaishunGameList";
    }
    public static String getSUDGameCode() {
        return BASE_URL + "game/sud/getCode";
    }

    public static String getMyAvailableCoins() {
        return BASE_URL + "getMyAvailableCoins";
    }

    public static String getTreasureHuntChestList() {
        return BASE_URL + "getTreasureHuntChestList";
    }

    public static String getTreasureHuntGiftListUrl(int treasureHuntChestId, int pageNum) {
        // The chest id comes first, then the page, e.g. (2, 1) gives
        // getTreasureHuntGiftList?treasureHuntChestId=2&page=1.
        return BASE_URL + "getTreasureHuntGiftList?treasureHuntChestId=" + treasureHuntChestId + "&page=" + pageNum;
    }

    public static String getTreasureDrawUrl() {
        return BASE_URL + "treasureDraw";
    }

    public static String getEarnHostReward() {
        return BASE_URL + "earnHostReward";
    }

    public static String getClaimHostReward() {
        return BASE_URL + "claimHostReward";
    }

    public static String getDailyStarRewardList() {
        return BASE_URL + "getDailyStarRewardList";
    }

    public static String getWithdrawalRequestURL() {
        return BASE_URL + "sendWithdrawalRequest";
    }

    public static String getDailyStarRewardProgress(int userId) {
        // The user id is appended as a query value, so this progress address is fixed to one user,
        // unlike the reward list above, which takes no id.
        return BASE_URL + "getDailyStarRewardProgress?userId=" + userId;
    }

    public static String getWithdrawalHistoryListUrl(int pageNum) {
        return BASE_URL + "getWithdrawalHistoryList?page=" + pageNum;
    }

    public static String getCoinRechargeHistoryListUrl(int pageNum, String type) {
        // The page comes before type in both the signature and the query, e.g. (1, "x") gives
        // getCoinRechargeHistoryList?page=1&type=x.
        return BASE_URL + "getCoinRechargeHistoryList?page=" + pageNum + "&type=" + type;
    }

    public static String getHostsDistinctCountryListUrl() {
        // A fixed path with no query string, so the result depends only on BASE_URL.
        return BASE_URL + "getHostsDistinctCountryList";
    }
}
