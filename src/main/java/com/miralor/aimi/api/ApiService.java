/*
 * Declares the app's remote calls as RxJava Flowables, one method per operation, spanning sign-in
 * and registration, resident certification, door locks and their logs, visitors, property fees and
 * payments, feeds, ads, coupons, invoices and bank products. Arguments carry the request: ids and
 * filters as Strings, paging as a page and pageSize int pair, request bodies as data beans, and
 * file uploads as MultipartBody.Part. Callers subscribe to the returned Flowable, and paged lists
 * come inside PageModel. The interface holds no state of its own.
 */
package com.miralor.aimi.api;

import com.miralor.aimi.data.bean.AccessControlBean;
import com.miralor.aimi.data.bean.AdEventBean;
import com.miralor.aimi.data.bean.AttenceParam;
import com.miralor.aimi.data.bean.AttenceResult;
import com.miralor.aimi.data.bean.BankBusinessHistory;
import com.miralor.aimi.data.bean.BankOrderBean;
import com.miralor.aimi.data.bean.CertBean;
import com.miralor.aimi.data.bean.ComfirmCheckBean;
import com.miralor.aimi.data.bean.CommandPassParam;
import com.miralor.aimi.data.bean.CommentBean;
import com.miralor.aimi.data.bean.FeedbackBean;
import com.miralor.aimi.data.bean.FeedbackReplyBean;
import com.miralor.aimi.data.bean.GoldenKeyCommentBean;
import com.miralor.aimi.data.bean.HistoryVisitorBean;
import com.miralor.aimi.data.bean.InviteCertBean;
import com.miralor.aimi.data.bean.InviteConfirm;
import com.miralor.aimi.data.bean.InvoiceBean;
import com.miralor.aimi.data.bean.LockApplyBean;
import com.miralor.aimi.data.bean.LockLog;
import com.miralor.aimi.data.bean.OneKeyLoginBean;
import com.miralor.aimi.data.bean.PayBean;
import com.miralor.aimi.data.bean.PreCertBean;
import com.miralor.aimi.data.bean.ProductsUpload;
import com.miralor.aimi.data.bean.RepairBean;
import com.miralor.aimi.data.bean.RepairCommonBean;
import com.miralor.aimi.data.bean.ScanLog;
import com.miralor.aimi.data.bean.SignBean;
import com.miralor.aimi.data.bean.VisitorBean;
import com.miralor.aimi.data.bean.WechatAuthParam;
import com.miralor.aimi.data.bean.WelfareBean;
import com.miralor.aimi.data.model.AccessControl;
import com.miralor.aimi.data.model.AccessControlModel;
import com.miralor.aimi.data.model.ActivityComment;
import com.miralor.aimi.data.model.ActivityModel;
import com.miralor.aimi.data.model.ActivityPartner;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.AimiFeed;
import com.miralor.aimi.data.model.Announcement;
import com.miralor.aimi.data.model.AnnouncementList;
import com.miralor.aimi.data.model.BHTradeResult;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.Carousel;
import com.miralor.aimi.data.model.CertConfirm;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.CommandPassModel;
import com.miralor.aimi.data.model.Comment;
import com.miralor.aimi.data.model.Community;
import com.miralor.aimi.data.model.Coupon;
import com.miralor.aimi.data.model.Express;
import com.miralor.aimi.data.model.FeeType;
import com.miralor.aimi.data.model.FeedImage;
import com.miralor.aimi.data.model.Feedback;
import com.miralor.aimi.data.model.GoldenKeyFeed;
import com.miralor.aimi.data.model.HumanFaceCard;
import com.miralor.aimi.data.model.IDCard;
import com.miralor.aimi.data.model.InviteCentInfo;
import com.miralor.aimi.data.model.Invoice;
import com.miralor.aimi.data.model.LifeService;
import com.miralor.aimi.data.model.Lock;
import com.miralor.aimi.data.model.LockApply;
import com.miralor.aimi.data.model.LockInfo;
import com.miralor.aimi.data.model.LockModel;
import com.miralor.aimi.data.model.LockPayPre;
import com.miralor.aimi.data.model.LookForHelperResult;
import com.miralor.aimi.data.model.Merchant;
import com.miralor.aimi.data.model.Message;
import com.miralor.aimi.data.model.NearbyCommunityModel;
import com.miralor.aimi.data.model.OcrResult;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.data.model.Payment;
import com.miralor.aimi.data.model.PaymentMiddleware;
import com.miralor.aimi.data.model.PaymentResult;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.data.model.PropertyFee;
import com.miralor.aimi.data.model.PropertyService;
import com.miralor.aimi.data.model.RepairCategory;
import com.miralor.aimi.data.model.RoomModel;
import com.miralor.aimi.data.model.ShoppingBusinessModel;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.data.model.Suggestion;
import com.miralor.aimi.data.model.SuggestionList;
import com.miralor.aimi.data.model.TimeLimitModel;
import com.miralor.aimi.data.model.UpdateFaceModel;
import com.miralor.aimi.data.model.UpdateModel;
import com.miralor.aimi.data.model.Visitor;
import com.miralor.aimi.data.model.Vote;
import com.miralor.aimi.data.model.Weather;
import com.miralor.aimi.data.model.Welfare;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.http.Header;

/**
 * Each call returns a Flowable. Most results are wrapped in BaseModel, but
 * getByUrl, sendRegisterValidationCode, listAllLockLogs, uploadPendingLockLogs, clearLockStore,
 * uploadPendingLockLogsByKey, listLockLogs and checkPhoneRegistered return the bare value, so callers cannot
 * expect a BaseModel envelope from those. Nearly every method takes the token explicitly as its
 * first argument.
 */
public interface ApiService {

    /**
     * The url argument names the target directly instead of a path fixed by the method;
     * getResourceByUrl also takes a caller-supplied path, but wraps its String result in
     * BaseModel.
     */
    Flowable<PaymentResult> getByUrl(String token, String url);

    /**
     * The PayBean body goes out and a PaymentMiddleware comes back in BaseModel, a different type
     * from the PaymentResult that getByUrl yields.
     */
    Flowable<BaseModel<PaymentMiddleware>> createPayment(String token, PayBean payBean);

    /**
     * Takes only the phone number and needs no token; checkPhoneRegistered has the same shape.
     */
    Flowable<Boolean> sendRegisterValidationCode(String phone);

    /**
     * Paged calls here take page before pageSize, both ints; swapping them still compiles, so page
     * 2 of size 20 passed as (20, 2) would ask for page 20 of size 2.
     */
    Flowable<BaseModel<PageModel<Announcement>>> listAnnouncements(String token, int page, int pageSize);

    /**
     * The count comes back as a String inside BaseModel, not a number, so callers parse it
     * themselves; getCommunityPoints does the same.
     */
    Flowable<BaseModel<String>> getPinhuiCouponCount(String token);

    Flowable<BaseModel<String>> deleteFeedComment(String token, String commentId);

    Flowable<BaseModel<String>> evaluateSuggestion(String token, RepairCommonBean repairCommonBean);

    /**
     * Buildings come back as plain Strings, the same type that listAreaLevel2 and checkPhoneInRoom
     * take for buildingNo.
     */
    Flowable<BaseModel<List<String>>> listBuildings(String token, String communityId);

    /**
     * Fees are keyed by householdId only; listPropertyFeesByMonth adds feeType and payInterval
     * filters and listPropertyFeeBills looks fees up by feeIds instead, all three returning
     * List<PropertyFee>.
     */
    Flowable<BaseModel<List<PropertyFee>>> listPropertyFees(String token, String householdId);

    /**
     * uploadImage, uploadFaceImage and recognizeCard all take a single MultipartBody.Part part and differ only in
     * their result type.
     */
    Flowable<BaseModel<String>> uploadImage(String token, MultipartBody.Part part);

    Flowable<BaseModel<String>> submitInviteCert(String token, InviteCertBean inviteCertBean);

    /**
     * listAllLockLogs, clearLockStore and listLockModels are declared without a token. listLockLogs
     * further down takes a correlation id, not a token, either.
     */
    Flowable<List<LockLog>> listAllLockLogs();

    /**
     * openId and communityId are both Strings, so swapping them still compiles. getBindVipName
     * has the same shape.
     */
    Flowable<BaseModel<String>> generateTestCommandPass(String token, String openId, String communityId);

    /**
     * Scoped by community alone; listLockApplies also takes a building and a room and returns the
     * same List<LockApply>.
     */
    Flowable<BaseModel<List<LockApply>>> listLockApplications(String token, String communityId);

    /**
     * Status is returned as a String, not an enum or a Boolean, so its values are not fixed by the
     * type; getAuthName has the same result type.
     */
    Flowable<BaseModel<String>> getAuthStatus(String token);

    /**
     * This returns ArrayList where most lists here are typed List. listAllCities, listFeedCategories and
     * listWechatAuthAddresses also return ArrayList.
     */
    Flowable<BaseModel<ArrayList<Community>>> listCommunities(String token, String city);

    /**
     * The CommandPassParam body yields a CommandPassModel, while generateTestCommandPass returns
     * only a String.
     */
    Flowable<BaseModel<CommandPassModel>> requestCommandPass(String token, CommandPassParam commandPassParam);

    Flowable<BaseModel<Invoice>> getInvoice(String token, String invoiceId);

    /**
     * listCarouselItems and listCarousels both return List<Carousel> for a token alone, so the
     * signature does not tell them apart.
     */
    Flowable<BaseModel<List<Carousel>>> listCarouselItems(String token);

    /**
     * The count is a boxed Integer inside BaseModel, so assigning it to an int unboxes it and
     * throws NullPointerException if the value is null.
     */
    Flowable<BaseModel<Integer>> getUnreadMessageCount(String token);

    Flowable<BaseModel<List<Ad>>> listBirthdayAds(String token);

    /**
     * type and communityId are both Strings, with type first; a swapped pair still compiles.
     */
    Flowable<BaseModel<TimeLimitModel>> getTimeLimit(String token, String type, String communityId);

    Flowable<BaseModel<Profile>> getProfile(String token);

    Flowable<BaseModel<Boolean>> checkResident(String token);

    Flowable<BaseModel<String>> getUploadSignature(String token, String cosPath);

    Flowable<BaseModel<Suggestion>> getSuggestion(String token, String suggestionId);

    Flowable<BaseModel<List<FeedImage>>> listFeedImages(String token, String feedId);

    /**
     * Unlike getProfile, which returns Profile, this version returns SignModel, the same type the
     * login calls return.
     */
    Flowable<BaseModel<SignModel>> getProfileV2(String token);

    Flowable<BaseModel<ArrayList<String>>> listAllCities(String token);

    Flowable<BaseModel<Boolean>> checkManualCertification(String token, String communityId);

    /**
     * Needs only the token; listAccessControls takes an explicit url as well and returns
     * AccessControlModel items instead.
     */
    Flowable<BaseModel<List<AccessControl>>> listAccessControlsByCommunity(String token);

    /**
     * The result is paged in PageModel, yet no page or pageSize is passed, so which page arrives
     * is not chosen here; listAvailableCoupons has the same shape.
     */
    Flowable<BaseModel<PageModel<BankBusinessHistory>>> listBankHistory(String token);

    /**
     * communityId and type are Strings, so their format is not fixed by the type and a swapped
     * pair still compiles.
     */
    Flowable<BaseModel<FeeType>> getFeeType(String token, String bindId, String communityId, String type);

    Flowable<BaseModel<String>> addGoldenKeySuggestion(String token, RepairBean repairBean);

    /**
     * activityId comes before the page pair; listComments uses the same order with a feedId.
     */
    Flowable<BaseModel<PageModel<ActivityComment>>> listActivityComments(String token, String activityId, int page, int pageSize);

    /**
     * category is a String placed before the page pair; listAimiFeeds and listFeedItems take the
     * same page pair without a category.
     */
    Flowable<BaseModel<PageModel<AimiFeed>>> listAimiFeedPage(String token, String category, int page, int pageSize);

    Flowable<BaseModel<String>> submitIdCard(String token, IDCard idCard);

    Flowable<BaseModel<List<Announcement>>> listNotices(String token);

    Flowable<BaseModel<String>> getCommunityPoints(String token);

    /**
     * getInviteCodePublic takes the same inviteCode and sign without a token and returns the same
     * InviteCentInfo.
     */
    Flowable<BaseModel<InviteCentInfo>> getInviteInfo(String token, String inviteCode, String sign);

    Flowable<BaseModel<String>> addSuggestion(String token, RepairBean repairBean);

    Flowable<Boolean> uploadPendingLockLogs(String token);

    Flowable<BaseModel<List<Welfare>>> listWelfares(String token);

    Flowable<BaseModel<String>> confirmInviteResult(String token, InviteConfirm inviteConfirm);

    /**
     * Profile is both the request body and the result type, so the returned value, not the
     * argument, holds what the server sent back.
     */
    Flowable<BaseModel<Profile>> updateProfile(String token, Profile profile);

    Flowable<BaseModel<String>> getBindVipName(String token, String bindId, String communityId);

    Flowable<Boolean> clearLockStore();

    Flowable<BaseModel<String>> postGoldenKeyComment(String token, GoldenKeyCommentBean commentBean);

    Flowable<BaseModel<String>> validateParkResident(String token, CertBean certBean);

    Flowable<BaseModel<AttenceResult>> submitAttendance(String token, AttenceParam attenceParam);

    Flowable<BaseModel<Vote>> getVote(String token, String voteId);

    Flowable<BaseModel<PageModel<Comment>>> listComments(String token, String feedId, int page, int pageSize);

    Flowable<BaseModel<List<LifeService>>> listLifeServices(String token);

    /**
     * codeType selects which categories come back; it is a free String, so its values are not
     * checked here.
     */
    Flowable<BaseModel<List<RepairCategory>>> listRepairCategories(String token, String codeType);

    /**
     * listVisitors and listVisitorRecords share this exact signature and result type, so a call to
     * the wrong one still compiles.
     */
    Flowable<BaseModel<PageModel<Visitor>>> listVisitors(String token, int page, int pageSize);

    Flowable<BaseModel<String>> uploadFaceImage(String token, MultipartBody.Part part);

    /**
     * Looks a community up by deviceId; getLockInfo and getLockDetail also take a deviceId, while
     * getLockModel and openLock take a lockId, all as Strings.
     */
    Flowable<BaseModel<Community>> getCommunityByLock(String token, String deviceId);

    Flowable<BaseModel<List<Carousel>>> listCarousels(String token);

    Flowable<BaseModel<List<Coupon>>> listMyCoupons(String token);

    Flowable<BaseModel<List<Lock>>> listLocks(String token);

    Flowable<BaseModel<InviteCentInfo>> getInviteCodePublic(String inviteCode, String sign);

    Flowable<BaseModel<Visitor>> addVisitor(String token, VisitorBean visitorBean);

    Flowable<BaseModel<AimiFeed>> getAimiFeed(String token, String feedId);

    /**
     * A ScanLog body is sent, unlike uploadLockLog, which sends a LockLog.
     */
    Flowable<BaseModel<String>> reportLockNotFound(String token, ScanLog scanLog);

    /**
     * Takes the same page pair as listAnnouncements, but the result is an AnnouncementList instead
     * of PageModel<Announcement>.
     */
    Flowable<BaseModel<AnnouncementList>> listAnnouncementPage(String token, int page, int pageSize);

    /**
     * Each category arrives as a HashMap<String, String>, so its keys are not fixed by the type,
     * and a missing key reads as null from HashMap.get.
     */
    Flowable<BaseModel<ArrayList<HashMap<String, String>>>> listFeedCategories(String token);

    Flowable<BaseModel<List<String>>> listPayIntervals(String token);

    /**
     * cancelVisitor and deleteVisitor both take a visitorId and return a String, so the signatures
     * alone do not tell them apart.
     */
    Flowable<BaseModel<String>> cancelVisitor(String token, String visitorId);

    /**
     * Takes a suggestionId, the same id that lookForHelper takes, and returns a GoldenKeyFeed.
     */
    Flowable<BaseModel<GoldenKeyFeed>> getGoldenKeyFeed(String token, String suggestionId);

    /**
     * feeType comes before payInterval. Both are Strings, so nothing here checks their order or
     * format.
     */
    Flowable<BaseModel<List<PropertyFee>>> listPropertyFeesByMonth(String token, String householdId, String feeType, String payInterval);

    Flowable<BaseModel<Weather>> getWeather(String token, String communityId);

    /**
     * listAds, listAdsForHome and listBirthdayAds take only the token; listAdsByPlace also takes a
     * position String.
     */
    Flowable<BaseModel<List<Ad>>> listAds(String token);

    /**
     * The three String ids go in community, build, room order. A swapped id still compiles, so
     * keep the order matching listRooms and checkTdRoom.
     */
    Flowable<BaseModel<List<Lock>>> listVisitorAvailableLocks(String token, String communityId, String buildId, String roomId);

    /**
     * signIn, register, resetPassword, loginWithCode and confirmInvite take only a bean and no
     * token. updateUserName and loginOneKey take a token as well.
     */
    Flowable<BaseModel<SignModel>> signIn(SignBean signBean);

    /**
     * Same SignBean body and SignModel result as signIn and loginWithCode, so only the method
     * chosen separates the three.
     */
    Flowable<BaseModel<SignModel>> register(SignBean signBean);

    /**
     * This takes any Map, whereas participateActivity and postActivityComment are declared with HashMap, so
     * callers must pass a HashMap to those two.
     */
    Flowable<BaseModel<String>> syncWechatAuthInfo(String token, Map<String, String> params);

    Flowable<BaseModel<PageModel<ActivityModel>>> listActivities(String token, int page, int pageSize);

    Flowable<BaseModel<String>> markMessageRead(String token, String messageId);

    /**
     * The form is a HashMap<String, String>, so its field names are not checked by the compiler.
     */
    Flowable<BaseModel<String>> participateActivity(String token, HashMap<String, String> map);

    /**
     * Uploads one LockLog and wraps the answer in BaseModel, while the pending-log uploads return
     * a bare Boolean.
     */
    Flowable<BaseModel<String>> uploadLockLog(String token, LockLog lockLog);

    Flowable<BaseModel<IDCard>> getMarkedCertification(String token);

    Flowable<BaseModel<Merchant>> getMerchant(String token, String merchantId);

    /**
     * The first argument is the URL to post to and the second the token, unlike most methods here.
     */
    Flowable<BaseModel<HumanFaceCard>> updateFaceCard(String url, String token, UpdateFaceModel updateFaceModel);

    Flowable<BaseModel<String>> submitInvoice(String token, InvoiceBean invoiceBean);

    /**
     * listCerts and listWechatAuthAddresses both take a communityId and return CertModel lists;
     * listCertsByType adds func, and listAllAuthAddresses takes no community.
     */
    Flowable<BaseModel<List<CertModel>>> listCerts(String token, String communityId);

    Flowable<BaseModel<String>> submitVote(String token, Vote vote);

    /**
     * validateResident and validateParkResident take the same CertBean; prevalidateResident takes
     * a PreCertBean and returns CertConfirm instead of a String.
     */
    Flowable<BaseModel<String>> validateResident(String token, CertBean certBean);

    Flowable<BaseModel<PageModel<Message>>> listMessages(String token, int page, int pageSize);

    Flowable<BaseModel<String>> getUserFace(String token);

    Flowable<BaseModel<String>> submitAccessControl(String token, AccessControlBean accessControlBean);

    Flowable<BaseModel<String>> openCcbEbankEntrance(String token);

    /**
     * Channels come back as a HashMap<String, String>, and HashMap.get returns null for a channel
     * key that is absent.
     */
    Flowable<BaseModel<HashMap<String, String>>> getPaymentChannels(String token, String communityId);

    /**
     * Like updateFaceCard, the url comes before the token here; getFaceCard, postToUrl and
     * postJsonToUrl follow the same order, while getByUrl and getResourceByUrl put the token
     * first.
     */
    Flowable<BaseModel<List<AccessControlModel>>> listAccessControls(String url, String token);

    Flowable<BaseModel<Visitor>> getVisitor(String token, String visitorId);

    /**
     * Ads arrive keyed by String, and Map.get gives null for a key the server did not send.
     */
    Flowable<BaseModel<Map<String, Ad>>> getHomeValueAds(String token);

    /**
     * Returns one Ad; LockPrefs.setUnlockAd stores an Ad of this same type as JSON.
     */
    Flowable<BaseModel<Ad>> getUnlockAd(String token);

    Flowable<BaseModel<String>> exchangePoints(String token);

    Flowable<BaseModel<String>> resetPassword(SignBean signBean);

    Flowable<BaseModel<PageModel<AimiFeed>>> listAimiFeeds(String token, int page, int pageSize);

    Flowable<BaseModel<List<ShoppingBusinessModel>>> listShoppingBusinesses(String token, String communityId);

    Flowable<BaseModel<LookForHelperResult>> lookForHelper(String token, String suggestionId);

    Flowable<BaseModel<List<ActivityPartner>>> listActivityPartners(String token, String activityId);

    /**
     * feeIds is a single String, so its format is not fixed by the type.
     */
    Flowable<BaseModel<List<PropertyFee>>> listPropertyFeeBills(String token, String feeIds);

    Flowable<BaseModel<List<PropertyService>>> listServices(String token);

    Flowable<BaseModel<String>> getFeedText(String token, String feedId);

    Flowable<BaseModel<Coupon>> getCoupon(String token, String couponId);

    Flowable<BaseModel<HumanFaceCard>> getFaceCard(String url, String token);

    /**
     * listCoupons pages all coupons, listMyCoupons returns a plain list, and getCoupon and
     * getOwnedCoupon each fetch one Coupon by couponId.
     */
    Flowable<BaseModel<PageModel<Coupon>>> listCoupons(String token, int page, int pageSize);

    Flowable<BaseModel<String>> applyFinanceProduct(String token, String productId);

    Flowable<BaseModel<String>> replyFeedback(String token, FeedbackReplyBean replyBean);

    /**
     * Declared with HashMap, like participateActivity, so a Map of another kind has to be copied
     * into a HashMap before the call.
     */
    Flowable<BaseModel<String>> postActivityComment(String token, HashMap<String, String> form);

    /**
     * Adds a correlationId after the token; listLockLogs takes the same kind of id without a
     * token.
     */
    Flowable<Boolean> uploadPendingLockLogsByKey(String token, String correlationId);

    Flowable<BaseModel<Comment>> postComment(String token, CommentBean commentBean);

    Flowable<BaseModel<List<HistoryVisitorBean>>> listHistoryVisitors(String token);

    /**
     * type is a String placed before the page pair, and the result is a SuggestionList rather than
     * a PageModel.
     */
    Flowable<BaseModel<SuggestionList>> listSuggestions(String token, String type, int page, int pageSize);

    /**
     * buildingNo follows communityId; both are Strings, so a swapped pair still compiles.
     */
    Flowable<BaseModel<List<String>>> listAreaLevel2(String token, String communityId, String buildingNo);

    Flowable<BaseModel<SignModel>> loginWithCode(SignBean signBean);

    /**
     * getPhSignUrl, getCustomUrl and getAimiH5SignUrl share one shape: a token plus a redirectUrl,
     * returning a String.
     */
    Flowable<BaseModel<String>> getPhSignUrl(String token, String redirectUrl);

    Flowable<BaseModel<PageModel<Feedback>>> listFeedbacks(String token, int page, int pageSize);

    Flowable<BaseModel<String>> submitLockApply(String token, LockApplyBean lockApplyBean);

    Flowable<BaseModel<String>> getAuthName(String token);

    Flowable<BaseModel<PageModel<Visitor>>> listVisitorRecords(String token, int page, int pageSize);

    Flowable<BaseModel<SignModel>> confirmInvite(InviteConfirm inviteConfirm);

    Flowable<BaseModel<List<Ad>>> listAdsForHome(String token);

    Flowable<BaseModel<String>> deleteVisitor(String token, String visitorId);

    Flowable<BaseModel<Announcement>> getAnnouncement(String token, String announcementId);

    /**
     * versionCode is an int; LockPrefs keeps an int ignore_version_code of the same kind.
     */
    Flowable<BaseModel<UpdateModel>> checkUpdate(String token, int versionCode);

    Flowable<BaseModel<String>> getResourceByUrl(String token, String path);

    Flowable<BaseModel<ArrayList<CertModel>>> listWechatAuthAddresses(String token, String communityId);

    Flowable<BaseModel<PageModel<Express>>> listExpresses(String token, int page, int pageSize);

    /**
     * Finance products come back as a BankOrderBean; applyFinanceProduct sends one productId,
     * while submitFinanceProductApply sends a List<ProductsUpload>.
     */
    Flowable<BaseModel<BankOrderBean>> listFinanceProducts(String token, String communityId);

    /**
     * sendBhSmsCode, closeBhAccount and queryBhTrades each take a Map of String params, so neither
     * the compiler nor this interface checks field names or values.
     */
    Flowable<BaseModel<String>> sendBhSmsCode(String token, Map<String, String> params);

    Flowable<BaseModel<String>> closeBhAccount(String token, Map<String, String> params);

    Flowable<BaseModel<BHTradeResult>> queryBhTrades(String token, Map<String, String> params);

    Flowable<BaseModel<Coupon>> getOwnedCoupon(String token, String couponId);

    /**
     * postToUrl and postJsonToUrl share one signature, url then token, so only the method chosen
     * tells them apart.
     */
    Flowable<BaseModel<String>> postToUrl(String url, String token);

    Flowable<BaseModel<List<Ad>>> listAdsByPlace(String token, String position);

    /**
     * Sends a Welfare and gets back a WelfareBean, the reverse of the bean-in, model-out pattern
     * used by most calls here.
     */
    Flowable<BaseModel<WelfareBean>> claimWelfare(String token, Welfare welfare);

    Flowable<BaseModel<PageModel<Coupon>>> listAvailableCoupons(String token, String merchantId);

    Flowable<BaseModel<String>> openLock(String token, String lockId);

    Flowable<BaseModel<String>> updateLockApply(String token, LockApplyBean lockApplyBean);

    Flowable<BaseModel<List<PropertyService>>> listPropertyServices(String token);

    /**
     * Takes only the inviteCode, with no token, like getInviteCodePublic.
     */
    Flowable<BaseModel<String>> sendInviteValidationCode(String inviteCode);

    Flowable<BaseModel<String>> cancelResident(String token, String householdId);

    Flowable<BaseModel<OcrResult>> recognizeCard(String token, MultipartBody.Part part);

    Flowable<BaseModel<ActivityModel>> getActivity(String token, String activityId);

    Flowable<BaseModel<LockInfo>> getLockInfo(String token, String deviceId);

    Flowable<BaseModel<List<LockPayPre>>> listLockPayPres(String token, String communityId);

    /**
     * buildId follows communityId, the same order that listVisitorAvailableLocks and checkTdRoom
     * use.
     */
    Flowable<BaseModel<List<RoomModel>>> listRooms(String token, String communityId, String buildId);

    Flowable<BaseModel<String>> authorizeWechat(String token, WechatAuthParam wechatAuthParam);

    /**
     * Uses the names buildingNo and roomNo where listRooms and checkTdRoom use buildId and roomId;
     * all are Strings, so nothing here converts one to the other.
     */
    Flowable<BaseModel<List<LockApply>>> listLockApplies(String token, String communityId, String buildingNo, String roomNo);

    Flowable<BaseModel<String>> reportAdEvent(String token, AdEventBean adEventBean);

    /**
     * Takes the whole list of products in a single call, rather than the one productId that
     * applyFinanceProduct takes.
     */
    Flowable<BaseModel<String>> submitFinanceProductApply(String token, List<ProductsUpload> products);

    Flowable<BaseModel<String>> receiveCoupon(String token, String couponId);

    /**
     * Four String arguments in communityId, buildingNo, roomNo, phone order; a misplaced argument
     * still compiles.
     */
    Flowable<BaseModel<Boolean>> checkPhoneInRoom(String token, String communityId, String buildingNo, String roomNo, String phone);

    /**
     * listLocks takes only the token; this variant also takes a communityId, and both return
     * List<Lock>.
     */
    Flowable<BaseModel<List<Lock>>> listLocksForUser(String token, String communityId);

    Flowable<BaseModel<String>> submitFeedback(String token, FeedbackBean feedbackBean);

    /**
     * Uses the same id order as listVisitorAvailableLocks but returns a boxed Boolean in
     * BaseModel, which throws NullPointerException if it is null when unboxed.
     */
    Flowable<BaseModel<Boolean>> checkTdRoom(String token, String communityId, String buildId, String roomId);

    Flowable<BaseModel<PageModel<Invoice>>> listInvoices(String token, int page, int pageSize);

    Flowable<BaseModel<LockModel>> getLockModel(String token, String lockId);

    /**
     * city comes before communityId, and the result is a SignModel, the same type the login calls
     * return.
     */
    Flowable<BaseModel<SignModel>> setPreferredCommunity(String token, String city, String communityId);

    Flowable<BaseModel<Feedback>> getFeedback(String token, String feedbackId);

    /**
     * listPaymentHistory and listPayments share this signature and the PageModel<Payment> result,
     * so their names are the only difference.
     */
    Flowable<BaseModel<PageModel<Payment>>> listPaymentHistory(String token, int page, int pageSize);

    Flowable<BaseModel<List<LockModel>>> listLockModels();

    Flowable<BaseModel<String>> postJsonToUrl(String url, String token);

    /**
     * city, then longitude, then latitude, all Strings. All three must be formatted by the caller.
     */
    Flowable<BaseModel<NearbyCommunityModel>> findNearbyCommunity(String token, String city, String longitude, String latitude);

    Flowable<BaseModel<PageModel<AimiFeed>>> listFeedItems(String token, int page, int pageSize);

    Flowable<Boolean> checkPhoneRegistered(String phone);

    Flowable<BaseModel<String>> markFeedRead(String token, String feedId);

    Flowable<BaseModel<CertConfirm>> prevalidateResident(String token, PreCertBean preCertBean);

    Flowable<BaseModel<String>> signExpress(String token, String expressId);

    Flowable<BaseModel<List<CertModel>>> listCertsByType(String token, String communityId, String func);

    Flowable<BaseModel<SignModel>> loginOneKey(String token, OneKeyLoginBean oneKeyLoginBean);

    Flowable<BaseModel<String>> getCustomUrl(String token, String redirectUrl);

    Flowable<BaseModel<List<CertModel>>> listAllAuthAddresses(String token);

    Flowable<BaseModel<SignModel>> updateUserName(String token, SignBean signBean);

    Flowable<BaseModel<String>> verifyGoldenKeySuggestion(String token, ComfirmCheckBean comfirmCheckBean);

    /**
     * city, then longitude, then latitude. Coordinate order matches findNearbyCommunity.
     */
    Flowable<BaseModel<Community>> getCommunity(String token, String city, String longitude, String latitude);

    Flowable<BaseModel<PageModel<Vote>>> listVotes(String token, int page, int pageSize);

    Flowable<List<LockLog>> listLockLogs(String correlationId);

    Flowable<BaseModel<String>> getAimiH5SignUrl(String token, String redirectUrl);

    Flowable<BaseModel<List<NearbyCommunityModel.CommunityInfo>>> listCommunityInfos(@Header("Authorization") String token, String city,
            String communityName);

    Flowable<BaseModel<PageModel<Payment>>> listPayments(String token, int page, int pageSize);

    /**
     * Takes only a deviceId, with no token, and returns the same LockModel type as getLockModel,
     * which takes a lockId.
     */
    Flowable<BaseModel<LockModel>> getLockDetail(String deviceId);

}
