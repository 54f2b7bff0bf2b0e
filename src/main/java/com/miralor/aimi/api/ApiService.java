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

import io.reactivex.i;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.y;
import retrofit2.http.Header;

/**
 * Each call returns the same wrapper type i. Most results are wrapped in BaseModel, but
 * getPaymentResult, checkSession, listAllLockLogs, checkFaceEnrolled, isServiceAvailable,
 * checkLockAccess, listLockLogs and checkDeviceBound return the bare value, so callers cannot
 * expect a BaseModel envelope from those. Nearly every method takes the token explicitly as its
 * first argument.
 */
public interface ApiService {

    /**
     * Returns PaymentResult directly, not wrapped in BaseModel the way createPayment's result is.
     */
    i<PaymentResult> getPaymentResult(String token, String orderId);

    i<BaseModel<PaymentMiddleware>> createPayment(String token, PayBean payBean);

    i<Boolean> checkSession(String token);

    /**
     * page and pageSize are plain ints and nothing here bounds them, so zero or negative values
     * reach the call unchanged. The same holds for every paged method below.
     */
    i<BaseModel<PageModel<Announcement>>> listAnnouncements(String token, int page, int pageSize);

    i<BaseModel<String>> deactivateAccount(String token);

    i<BaseModel<String>> registerUser(String token, String organName);

    i<BaseModel<String>> submitRepairCommon(String token, RepairCommonBean repairCommonBean);

    i<BaseModel<List<String>>> listStringValues(String token, String id);

    i<BaseModel<List<PropertyFee>>> listPropertyFees(String token, String propId);

    /**
     * uploadImage, uploadAvatar and recognizeCard all take a single y.b part and differ only in
     * their result type.
     */
    i<BaseModel<String>> uploadImage(String token, y.b part);

    i<BaseModel<String>> submitInviteCert(String token, InviteCertBean inviteCertBean);

    /**
     * listAllLockLogs, isServiceAvailable and listLockModels are declared without a token, while
     * listLockLogs further down takes one.
     */
    i<List<LockLog>> listAllLockLogs();

    /**
     * Both passwords are Strings in (old, new) order, so swapping them still compiles. changeGroup
     * has the same shape.
     */
    i<BaseModel<String>> checkPasscode(String token, String oldPassword, String newPassword);

    i<BaseModel<List<LockApply>>> listLockApplications(String token, String code);

    i<BaseModel<String>> unbindDevice(String token);

    /**
     * This returns ArrayList where most lists here are typed List. listIds, listMapItems and
     * listCertModels also return ArrayList.
     */
    i<BaseModel<ArrayList<Community>>> listCommunities(String token, String bootSign);

    i<BaseModel<CommandPassModel>> requestCommandPass(String token, CommandPassParam commandPassParam);

    i<BaseModel<Invoice>> getInvoice(String token, String invoiceId);

    i<BaseModel<List<Carousel>>> listCarouselItems(String token);

    i<BaseModel<Integer>> getCount(String token);

    i<BaseModel<List<Ad>>> listBanners(String token);

    i<BaseModel<TimeLimitModel>> getTimeLimit(String token, String type, String communityId);

    i<BaseModel<Profile>> getProfile(String token);

    i<BaseModel<Boolean>> checkRegistered(String token);

    i<BaseModel<String>> sendVerifyCode(String token, String telephone);

    i<BaseModel<Suggestion>> getSuggestion(String token, String suggestionId);

    i<BaseModel<List<FeedImage>>> listFeedImages(String token, String id);

    i<BaseModel<SignModel>> getSignStatus(String token);

    i<BaseModel<ArrayList<String>>> listIds(String token);

    i<BaseModel<Boolean>> checkValid(String token, String phone);

    i<BaseModel<List<AccessControl>>> listAccessControls(String token);

    i<BaseModel<PageModel<BankBusinessHistory>>> listBankHistory(String token);

    /**
     * beginTime and endTime are Strings, so their format is not fixed by the type and a swapped
     * pair still compiles.
     */
    i<BaseModel<FeeType>> getFeeType(String token, String propId, String beginTime, String endTime);

    i<BaseModel<String>> submitRepair(String token, RepairBean repairBean);

    i<BaseModel<PageModel<ActivityComment>>> listActivityComments(String token, String activityId, int page, int pageSize);

    i<BaseModel<PageModel<AimiFeed>>> listAimiFeedPage(String token, String communityId, int page, int pageSize);

    i<BaseModel<String>> submitIdCard(String token, IDCard idCard);

    i<BaseModel<List<Announcement>>> listNotices(String token);

    i<BaseModel<String>> getBindStatus(String token);

    i<BaseModel<InviteCentInfo>> getInviteInfo(String token, String inviteId, String communityId);

    i<BaseModel<String>> updateRepair(String token, RepairBean repairBean);

    i<Boolean> checkFaceEnrolled(String token);

    i<BaseModel<List<Welfare>>> listWelfares(String token);

    i<BaseModel<String>> confirmInvite(String token, InviteConfirm inviteConfirm);

    i<BaseModel<Profile>> updateProfile(String token, Profile profile);

    i<BaseModel<String>> changeGroup(String token, String oldPassword, String newPassword);

    i<Boolean> isServiceAvailable();

    i<BaseModel<String>> submitGoldenKeyComment(String token, GoldenKeyCommentBean commentBean);

    i<BaseModel<String>> saveCert(String token, CertBean certBean);

    i<BaseModel<AttenceResult>> submitAttendance(String token, AttenceParam attenceParam);

    i<BaseModel<Vote>> getVote(String token, String voteId);

    i<BaseModel<PageModel<Comment>>> listComments(String token, String id, int page, int pageSize);

    i<BaseModel<List<LifeService>>> listLifeServices(String token);

    i<BaseModel<List<RepairCategory>>> listRepairCategories(String token, String communityId);

    i<BaseModel<PageModel<Visitor>>> listVisitors(String token, int page, int pageSize);

    i<BaseModel<String>> uploadAvatar(String token, y.b part);

    i<BaseModel<Community>> getCommunity(String token, String communityId);

    i<BaseModel<List<Carousel>>> listHomeCarousels(String token);

    i<BaseModel<List<Coupon>>> listAvailableCoupons(String token);

    i<BaseModel<List<Lock>>> listLocks(String token);

    i<BaseModel<InviteCentInfo>> getInviteCentDetail(String token, String communityId);

    i<BaseModel<Visitor>> addVisitor(String token, VisitorBean visitorBean);

    i<BaseModel<AimiFeed>> getAimiFeed(String token, String id);

    i<BaseModel<String>> uploadScanLog(String token, ScanLog scanLog);

    i<BaseModel<AnnouncementList>> listAnnouncementPage(String token, int page, int pageSize);

    i<BaseModel<ArrayList<HashMap<String, String>>>> listMapItems(String token);

    i<BaseModel<List<String>>> listKeywords(String token);

    i<BaseModel<String>> verifyCode(String token, String code);

    i<BaseModel<GoldenKeyFeed>> getGoldenKeyFeed(String token, String id);

    /**
     * startMonth comes before endMonth. Both are Strings, so nothing here checks their order or
     * format.
     */
    i<BaseModel<List<PropertyFee>>> listPropertyFeesByMonth(String token, String propId, String startMonth, String endMonth);

    i<BaseModel<Weather>> getWeather(String token, String city);

    i<BaseModel<List<Ad>>> listAds(String token);

    /**
     * The three String ids go in community, build, room order. A swapped id still compiles, so
     * keep the order matching listRooms and checkRoomBound.
     */
    i<BaseModel<List<Lock>>> listLocksByRoom(String token, String communityId, String buildId, String roomId);

    /**
     * signIn, checkIn, requestSignCode, submitSign and signUpByInvite take only a bean and no
     * token. login and loginOneKey take a token as well.
     */
    i<BaseModel<SignModel>> signIn(SignBean signBean);

    i<BaseModel<SignModel>> checkIn(SignBean signBean);

    /**
     * This takes any Map, whereas submitFormMap and submitForm are declared with HashMap, so
     * callers must pass a HashMap to those two.
     */
    i<BaseModel<String>> submitParams(String token, Map<String, String> params);

    i<BaseModel<PageModel<ActivityModel>>> listActivities(String token, int page, int pageSize);

    i<BaseModel<String>> changePassword(String token, String newPassword);

    i<BaseModel<String>> submitFormMap(String token, HashMap<String, String> map);

    i<BaseModel<String>> uploadLockLog(String token, LockLog lockLog);

    i<BaseModel<IDCard>> getIdCard(String token);

    i<BaseModel<Merchant>> getMerchant(String token, String merchantId);

    /**
     * The id is a separate argument from UpdateFaceModel, so it must agree with whatever the model
     * holds; nothing here enforces that.
     */
    i<BaseModel<HumanFaceCard>> updateFaceCard(String token, String id, UpdateFaceModel updateFaceModel);

    i<BaseModel<String>> submitInvoice(String token, InvoiceBean invoiceBean);

    i<BaseModel<List<CertModel>>> listCerts(String token, String authorCode);

    i<BaseModel<String>> submitVote(String token, Vote vote);

    i<BaseModel<String>> submitCert(String token, CertBean certBean);

    i<BaseModel<PageModel<Message>>> listMessages(String token, int page, int pageSize);

    i<BaseModel<String>> getNotice(String token);

    i<BaseModel<String>> submitAccessControl(String token, AccessControlBean accessControlBean);

    i<BaseModel<String>> cancelOrder(String token);

    i<BaseModel<HashMap<String, String>>> getSettingsMap(String token, String category);

    i<BaseModel<List<AccessControlModel>>> listAccessControlModels(String token, String communityId);

    i<BaseModel<Visitor>> getVisitor(String token, String visitorId);

    i<BaseModel<Map<String, Ad>>> getAdMap(String token);

    i<BaseModel<Ad>> getAd(String token);

    i<BaseModel<String>> refreshUserStatus(String token);

    i<BaseModel<String>> requestSignCode(SignBean signBean);

    i<BaseModel<PageModel<AimiFeed>>> listAimiFeeds(String token, int page, int pageSize);

    i<BaseModel<List<ShoppingBusinessModel>>> listShoppingBusinesses(String token, String communityId);

    i<BaseModel<LookForHelperResult>> lookForHelper(String token, String communityId);

    i<BaseModel<List<ActivityPartner>>> listActivityPartners(String token, String activityId);

    i<BaseModel<List<PropertyFee>>> listUnpaidPropertyFees(String token, String propId);

    i<BaseModel<List<PropertyService>>> listServices(String token);

    i<BaseModel<String>> resetPassword(String token, String newPassword);

    i<BaseModel<Coupon>> getCoupon(String token, String couponId);

    i<BaseModel<HumanFaceCard>> getFaceCard(String token, String id);

    i<BaseModel<PageModel<Coupon>>> listCoupons(String token, int page, int pageSize);

    i<BaseModel<String>> fetchToken(String token, String company);

    i<BaseModel<String>> replyFeedback(String token, FeedbackReplyBean replyBean);

    i<BaseModel<String>> submitForm(String token, HashMap<String, String> form);

    i<Boolean> checkLockAccess(String token, String lockId);

    i<BaseModel<Comment>> submitComment(String token, CommentBean commentBean);

    i<BaseModel<List<HistoryVisitorBean>>> listHistoryVisitors(String token);

    i<BaseModel<SuggestionList>> listSuggestions(String token, String communityId, int page, int pageSize);

    i<BaseModel<List<String>>> listOptions(String token, String type, String id);

    i<BaseModel<SignModel>> submitSign(SignBean signBean);

    i<BaseModel<String>> bindPhone(String token, String phone);

    i<BaseModel<PageModel<Feedback>>> listFeedbacks(String token, int page, int pageSize);

    i<BaseModel<String>> submitLockApply(String token, LockApplyBean lockApplyBean);

    i<BaseModel<String>> requestVerification(String token);

    i<BaseModel<PageModel<Visitor>>> listVisitorRecords(String token, int page, int pageSize);

    i<BaseModel<SignModel>> signUpByInvite(InviteConfirm inviteConfirm);

    i<BaseModel<List<Ad>>> listSplashAds(String token);

    i<BaseModel<String>> updateName(String token, String name);

    i<BaseModel<Announcement>> getAnnouncement(String token, String id);

    i<BaseModel<UpdateModel>> checkUpdate(String token, int versionCode);

    i<BaseModel<String>> updatePhone(String token, String phone);

    i<BaseModel<ArrayList<CertModel>>> listCertModels(String token, String communityId);

    i<BaseModel<PageModel<Express>>> listExpresses(String token, int page, int pageSize);

    /**
     * amount is a String, so its formatting (decimal places, separators) is up to the caller and
     * no numeric check happens here.
     */
    i<BaseModel<BankOrderBean>> createBankOrder(String token, String amount);

    i<BaseModel<Coupon>> redeemCoupon(String token, String couponId);

    i<BaseModel<String>> updateEmail(String token, String email);

    i<BaseModel<List<Ad>>> listAdsByPosition(String token, String position);

    i<BaseModel<WelfareBean>> claimWelfare(String token, Welfare welfare);

    i<BaseModel<PageModel<Coupon>>> listCouponsByProperty(String token, String propId);

    i<BaseModel<String>> renameDevice(String token, String name);

    i<BaseModel<String>> updateLockApply(String token, LockApplyBean lockApplyBean);

    i<BaseModel<List<PropertyService>>> listPropertyServices(String token);

    i<BaseModel<String>> getServiceUrl(String token);

    i<BaseModel<String>> saveDeviceToken(String token, String deviceToken);

    i<BaseModel<OcrResult>> recognizeCard(String token, y.b part);

    i<BaseModel<ActivityModel>> getActivity(String token, String activityId);

    i<BaseModel<LockInfo>> getLockInfo(String token, String lockId);

    i<BaseModel<List<LockPayPre>>> listLockPayPres(String token, String id);

    i<BaseModel<List<RoomModel>>> listRooms(String token, String communityId, String buildId);

    i<BaseModel<String>> bindWechat(String token, WechatAuthParam wechatAuthParam);

    /**
     * states is a single String, not a list, so any combination of states must already be encoded
     * into it.
     */
    i<BaseModel<List<LockApply>>> listLockApplies(String token, String propId, String userCode, String states);

    i<BaseModel<String>> reportAdEvent(String token, AdEventBean adEventBean);

    i<BaseModel<String>> uploadProducts(String token, List<ProductsUpload> products);

    i<BaseModel<String>> updateStatus(String token, String status);

    /**
     * Four String arguments in name, idNumber, phone, roomId order; a misplaced argument still
     * compiles.
     */
    i<BaseModel<Boolean>> verifyIdentity(String token, String name, String idNumber, String phone, String roomId);

    i<BaseModel<List<Lock>>> listLocksForUser(String token, String targetUserId);

    i<BaseModel<String>> submitFeedback(String token, FeedbackBean feedbackBean);

    i<BaseModel<Boolean>> checkRoomBound(String token, String communityId, String buildId, String roomId);

    i<BaseModel<PageModel<Invoice>>> listInvoices(String token, int page, int pageSize);

    i<BaseModel<LockModel>> getLockModel(String token, String lockId);

    i<BaseModel<SignModel>> signUp(String token, String phone, String code);

    i<BaseModel<Feedback>> getFeedback(String token, String feedbackId);

    i<BaseModel<PageModel<Payment>>> listPaymentHistory(String token, int page, int pageSize);

    i<BaseModel<List<LockModel>>> listLockModels();

    i<BaseModel<String>> getOrderState(String token, String id);

    /**
     * longitude comes before latitude, and radius is also a String. All three must be formatted by
     * the caller.
     */
    i<BaseModel<NearbyCommunityModel>> findNearbyCommunity(String token, String longitude, String latitude, String radius);

    i<BaseModel<PageModel<AimiFeed>>> listMyAimiFeeds(String token, int page, int pageSize);

    i<Boolean> checkDeviceBound(String token);

    i<BaseModel<String>> getCommunityDetail(String token, String communityId);

    i<BaseModel<CertConfirm>> confirmCert(String token, PreCertBean preCertBean);

    i<BaseModel<String>> submitJoinRequest(String token, String lockId);

    i<BaseModel<List<CertModel>>> listCertsByType(String token, String type, String communityId);

    i<BaseModel<SignModel>> loginOneKey(String token, OneKeyLoginBean oneKeyLoginBean);

    i<BaseModel<String>> bindAccount(String token, String type);

    i<BaseModel<List<CertModel>>> listMyCerts(String token);

    i<BaseModel<SignModel>> login(String token, SignBean signBean);

    i<BaseModel<String>> confirmCheck(String token, ComfirmCheckBean comfirmCheckBean);

    /**
     * keyword, then longitude, then latitude. Coordinate order matches findNearbyCommunity and
     * listNearbyCommunities.
     */
    i<BaseModel<Community>> searchCommunity(String token, String keyword, String longitude, String latitude);

    i<BaseModel<PageModel<Vote>>> listVotes(String token, int page, int pageSize);

    i<List<LockLog>> listLockLogs(String token);

    i<BaseModel<String>> unbindAccount(String token, String type);

    i<BaseModel<List<NearbyCommunityModel.CommunityInfo>>> listNearbyCommunities(@Header("Authorization") String authorization, String longitude,
            String latitude);

    i<BaseModel<PageModel<Payment>>> listPayments(String token, int page, int pageSize);

    i<BaseModel<LockModel>> getDefaultLockModel(String token);

}
