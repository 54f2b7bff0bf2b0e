/*
 * Gives the app one shared entry point for its remote API: ApiGateway implements ApiService, and
 * each method passes its arguments, in the same order, to the same-named method of a single
 * AimiRemoteRepository. It returns that call's Flowable without mapping, retrying or catching
 * anything. The only state is the one gateway instance and the repository it owns, so all callers
 * reach the same repository. Callers get the gateway through getInstance, which builds it on first
 * use. After that, methods can be called in any order, since the gateway keeps no per-call state
 * of its own. Most results are wrapped in BaseModel, and a handful return a bare Boolean,
 * PaymentResult or list.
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

/**
 * Singleton that forwards every API call to the remote repository.
 */
public class ApiGateway implements ApiService {
    /**
     * Holds the one gateway. It is null until the first getInstance call and is assigned only
     * inside that method while the class lock is held.
     */
    private static volatile ApiGateway instance;
    /**
     * Created once, when the single gateway is constructed, and never reassigned. Because only one
     * gateway exists, every caller in the process shares this repository and whatever state it
     * keeps.
     */
    private final AimiRemoteRepository delegate = new AimiRemoteRepository();

    /**
     * Private, so getInstance is the only way to get a gateway. This keeps the count at one per
     * loaded class.
     */
    private ApiGateway() {}

    public static ApiGateway getInstance() {
        // Every call takes the lock on the ApiGateway class, including calls made after the
        // instance already exists. The null check and the creation therefore happen as one step,
        // and concurrent callers briefly wait on each other.
        synchronized (ApiGateway.class) {
            // Checked inside the lock so that two threads arriving before any instance exists
            // cannot both build one. The second thread sees the first one's assignment and skips
            // creation.
            if (instance == null) {
                instance = new ApiGateway();
            }
            // Returned while still holding the lock. The caller receives the instance set by this
            // call or by an earlier one, never null.
            return instance;
        }
    }

    @Override public Flowable<PaymentResult> getByUrl(String token, String url) {
        // One of the few results not wrapped in BaseModel: the element is a PaymentResult itself.
        // The token comes first and the url second, which is the reverse of postToUrl,
        // postJsonToUrl and getFaceCard.
        return delegate.getByUrl(token, url);
    }
    @Override public Flowable<BaseModel<PaymentMiddleware>> createPayment(String token, PayBean payBean) {
        // The PayBean goes to the delegate as the caller built it; nothing here reads or changes
        // its fields. The response wraps a PaymentMiddleware rather than a plain String.
        return delegate.createPayment(token, payBean);
    }
    @Override public Flowable<Boolean> checkPhoneRegistered(String phone) {
        // Sends only the phone number, with no token, so it does not depend on a signed-in user.
        // The result is a bare Boolean rather than a BaseModel.
        return delegate.checkPhoneRegistered(phone);
    }
    @Override public Flowable<BaseModel<PageModel<Announcement>>> listAnnouncements(String token, int page, int pageSize) {
        // page and pageSize are forwarded unchecked, so zero or negative values reach the delegate
        // as given. listAnnouncementPage takes the same arguments but returns AnnouncementList
        // rather than a PageModel.
        return delegate.listAnnouncements(token, page, pageSize);
    }
    @Override public Flowable<BaseModel<String>> getCommunityPoints(String token) {
        // Takes only the token. The points value arrives as a String inside BaseModel, so any
        // numeric use needs parsing by the caller.
        return delegate.getCommunityPoints(token);
    }
    @Override public Flowable<BaseModel<String>> postToUrl(String url, String token) {
        // The url argument is first and the token second here. postJsonToUrl has the identical
        // signature but calls its own delegate method.
        return delegate.postToUrl(url, token);
    }
    @Override public Flowable<BaseModel<String>> evaluateSuggestion(String token, RepairCommonBean repairCommonBean) {
        // The RepairCommonBean is forwarded whole. The response carries only a String, not an
        // updated Suggestion.
        return delegate.evaluateSuggestion(token, repairCommonBean);
    }
    @Override public Flowable<BaseModel<List<String>>> listBuildings(String token, String communityId) {
        // Only the communityId narrows the request. The returned Strings are passed back
        // untouched; nothing here parses or sorts them.
        return delegate.listBuildings(token, communityId);
    }
    @Override public Flowable<BaseModel<List<PropertyFee>>> listPropertyFeeBills(String token, String feeIds) {
        // feeIds is one String forwarded whole; nothing here splits, trims or validates it before
        // the delegate sees it.
        return delegate.listPropertyFeeBills(token, feeIds);
    }
    @Override public Flowable<BaseModel<String>> uploadImage(String token, MultipartBody.Part image) {
        // The multipart part goes out exactly as the caller built it. uploadFaceImage and
        // recognizeCard take the same argument types; recognizeCard differs in returning an
        // OcrResult.
        return delegate.uploadImage(token, image);
    }
    @Override public Flowable<BaseModel<String>> submitInviteCert(String token, InviteCertBean inviteCertBean) {
        // The InviteCertBean is passed by reference with no copy made here.
        return delegate.submitInviteCert(token, inviteCertBean);
    }
    /**
     * Takes no argument, unlike listLockLogs, which takes a correlation id. The result is a bare
     * list, not a BaseModel.
     */
    @Override public Flowable<List<LockLog>> listAllLockLogs() {
        return delegate.listAllLockLogs();
    }
    /**
     * bindId and communityId are both Strings forwarded by position, so swapping them at a call
     * site still compiles.
     */
    @Override public Flowable<BaseModel<String>> getBindVipName(String token, String bindId, String communityId) {
        return delegate.getBindVipName(token, bindId, communityId);
    }
    @Override public Flowable<BaseModel<List<LockApply>>> listLockApplications(String token, String communityId) {
        // Narrowed by community only. listLockApplies returns the same element type but also takes
        // buildingNo and roomNo.
        return delegate.listLockApplications(token, communityId);
    }
    @Override public Flowable<BaseModel<String>> getUserFace(String token) {
        // Takes only the token, and the face comes back as a String inside BaseModel.
        return delegate.getUserFace(token);
    }
    @Override public Flowable<BaseModel<ArrayList<Community>>> listCommunities(String token, String city) {
        // Declared with ArrayList rather than List, as listAllCities and listWechatAuthAddresses
        // are. Changing the delegate's return type would therefore also require changing
        // ApiService.
        return delegate.listCommunities(token, city);
    }
    @Override public Flowable<BaseModel<CommandPassModel>> requestCommandPass(String token, CommandPassParam param) {
        // Takes a CommandPassParam bean. generateTestCommandPass reaches a command pass through
        // separate openId and communityId Strings and returns a String, not a CommandPassModel.
        return delegate.requestCommandPass(token, param);
    }
    @Override public Flowable<BaseModel<Invoice>> getInvoice(String token, String invoiceId) {
        // invoiceId is forwarded unchecked; a null or empty id goes to the delegate as is.
        return delegate.getInvoice(token, invoiceId);
    }
    @Override public Flowable<BaseModel<List<Carousel>>> listCarousels(String token) {
        // listCarouselItems has the identical signature and result type. Each calls its own
        // delegate method, so swapping the two bodies would still compile.
        return delegate.listCarousels(token);
    }
    @Override public Flowable<BaseModel<Integer>> getUnreadMessageCount(String token) {
        // The count is a boxed Integer inside BaseModel, so it can be null if the delegate yields
        // no value.
        return delegate.getUnreadMessageCount(token);
    }
    @Override public Flowable<BaseModel<List<Ad>>> listAdsForHome(String token) {
        return delegate.listAdsForHome(token);
    }
    /**
     * type and communityId are both Strings forwarded by position. Their order at the call site
     * is the only thing that tells them apart.
     */
    @Override public Flowable<BaseModel<TimeLimitModel>> getTimeLimit(String token, String type, String communityId) {
        return delegate.getTimeLimit(token, type, communityId);
    }
    @Override public Flowable<BaseModel<Profile>> getProfile(String token) {
        // getProfileV2 takes the same token but returns a SignModel, the type the login calls
        // return, rather than a Profile.
        return delegate.getProfile(token);
    }
    @Override public Flowable<BaseModel<Boolean>> checkResident(String token) {
        // Returns a Boolean inside BaseModel. Compare checkPhoneRegistered, which returns a bare
        // Boolean and takes no token.
        return delegate.checkResident(token);
    }
    @Override public Flowable<BaseModel<String>> applyFinanceProduct(String token, String productId) {
        // productId is a single String. submitFinanceProductApply sends a whole list of
        // ProductsUpload through a separate delegate method.
        return delegate.applyFinanceProduct(token, productId);
    }
    @Override public Flowable<BaseModel<Suggestion>> getSuggestion(String token, String suggestionId) {
        return delegate.getSuggestion(token, suggestionId);
    }
    @Override public Flowable<BaseModel<List<FeedImage>>> listFeedImages(String token, String feedId) {
        return delegate.listFeedImages(token, feedId);
    }
    @Override public Flowable<BaseModel<SignModel>> getProfileV2(String token) {
        return delegate.getProfileV2(token);
    }
    @Override public Flowable<BaseModel<ArrayList<String>>> listAllCities(String token) {
        return delegate.listAllCities(token);
    }
    @Override public Flowable<BaseModel<Boolean>> checkManualCertification(String token, String communityId) {
        // Like checkResident, this wraps a Boolean, but it also passes a communityId.
        return delegate.checkManualCertification(token, communityId);
    }
    @Override public Flowable<BaseModel<List<AccessControl>>> listAccessControlsByCommunity(String token) {
        // Only the token is sent from here; no community id is passed despite the method name.
        return delegate.listAccessControlsByCommunity(token);
    }
    @Override public Flowable<BaseModel<PageModel<BankBusinessHistory>>> listBankHistory(String token) {
        // The result is a PageModel, but no page or pageSize is passed, so the page returned is
        // whatever the delegate requests.
        return delegate.listBankHistory(token);
    }
    /**
     * Three trailing Strings are forwarded by position. Reordering bindId, communityId or type at a
     * call site would still compile.
     */
    @Override public Flowable<BaseModel<FeeType>> getFeeType(String token, String bindId, String communityId, String type) {
        return delegate.getFeeType(token, bindId, communityId, type);
    }
    @Override public Flowable<BaseModel<String>> addGoldenKeySuggestion(String token, RepairBean repairBean) {
        // Same argument and result types as addSuggestion. Only the delegate method differs, so
        // confusing the two would still compile.
        return delegate.addGoldenKeySuggestion(token, repairBean);
    }
    @Override public Flowable<BaseModel<PageModel<ActivityComment>>> listActivityComments(String token, String activityId, int page, int pageSize) {
        // Paging follows the activityId. listComments has the same shape for feeds and goes to its
        // own delegate method.
        return delegate.listActivityComments(token, activityId, page, pageSize);
    }
    /**
     * Same shape as listAimiFeeds and listFeedItems, but with a category. Each goes to its own
     * delegate method.
     */
    @Override public Flowable<BaseModel<PageModel<AimiFeed>>> listAimiFeedPage(String token, String category, int page, int pageSize) {
        return delegate.listAimiFeedPage(token, category, page, pageSize);
    }
    @Override public Flowable<BaseModel<String>> submitIdCard(String token, IDCard idCard) {
        // Sends an IDCard model. getMarkedCertification returns the same IDCard type.
        return delegate.submitIdCard(token, idCard);
    }
    @Override public Flowable<BaseModel<List<Announcement>>> listNotices(String token) {
        // Not paged, unlike listAnnouncements, which returns the same Announcement type through a
        // PageModel.
        return delegate.listNotices(token);
    }
    /**
     * Same signature as getAuthName below but a different delegate method. Swapping them would still
     * compile.
     */
    @Override public Flowable<BaseModel<String>> exchangePoints(String token) {
        return delegate.exchangePoints(token);
    }
    /**
     * inviteCode comes before sign. Both are Strings, so their order matters.
     */
    @Override public Flowable<BaseModel<InviteCentInfo>> getInviteInfo(String token, String inviteCode, String sign) {
        return delegate.getInviteInfo(token, inviteCode, sign);
    }
    @Override public Flowable<BaseModel<String>> addSuggestion(String token, RepairBean repairBean) {
        // Same types as addGoldenKeySuggestion, routed to a separate delegate method.
        return delegate.addSuggestion(token, repairBean);
    }
    /**
     * The result is an unwrapped Boolean.
     */
    @Override public Flowable<Boolean> uploadPendingLockLogs(String token) {
        return delegate.uploadPendingLockLogs(token);
    }
    @Override public Flowable<BaseModel<List<Welfare>>> listWelfares(String token) {
        // Lists Welfare items; claimWelfare sends one back and receives a WelfareBean.
        return delegate.listWelfares(token);
    }
    @Override public Flowable<BaseModel<String>> confirmInviteResult(String token, InviteConfirm inviteConfirm) {
        // Needs a token and returns a String. confirmInvite sends the same InviteConfirm with no
        // token and returns a SignModel.
        return delegate.confirmInviteResult(token, inviteConfirm);
    }
    @Override public Flowable<BaseModel<Profile>> updateProfile(String token, Profile profile) {
        // The same Profile type goes out and comes back, so the caller can replace its copy with
        // the returned one.
        return delegate.updateProfile(token, profile);
    }
    /**
     * openId and communityId are both Strings forwarded in this order.
     */
    @Override public Flowable<BaseModel<String>> generateTestCommandPass(String token, String openId, String communityId) {
        return delegate.generateTestCommandPass(token, openId, communityId);
    }
    @Override public Flowable<Boolean> clearLockStore() {
        // Takes no arguments at all and returns a bare Boolean. It is one of the few calls here
        // that needs neither a token nor an id.
        return delegate.clearLockStore();
    }
    @Override public Flowable<BaseModel<String>> postGoldenKeyComment(String token, GoldenKeyCommentBean goldenKeyCommentBean) {
        return delegate.postGoldenKeyComment(token, goldenKeyCommentBean);
    }
    @Override public Flowable<BaseModel<String>> validateParkResident(String token, CertBean certBean) {
        // Same signature as validateResident, each with its own delegate method.
        return delegate.validateParkResident(token, certBean);
    }
    @Override public Flowable<BaseModel<AttenceResult>> submitAttendance(String token, AttenceParam attenceParam) {
        // The only call that takes an AttenceParam; it returns an AttenceResult.
        return delegate.submitAttendance(token, attenceParam);
    }
    @Override public Flowable<BaseModel<Vote>> getVote(String token, String voteId) {
        // getVote reads one vote by id, while submitVote sends a whole Vote model.
        return delegate.getVote(token, voteId);
    }
    @Override public Flowable<BaseModel<PageModel<Comment>>> listComments(String token, String feedId, int page, int pageSize) {
        // feedId precedes the paging ints. postComment and deleteFeedComment act on the same
        // comments.
        return delegate.listComments(token, feedId, page, pageSize);
    }
    @Override public Flowable<BaseModel<List<LifeService>>> listLifeServices(String token) {
        return delegate.listLifeServices(token);
    }
    @Override public Flowable<BaseModel<List<RepairCategory>>> listRepairCategories(String token, String codeType) {
        return delegate.listRepairCategories(token, codeType);
    }
    @Override public Flowable<BaseModel<PageModel<Visitor>>> listVisitorRecords(String token, int page, int pageSize) {
        // Same signature and result as listVisitors; each calls its own delegate method.
        return delegate.listVisitorRecords(token, page, pageSize);
    }
    @Override public Flowable<BaseModel<String>> uploadFaceImage(String token, MultipartBody.Part avatar) {
        // Same argument types as uploadImage, routed to a different delegate method.
        return delegate.uploadFaceImage(token, avatar);
    }
    @Override public Flowable<BaseModel<Community>> getCommunityByLock(String token, String deviceId) {
        // Takes a deviceId, like getLockInfo and getLockDetail. getLockDetail is the only one of
        // the three without a token.
        return delegate.getCommunityByLock(token, deviceId);
    }
    @Override public Flowable<BaseModel<List<Carousel>>> listCarouselItems(String token) {
        return delegate.listCarouselItems(token);
    }
    @Override public Flowable<BaseModel<List<Coupon>>> listMyCoupons(String token) {
        // Not paged. listCoupons returns coupons through a PageModel with page and pageSize.
        return delegate.listMyCoupons(token);
    }
    /**
     * Token-only variant. listVisitorAvailableLocks and listLocksForUser take different arguments and go
     * to their own delegate methods.
     */
    @Override public Flowable<BaseModel<List<Lock>>> listLocks(String token) {
        return delegate.listLocks(token);
    }
    @Override public Flowable<BaseModel<InviteCentInfo>> getInviteCodePublic(String inviteCode, String sign) {
        // No token is sent. inviteCode and sign are in the same order as in getInviteInfo, which
        // additionally takes a token.
        return delegate.getInviteCodePublic(inviteCode, sign);
    }
    @Override public Flowable<BaseModel<Visitor>> addVisitor(String token, VisitorBean visitorBean) {
        // Returns a Visitor rather than a String, so the caller gets the created record back.
        return delegate.addVisitor(token, visitorBean);
    }
    @Override public Flowable<BaseModel<AimiFeed>> getAimiFeed(String token, String feedId) {
        return delegate.getAimiFeed(token, feedId);
    }
    @Override public Flowable<BaseModel<String>> reportLockNotFound(String token, ScanLog scanResult) {
        // The parameter named scanResult is a ScanLog and is forwarded unchanged.
        return delegate.reportLockNotFound(token, scanResult);
    }
    @Override public Flowable<BaseModel<AnnouncementList>> listAnnouncementPage(String token, int page, int pageSize) {
        return delegate.listAnnouncementPage(token, page, pageSize);
    }
    @Override public Flowable<BaseModel<ArrayList<HashMap<String, String>>>> listFeedCategories(String token) {
        // Each category arrives as a HashMap of String to String inside an ArrayList. Nothing here
        // checks its keys.
        return delegate.listFeedCategories(token);
    }
    @Override public Flowable<BaseModel<List<String>>> listPayIntervals(String token) {
        return delegate.listPayIntervals(token);
    }
    @Override public Flowable<BaseModel<String>> receiveCoupon(String token, String couponId) {
        // Same signature as getCoupon and getOwnedCoupon, but it returns a String rather than a
        // Coupon.
        return delegate.receiveCoupon(token, couponId);
    }
    @Override public Flowable<BaseModel<GoldenKeyFeed>> getGoldenKeyFeed(String token, String suggestionId) {
        return delegate.getGoldenKeyFeed(token, suggestionId);
    }
    /**
     * householdId, feeType and payInterval are forwarded by position. They are all Strings, so misordering
     * compiles.
     */
    @Override public Flowable<BaseModel<List<PropertyFee>>> listPropertyFeesByMonth(String token, String householdId, String feeType, String payInterval) {
        return delegate.listPropertyFeesByMonth(token, householdId, feeType, payInterval);
    }
    @Override public Flowable<BaseModel<Weather>> getWeather(String token, String communityId) {
        // The weather lookup is keyed by communityId only; nothing here supplies a city or
        // coordinates.
        return delegate.getWeather(token, communityId);
    }
    /**
     * Same signature as listAds and getUnlockAd. Each goes to its own delegate method.
     */
    @Override public Flowable<BaseModel<List<Ad>>> listBirthdayAds(String token) {
        return delegate.listBirthdayAds(token);
    }
    /**
     * communityId, buildingNo and roomNo are Strings passed through by position, with no parsing or
     * check.
     */
    @Override public Flowable<BaseModel<List<Lock>>> listVisitorAvailableLocks(String token, String communityId, String buildingNo, String roomNo) {
        return delegate.listVisitorAvailableLocks(token, communityId, buildingNo, roomNo);
    }
    /**
     * loginWithCode, register, resetPassword and signIn all take only a SignBean, with no token. They differ
     * only by which delegate method they call.
     */
    @Override public Flowable<BaseModel<SignModel>> loginWithCode(SignBean signBean) {
        // Sends only the SignBean, with no token, to the code-login endpoint of the delegate.
        return delegate.loginWithCode(signBean);
    }
    @Override public Flowable<BaseModel<SignModel>> register(SignBean signBean) {
        return delegate.register(signBean);
    }
    @Override public Flowable<BaseModel<String>> syncWechatAuthInfo(String token, Map<String, String> params) {
        // No copy of the map is made here; the same reference reaches the delegate.
        return delegate.syncWechatAuthInfo(token, params);
    }
    @Override public Flowable<BaseModel<PageModel<ActivityModel>>> listActivities(String token, int page, int pageSize) {
        return delegate.listActivities(token, page, pageSize);
    }
    @Override public Flowable<BaseModel<String>> signExpress(String token, String expressId) {
        // expressId is forwarded unchecked, and the response is a plain String.
        return delegate.signExpress(token, expressId);
    }
    /**
     * Same signature as participateActivity but a different delegate method. Keep each paired with its
     * own delegate call.
     */
    @Override public Flowable<BaseModel<String>> postActivityComment(String token, HashMap<String, String> formData) {
        return delegate.postActivityComment(token, formData);
    }
    @Override public Flowable<BaseModel<String>> uploadLockLog(String token, LockLog lockLog) {
        // Uploads one LockLog and returns BaseModel<String>. The batch uploads,
        // uploadPendingLockLogs and uploadPendingLockLogsByKey, return a bare Boolean.
        return delegate.uploadLockLog(token, lockLog);
    }
    @Override public Flowable<BaseModel<IDCard>> getMarkedCertification(String token) {
        return delegate.getMarkedCertification(token);
    }
    @Override public Flowable<BaseModel<Merchant>> getMerchant(String token, String merchantId) {
        // merchantId is forwarded unchecked. listAvailableCoupons takes the same id and returns
        // that merchant's coupons.
        return delegate.getMerchant(token, merchantId);
    }
    /**
     * The URL comes first, then the token and the face model.
     */
    @Override public Flowable<BaseModel<HumanFaceCard>> updateFaceCard(String url, String token, UpdateFaceModel faceModel) {
        return delegate.updateFaceCard(url, token, faceModel);
    }
    @Override public Flowable<BaseModel<String>> submitInvoice(String token, InvoiceBean invoiceBean) {
        return delegate.submitInvoice(token, invoiceBean);
    }
    /**
     * listCertsByType and listWechatAuthAddresses go to their own delegate methods.
     */
    @Override public Flowable<BaseModel<List<CertModel>>> listCerts(String token, String communityId) {
        // Returns a List. listWechatAuthAddresses takes the same arguments but declares an
        // ArrayList of the same element type.
        return delegate.listCerts(token, communityId);
    }
    @Override public Flowable<BaseModel<String>> submitVote(String token, Vote vote) {
        return delegate.submitVote(token, vote);
    }
    @Override public Flowable<BaseModel<String>> validateResident(String token, CertBean certBean) {
        return delegate.validateResident(token, certBean);
    }
    @Override public Flowable<BaseModel<PageModel<Message>>> listMessages(String token, int page, int pageSize) {
        return delegate.listMessages(token, page, pageSize);
    }
    /**
     * Same signature as exchangePoints above but a different delegate method.
     */
    @Override public Flowable<BaseModel<String>> getAuthName(String token) {
        return delegate.getAuthName(token);
    }
    @Override public Flowable<BaseModel<String>> submitAccessControl(String token, AccessControlBean accessControlBean) {
        // The AccessControlBean is sent as given; the result is only a String.
        return delegate.submitAccessControl(token, accessControlBean);
    }
    @Override public Flowable<BaseModel<String>> getAuthStatus(String token) {
        return delegate.getAuthStatus(token);
    }
    /**
     * Same signature as getVisitor, which also passes a token and an id. Each goes to its own
     * delegate method.
     */
    @Override public Flowable<BaseModel<HashMap<String, String>>> getPaymentChannels(String token, String communityId) {
        return delegate.getPaymentChannels(token, communityId);
    }
    @Override public Flowable<BaseModel<List<AccessControlModel>>> listAccessControls(String url, String token) {
        // The url comes first here, as in getFaceCard and updateFaceCard.
        return delegate.listAccessControls(url, token);
    }
    @Override public Flowable<BaseModel<Visitor>> getVisitor(String token, String visitorId) {
        return delegate.getVisitor(token, visitorId);
    }
    @Override public Flowable<BaseModel<Map<String, Ad>>> getHomeValueAds(String token) {
        // Ads are keyed by String in a Map, unlike the list-returning ad calls.
        return delegate.getHomeValueAds(token);
    }
    @Override public Flowable<BaseModel<Ad>> getUnlockAd(String token) {
        // Returns a single Ad, not a list, though it takes the same token-only argument as
        // listAds.
        return delegate.getUnlockAd(token);
    }
    @Override public Flowable<BaseModel<String>> openCcbEbankEntrance(String token) {
        return delegate.openCcbEbankEntrance(token);
    }
    @Override public Flowable<BaseModel<String>> resetPassword(SignBean signBean) {
        // Unlike loginWithCode, register and signIn, this returns a String rather than a
        // SignModel.
        return delegate.resetPassword(signBean);
    }
    @Override public Flowable<BaseModel<PageModel<AimiFeed>>> listAimiFeeds(String token, int page, int pageSize) {
        // Same arguments and result as listFeedItems; each calls its own delegate method.
        return delegate.listAimiFeeds(token, page, pageSize);
    }
    @Override public Flowable<BaseModel<List<ShoppingBusinessModel>>> listShoppingBusinesses(String token, String communityId) {
        return delegate.listShoppingBusinesses(token, communityId);
    }
    @Override public Flowable<BaseModel<LookForHelperResult>> lookForHelper(String token, String suggestionId) {
        // Keyed by suggestionId, the same id type getSuggestion and getGoldenKeyFeed take.
        return delegate.lookForHelper(token, suggestionId);
    }
    @Override public Flowable<BaseModel<List<ActivityPartner>>> listActivityPartners(String token, String activityId) {
        return delegate.listActivityPartners(token, activityId);
    }
    @Override public Flowable<BaseModel<List<PropertyFee>>> listPropertyFees(String token, String householdId) {
        // householdId is the only filter. listPropertyFeesByMonth adds feeType and payInterval.
        return delegate.listPropertyFees(token, householdId);
    }
    @Override public Flowable<BaseModel<List<PropertyService>>> listPropertyServices(String token) {
        // Same signature and result as listServices; each has its own delegate call.
        return delegate.listPropertyServices(token);
    }
    @Override public Flowable<BaseModel<String>> markFeedRead(String token, String feedId) {
        return delegate.markFeedRead(token, feedId);
    }
    @Override public Flowable<BaseModel<Coupon>> getCoupon(String token, String couponId) {
        // Same signature and result as getOwnedCoupon; only the delegate method differs.
        return delegate.getCoupon(token, couponId);
    }
    @Override public Flowable<BaseModel<HumanFaceCard>> getFaceCard(String url, String token) {
        // The url precedes the token, matching updateFaceCard, which also returns a HumanFaceCard.
        return delegate.getFaceCard(url, token);
    }
    @Override public Flowable<BaseModel<PageModel<Coupon>>> listCoupons(String token, int page, int pageSize) {
        return delegate.listCoupons(token, page, pageSize);
    }
    @Override public Flowable<BaseModel<String>> getPhSignUrl(String token, String redirectUrl) {
        // getCustomUrl and getAimiH5SignUrl share this (token, redirectUrl) to String signature,
        // so a swapped body would still compile.
        return delegate.getPhSignUrl(token, redirectUrl);
    }
    @Override public Flowable<BaseModel<String>> replyFeedback(String token, FeedbackReplyBean feedbackReplyBean) {
        // The FeedbackReplyBean is sent as is, and the result is a String, not a refreshed
        // Feedback.
        return delegate.replyFeedback(token, feedbackReplyBean);
    }
    /**
     * Same signature as postActivityComment above but a different delegate method.
     */
    @Override public Flowable<BaseModel<String>> participateActivity(String token, HashMap<String, String> payload) {
        return delegate.participateActivity(token, payload);
    }
    @Override public Flowable<Boolean> uploadPendingLockLogsByKey(String token, String correlationId) {
        // correlationId follows the token. The result is a bare Boolean, as in
        // uploadPendingLockLogs.
        return delegate.uploadPendingLockLogsByKey(token, correlationId);
    }
    @Override public Flowable<BaseModel<Comment>> postComment(String token, CommentBean commentBean) {
        // Returns the posted Comment itself, not just a status String.
        return delegate.postComment(token, commentBean);
    }
    @Override public Flowable<BaseModel<List<HistoryVisitorBean>>> listHistoryVisitors(String token) {
        return delegate.listHistoryVisitors(token);
    }
    @Override public Flowable<BaseModel<SuggestionList>> listSuggestions(String token, String type, int page, int pageSize) {
        // The type String comes before the paging ints, and the result is SuggestionList rather
        // than a PageModel.
        return delegate.listSuggestions(token, type, page, pageSize);
    }
    /**
     * Three String arguments are forwarded by position.
     */
    @Override public Flowable<BaseModel<List<String>>> listAreaLevel2(String token, String communityId, String buildingNo) {
        return delegate.listAreaLevel2(token, communityId, buildingNo);
    }
    @Override public Flowable<BaseModel<SignModel>> signIn(SignBean signBean) {
        // Same argument as loginWithCode, routed to the delegate's signIn.
        return delegate.signIn(signBean);
    }
    /**
     * Same signature as getFeedText but a different delegate method.
     */
    @Override public Flowable<BaseModel<String>> markMessageRead(String token, String messageId) {
        return delegate.markMessageRead(token, messageId);
    }
    @Override public Flowable<BaseModel<PageModel<Feedback>>> listFeedbacks(String token, int page, int pageSize) {
        // getFeedback reads one entry by id, and replyFeedback adds to it.
        return delegate.listFeedbacks(token, page, pageSize);
    }
    @Override public Flowable<BaseModel<String>> submitLockApply(String token, LockApplyBean lockApplyBean) {
        // Same signature as updateLockApply; each goes to its own delegate method.
        return delegate.submitLockApply(token, lockApplyBean);
    }
    @Override public Flowable<BaseModel<String>> getPinhuiCouponCount(String token) {
        return delegate.getPinhuiCouponCount(token);
    }
    @Override public Flowable<BaseModel<PageModel<Visitor>>> listVisitors(String token, int page, int pageSize) {
        return delegate.listVisitors(token, page, pageSize);
    }
    @Override public Flowable<BaseModel<SignModel>> confirmInvite(InviteConfirm inviteConfirm) {
        // Needs no token and returns a SignModel, the type the login calls return.
        return delegate.confirmInvite(inviteConfirm);
    }
    /**
     * Same signature as listBirthdayAds. Each goes to its own delegate method.
     */
    @Override public Flowable<BaseModel<List<Ad>>> listAds(String token) {
        return delegate.listAds(token);
    }
    @Override public Flowable<BaseModel<String>> getFeedText(String token, String feedId) {
        // Same signature as markMessageRead and markFeedRead, each going to its own delegate
        // method.
        return delegate.getFeedText(token, feedId);
    }
    @Override public Flowable<BaseModel<Announcement>> getAnnouncement(String token, String announcementId) {
        return delegate.getAnnouncement(token, announcementId);
    }
    /**
     * versionCode is an int passed through unchecked.
     */
    @Override public Flowable<BaseModel<UpdateModel>> checkUpdate(String token, int versionCode) {
        return delegate.checkUpdate(token, versionCode);
    }
    @Override public Flowable<BaseModel<String>> deleteVisitor(String token, String visitorId) {
        // Same signature as cancelVisitor; each calls a separate delegate method.
        return delegate.deleteVisitor(token, visitorId);
    }
    @Override public Flowable<BaseModel<ArrayList<CertModel>>> listWechatAuthAddresses(String token, String communityId) {
        return delegate.listWechatAuthAddresses(token, communityId);
    }
    @Override public Flowable<BaseModel<PageModel<Express>>> listExpresses(String token, int page, int pageSize) {
        return delegate.listExpresses(token, page, pageSize);
    }
    @Override public Flowable<BaseModel<BankOrderBean>> listFinanceProducts(String token, String communityId) {
        // Despite the list-style name, the result is a single BankOrderBean, not a list.
        return delegate.listFinanceProducts(token, communityId);
    }
    @Override public Flowable<BaseModel<String>> sendBhSmsCode(String token, Map<String, String> params) {
        // sendBhSmsCode, closeBhAccount and queryBhTrades all take a token and a String map,
        // forwarded by reference.
        return delegate.sendBhSmsCode(token, params);
    }
    @Override public Flowable<BaseModel<String>> closeBhAccount(String token, Map<String, String> params) {
        return delegate.closeBhAccount(token, params);
    }
    @Override public Flowable<BaseModel<BHTradeResult>> queryBhTrades(String token, Map<String, String> params) {
        // Unlike the other two map-taking calls, this returns a BHTradeResult.
        return delegate.queryBhTrades(token, params);
    }
    @Override public Flowable<BaseModel<Coupon>> getOwnedCoupon(String token, String couponId) {
        return delegate.getOwnedCoupon(token, couponId);
    }
    @Override public Flowable<BaseModel<String>> cancelVisitor(String token, String visitorId) {
        return delegate.cancelVisitor(token, visitorId);
    }
    @Override public Flowable<BaseModel<List<Ad>>> listAdsByPlace(String token, String place) {
        // place is a free String passed straight through; nothing here restricts its values.
        return delegate.listAdsByPlace(token, place);
    }
    /**
     * The result carries a WelfareBean.
     */
    @Override public Flowable<BaseModel<WelfareBean>> claimWelfare(String token, Welfare welfare) {
        return delegate.claimWelfare(token, welfare);
    }
    @Override public Flowable<BaseModel<PageModel<Coupon>>> listAvailableCoupons(String token, String merchantId) {
        // Returns a PageModel, but no page or pageSize is passed; the merchantId is the only
        // filter.
        return delegate.listAvailableCoupons(token, merchantId);
    }
    @Override public Flowable<BaseModel<String>> getUploadSignature(String token, String cosPath) {
        // cosPath is forwarded unchanged; the signature comes back as a String.
        return delegate.getUploadSignature(token, cosPath);
    }
    @Override public Flowable<BaseModel<String>> updateLockApply(String token, LockApplyBean lockApplyBean) {
        return delegate.updateLockApply(token, lockApplyBean);
    }
    @Override public Flowable<BaseModel<List<PropertyService>>> listServices(String token) {
        return delegate.listServices(token);
    }
    /**
     * Takes only the invite code; no token is sent.
     */
    @Override public Flowable<BaseModel<String>> sendInviteValidationCode(String inviteCode) {
        return delegate.sendInviteValidationCode(inviteCode);
    }
    @Override public Flowable<BaseModel<String>> cancelResident(String token, String householdId) {
        // householdId is forwarded unchecked to the delegate.
        return delegate.cancelResident(token, householdId);
    }
    @Override public Flowable<BaseModel<OcrResult>> recognizeCard(String token, MultipartBody.Part image) {
        // Same argument types as uploadImage, but the result is an OcrResult.
        return delegate.recognizeCard(token, image);
    }
    @Override public Flowable<BaseModel<ActivityModel>> getActivity(String token, String activityId) {
        return delegate.getActivity(token, activityId);
    }
    @Override public Flowable<BaseModel<LockInfo>> getLockInfo(String token, String deviceId) {
        // Same arguments as getCommunityByLock, but the result is a LockInfo.
        return delegate.getLockInfo(token, deviceId);
    }
    @Override public Flowable<BaseModel<List<LockPayPre>>> listLockPayPres(String token, String communityId) {
        return delegate.listLockPayPres(token, communityId);
    }
    /**
     * Three Strings. token, communityId and buildId are forwarded in this order.
     */
    @Override public Flowable<BaseModel<List<RoomModel>>> listRooms(String token, String communityId, String buildId) {
        return delegate.listRooms(token, communityId, buildId);
    }
    @Override public Flowable<BaseModel<String>> authorizeWechat(String token, WechatAuthParam param) {
        // The WechatAuthParam bean goes out unchanged, and the result is a String.
        return delegate.authorizeWechat(token, param);
    }
    /**
     * Four Strings are forwarded by position. token, communityId, buildingNo and roomNo must stay
     * in this order at call sites.
     */
    @Override public Flowable<BaseModel<List<LockApply>>> listLockApplies(String token, String communityId, String buildingNo, String roomNo) {
        return delegate.listLockApplies(token, communityId, buildingNo, roomNo);
    }
    @Override public Flowable<BaseModel<String>> reportAdEvent(String token, AdEventBean event) {
        // The AdEventBean is forwarded as is; the caller builds the whole event.
        return delegate.reportAdEvent(token, event);
    }
    /**
     * The product list is forwarded as given.
     */
    @Override public Flowable<BaseModel<String>> submitFinanceProductApply(String token, List<ProductsUpload> products) {
        return delegate.submitFinanceProductApply(token, products);
    }
    @Override public Flowable<BaseModel<String>> postJsonToUrl(String url, String token) {
        // Same signature as postToUrl, with the url first; each calls its own delegate method.
        return delegate.postJsonToUrl(url, token);
    }
    @Override public Flowable<BaseModel<Boolean>> checkPhoneInRoom(String token, String communityId, String buildingNo, String roomNo, String phone) {
        // Five Strings forwarded by position, with phone last. Swapping any two still compiles.
        return delegate.checkPhoneInRoom(token, communityId, buildingNo, roomNo, phone);
    }
    @Override public Flowable<BaseModel<List<Lock>>> listLocksForUser(String token, String communityId) {
        // Differs from listLocks by also passing communityId; each calls its own delegate method.
        return delegate.listLocksForUser(token, communityId);
    }
    @Override public Flowable<BaseModel<String>> submitFeedback(String token, FeedbackBean feedbackBean) {
        // submitFeedback returns only a String, while getFeedback returns the stored Feedback.
        return delegate.submitFeedback(token, feedbackBean);
    }
    /**
     * Four Strings, forwarded in the order given.
     */
    @Override public Flowable<BaseModel<Boolean>> checkTdRoom(String token, String communityId, String buildId, String roomId) {
        return delegate.checkTdRoom(token, communityId, buildId, roomId);
    }
    @Override public Flowable<BaseModel<PageModel<Invoice>>> listInvoices(String token, int page, int pageSize) {
        // Standard paging, forwarded unchecked, as in the other page-and-size calls here.
        return delegate.listInvoices(token, page, pageSize);
    }
    @Override public Flowable<BaseModel<LockModel>> getLockModel(String token, String lockId) {
        // Takes a lockId plus a token. getLockDetail returns the same LockModel from a deviceId
        // with no token.
        return delegate.getLockModel(token, lockId);
    }
    /**
     * Takes token, city and communityId. All three are Strings, so their order matters.
     */
    @Override public Flowable<BaseModel<SignModel>> setPreferredCommunity(String token, String city, String communityId) {
        return delegate.setPreferredCommunity(token, city, communityId);
    }
    @Override public Flowable<BaseModel<Feedback>> getFeedback(String token, String feedbackId) {
        return delegate.getFeedback(token, feedbackId);
    }
    @Override public Flowable<BaseModel<PageModel<Payment>>> listPayments(String token, int page, int pageSize) {
        // Same signature and result as listPaymentHistory; each goes to its own delegate method.
        return delegate.listPayments(token, page, pageSize);
    }
    @Override public Flowable<BaseModel<List<LockModel>>> listLockModels() {
        // Takes no token and no filter, and returns every LockModel the delegate yields.
        return delegate.listLockModels();
    }
    @Override public Flowable<BaseModel<String>> getCustomUrl(String token, String redirectUrl) {
        return delegate.getCustomUrl(token, redirectUrl);
    }
    /**
     * Four Strings, forwarded by position.
     */
    @Override public Flowable<BaseModel<NearbyCommunityModel>> findNearbyCommunity(String token, String city, String longitude, String latitude) {
        return delegate.findNearbyCommunity(token, city, longitude, latitude);
    }
    @Override public Flowable<BaseModel<PageModel<AimiFeed>>> listFeedItems(String token, int page, int pageSize) {
        return delegate.listFeedItems(token, page, pageSize);
    }
    @Override public Flowable<Boolean> sendRegisterValidationCode(String phone) {
        // Phone only, no token, and a bare Boolean result. sendInviteValidationCode instead
        // returns a BaseModel<String>.
        return delegate.sendRegisterValidationCode(phone);
    }
    @Override public Flowable<BaseModel<String>> getResourceByUrl(String token, String path) {
        // The token comes first and the path second, the reverse of postToUrl.
        return delegate.getResourceByUrl(token, path);
    }
    @Override public Flowable<BaseModel<CertConfirm>> prevalidateResident(String token, PreCertBean preCertBean) {
        // Sends a PreCertBean and receives a CertConfirm, unlike validateResident, which returns a
        // String.
        return delegate.prevalidateResident(token, preCertBean);
    }
    @Override public Flowable<BaseModel<String>> getAimiH5SignUrl(String token, String redirectUrl) {
        return delegate.getAimiH5SignUrl(token, redirectUrl);
    }
    /**
     * Three Strings, forwarded by position.
     */
    @Override public Flowable<BaseModel<List<CertModel>>> listCertsByType(String token, String communityId, String func) {
        return delegate.listCertsByType(token, communityId, func);
    }
    @Override public Flowable<BaseModel<SignModel>> loginOneKey(String token, OneKeyLoginBean oneKeyLoginBean) {
        // The only login-style call that also passes a token. It returns a SignModel like the
        // others.
        return delegate.loginOneKey(token, oneKeyLoginBean);
    }
    @Override public Flowable<BaseModel<String>> openLock(String token, String lockId) {
        // lockId is forwarded unchecked; the delegate's String result is passed back as is.
        return delegate.openLock(token, lockId);
    }
    @Override public Flowable<BaseModel<List<CertModel>>> listAllAuthAddresses(String token) {
        return delegate.listAllAuthAddresses(token);
    }
    @Override public Flowable<BaseModel<SignModel>> updateUserName(String token, SignBean signBean) {
        // Takes a token together with a SignBean, unlike the login calls that take a SignBean
        // alone.
        return delegate.updateUserName(token, signBean);
    }
    @Override public Flowable<BaseModel<String>> verifyGoldenKeySuggestion(String token, ComfirmCheckBean comfirmCheckBean) {
        // The ComfirmCheckBean is forwarded under its name as written.
        return delegate.verifyGoldenKeySuggestion(token, comfirmCheckBean);
    }
    /**
     * city, longitude and latitude follow the token in this order.
     */
    @Override public Flowable<BaseModel<Community>> getCommunity(String token, String city, String longitude, String latitude) {
        return delegate.getCommunity(token, city, longitude, latitude);
    }
    @Override public Flowable<BaseModel<PageModel<Vote>>> listVotes(String token, int page, int pageSize) {
        return delegate.listVotes(token, page, pageSize);
    }
    /**
     * Variant of listAllLockLogs limited to one correlation id. The result is a bare list, not a
     * BaseModel.
     */
    @Override public Flowable<List<LockLog>> listLockLogs(String correlationId) {
        return delegate.listLockLogs(correlationId);
    }
    @Override public Flowable<BaseModel<String>> deleteFeedComment(String token, String commentId) {
        // commentId is forwarded unchecked; the result is only a String.
        return delegate.deleteFeedComment(token, commentId);
    }
    /**
     * city and communityName are Strings passed through with no parsing.
     */
    @Override public Flowable<BaseModel<List<NearbyCommunityModel.CommunityInfo>>> listCommunityInfos(String token, String city, String communityName) {
        return delegate.listCommunityInfos(token, city, communityName);
    }
    @Override public Flowable<BaseModel<PageModel<Payment>>> listPaymentHistory(String token, int page, int pageSize) {
        // Same signature and result as listPayments, each routed to its own delegate method.
        return delegate.listPaymentHistory(token, page, pageSize);
    }
    @Override public Flowable<BaseModel<LockModel>> getLockDetail(String deviceId) {
        // No token is sent here, unlike getLockModel, which returns the same LockModel type.
        return delegate.getLockDetail(deviceId);
    }
}
